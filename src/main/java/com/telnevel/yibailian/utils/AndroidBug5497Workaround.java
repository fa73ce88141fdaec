/*
 * Watches global layout on the activity's first content child. Whenever the height of the visible
 * window frame changes, it sets the child's height to match that frame.
 */
package com.telnevel.yibailian.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏页面弹出软键盘时，把内容高度缩到可见区域，避免输入框被键盘挡住
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        final View child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                // Height of the part of the window that is currently visible.
                int usable = r.bottom - r.top;
                if (usable > 0 && usable != previousHeight) {
                    int full = child.getRootView().getHeight();
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                    // If more than a quarter of the root height is hidden, the child shrinks to
                    // the visible height. For example, with a root of 2000 and a visible height of
                    // 1200, 800 is more than 500, so the height becomes 1200. Otherwise the child
                    // goes back to MATCH_PARENT.
                    lp.height = full - usable > full / 4 ? usable : FrameLayout.LayoutParams.MATCH_PARENT;
                    child.requestLayout();
                    // Remembering the height stops the requestLayout above from triggering another
                    // resize on the layout pass it causes.
                    previousHeight = usable;
                }
            }
        });
    }
}
