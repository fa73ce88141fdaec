package com.telnevel.yibailian.listener;

/**
 * 自定义finish监听接口
 * 
 * @Package com.telnevel.yibailian.listener
 * 
 */
public interface MyFinishListener {

	/**
	 * finish 回调
	 */
	public void onFinish();
	
}
