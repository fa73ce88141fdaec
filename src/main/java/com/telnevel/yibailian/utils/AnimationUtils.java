/*
 * Static helpers that attach preset animations to a view: an endless spin, a pop-in scale, a short
 * shake and an endless slide. Methods using setAnimation leave the animation to begin when the
 * view is next drawn, while startAnimation starts it right away.
 */
package com.telnevel.yibailian.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画类,包括旋转动画，缩放动画，抖动动画，左右移动动画
 * 
 * @Package com.telnevel.yibailian.utils
 * 
 */
public class AnimationUtils {
	/**
	 * 旋转动画
	 */
	public static void RoateAnim(View view) {
		// The pivot sits at 0.5 of the view's own width and height, so it turns about its center,
		// one full turn every 3 seconds.
		RotateAnimation rotateanim = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateanim.setDuration(3000);
		rotateanim.setRepeatCount(Animation.INFINITE); // 无限重复
		rotateanim.setFillAfter(true); // 是否终止还原
		view.setAnimation(rotateanim); // 设置动画

	}

	/**
	 * 缩放动画
	 */
	public static void ScaleAnim(View view) {
		ScaleAnimation scaleanim = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleanim.setDuration(1000);
		scaleanim.setRepeatMode(Animation.RESTART);// 重新开始
		// Three repeats make four plays in all, about 4 seconds, each growing from a tenth of full
		// size.
		scaleanim.setRepeatCount(3);// 设置重复次数
		scaleanim.setFillAfter(false);
		view.startAnimation(scaleanim);

	}

	/**
	 * 抖动动画
	 */
	public static void ShakeAnim(View view) {
		TranslateAnimation translateanim = new TranslateAnimation(-10, 10, 0, 0);
		translateanim.setDuration(100);
		translateanim.setRepeatMode(Animation.RESTART);// 重新开始
		// Ten repeats of a 100 ms pass from 10 px left to 10 px right make eleven passes, about
		// 1.1 seconds.
		translateanim.setRepeatCount(10);// 设置重复次数
		view.startAnimation(translateanim);

	}

	/**
	 * 左右移动动画
	 */
	public static void RightLeftAnim(View view) {

		TranslateAnimation translateanim = new TranslateAnimation(-100, 400, 0, 0);
		translateanim.setDuration(4000);

		translateanim.setRepeatCount(Animation.INFINITE); // 无限重复
		// REVERSE makes each repeat run backwards, so the view slides right and back, 4 seconds
		// each way.
		translateanim.setRepeatMode(Animation.REVERSE);
		view.setAnimation(translateanim);
		translateanim.start();

	}
}
