package com.telnevel.yibailian.listener;

/**
 * 
 * 倒计时接口
 * 
 * @Package com.telnevel.yibailian.listener
 * 
 */
public interface CountDownListener {

	/**
	 * 倒计时执行的内容
	 */
	public void onTick(long millisUntilFinished);

	/**
	 * 倒计时完成后,需要做的事情
	 */
	public void onFinish();

}
