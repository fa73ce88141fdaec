/*
 * Confirmation dialog built from common_dialog_generic, with a message and two text buttons. The
 * setters relabel the buttons and return the dialog so calls can be chained. Both buttons share
 * one click handler, which tells the listener which button was pressed.
 */
package com.telnevel.yibailian.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telnevel.yibailian.R;

/**
 * 通用确认框：内容加取消、确认两个按钮
 */
public class NormalDialog extends Dialog implements View.OnClickListener {

    public interface OnCloseListener {
        void onClick(android.app.Dialog dialog, boolean confirm);
    }

    private final OnCloseListener listener;
    private final TextView negative;
    private final TextView positive;

    public NormalDialog(Activity activity, String content, OnCloseListener listener) {
        super(activity);
        this.listener = listener;
        // Must precede setContentView, because requesting a window feature after content is set
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_generic);
        ((TextView) findViewById(R.id.dialog_generic_htv_message)).setText(content);
        negative = (TextView) findViewById(R.id.dialog_generic_btn_button1);
        positive = (TextView) findViewById(R.id.dialog_generic_btn_button2);
        negative.setOnClickListener(this);
        positive.setOnClickListener(this);
    }

    public NormalDialog setNegativeButton(String text) {
        negative.setText(text);
        return this;
    }

    public NormalDialog setPositiveButton(String text) {
        positive.setText(text);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the positive button counts as cancel.
        boolean confirm = v == positive;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        // Cancel always dismisses the dialog. Confirm leaves it open, so the listener must dismiss
        // it when it should close.
        if (!confirm) {
            dismiss();
        }
    }
}
