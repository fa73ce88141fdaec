package com.telnevel.yibailian.wedget.scrollview;

/**
 * Scroll state passed to onUpOrCancelMotionEvent, so the listener can restore views.
 */
public enum ScrollState {
    STOP,       // 停止滚动状态
    UP,         // 向上滑动
    DOWN        // 向下滑动
}
