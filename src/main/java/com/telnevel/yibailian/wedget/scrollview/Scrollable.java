package com.telnevel.yibailian.wedget.scrollview;

import android.view.ViewGroup;

/**
 * Vertically scrolling view contract: it scrolls to a given y, reports its current y, and notifies
 * an ObservableScrollViewCallbacks listener.
 */
public interface Scrollable {
	
	/**
	 * 滚动到目标位置方法
	 * @param y
	 */
	public void scrollVerticallyTo(int y);
	/**
	 * 得到当前的滚动位置
	 */
	public int getCurrentScrollY();
	
	/**
	 * 设置ScrollViewCallbacks 观察者，监听该VIew的滚动结果
	 * @param listener
	 */
	public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);
	
	/**
	 * 设置拦截触摸事件的ViewGroup
	 * @param viewGroup
	 */
	public void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
