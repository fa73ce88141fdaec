/*
 * Countdown timer that hands each tick's remaining milliseconds, and the finish, to the
 * CountDownListener given to its constructor; the caller still starts it with start().
 */
package com.telnevel.yibailian.utils;

import android.os.CountDownTimer;

import com.telnevel.yibailian.listener.CountDownListener;

/**
 * 倒计时监听类
 * 
 * @Package com.telnevel.yibailian.utils
 */
public class CountdownUtils extends CountDownTimer {

	private CountDownListener mCountDownListener;

	public CountdownUtils(long millisInFuture, long countDownInterval,
			CountDownListener mCountDownListener) {
		super(millisInFuture, countDownInterval);
		this.mCountDownListener = mCountDownListener;
	}

	public void onFinish() {
		mCountDownListener.onFinish();
	}

	public void onTick(long millisUntilFinished) {
		mCountDownListener.onTick(millisUntilFinished);
	}
}
