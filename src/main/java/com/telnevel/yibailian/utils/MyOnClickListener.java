/*
 * Click listener base that forwards a click to onSingleClick only when at least two seconds have
 * passed since the last accepted click. The timestamp is static, so one window is shared by every
 * instance of every subclass.
 */
package com.telnevel.yibailian.utils;

import android.view.View;

/**
 * 解决重复点击的问题
 */
public abstract class MyOnClickListener implements View.OnClickListener {
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        if (!isFastDoubleClick()) {
            onSingleClick(v);
        }
    }

    protected boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean flag;
        // Example: accepted at 10000 ms, a click at 11500 gives 1500 < 2000 and is dropped without
        // moving the timestamp, so a click at 12000 is accepted.
        if (time - lastClickTime < 2000L) {
            flag = true;
        } else {
            lastClickTime = time;
            flag = false;
        }
        return flag;
    }

    protected abstract void onSingleClick(View v);
}
