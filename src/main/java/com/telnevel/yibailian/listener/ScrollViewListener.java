package com.telnevel.yibailian.listener;

/**
 * ScrollView监听接口
 * 
 * @Package com.telnevel.yibailian.listener
 * 
 */
public interface ScrollViewListener {

	/**
	 * 滚动到顶部
	 */
	public void onTop();

	/**
	 * 滚动到底部
	 */
	public void onBottom();

}
