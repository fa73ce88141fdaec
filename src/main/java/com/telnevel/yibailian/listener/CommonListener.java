package com.telnevel.yibailian.listener;

/**
 * 通用监听接口
 * 
 * @Package com.telnevel.yibailian.listener
 * 
 */
public interface CommonListener {

	/**
	 * 完成后执行回调
	 */
	public void finish();
	
}
