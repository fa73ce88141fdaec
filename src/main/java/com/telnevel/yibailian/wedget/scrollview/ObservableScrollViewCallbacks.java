package com.telnevel.yibailian.wedget.scrollview;

/**
 * Observer set on a Scrollable through setScrollViewCallbacks; the up or cancel callback receives
 * the ScrollState of the gesture.
 */
public interface ObservableScrollViewCallbacks{
    /**
	 * 手指按下事件回调
     */
    void onDownMotionEvent();

    /**
     * 回调当前Scroll 的滚动变化
     * @param scrollY
     * @param firstScroll
     * @param dragging
     */
    void onScrollChanged(int scrollY,boolean firstScroll,boolean dragging);

    /**
     * 手指抬起事件或者是手势取消事件回调，可用于restore view的位置，回到原始状态
     * @param scrollState
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
