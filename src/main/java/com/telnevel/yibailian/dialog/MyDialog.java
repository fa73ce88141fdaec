/*
 * Loading dialog that shows the common_loading_dialog layout with no title bar.
 */
package com.telnevel.yibailian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.telnevel.yibailian.R;

/**
 * 加载框
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_loading_dialog);
    }
}
