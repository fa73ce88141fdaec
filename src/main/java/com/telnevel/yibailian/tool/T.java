/*
 * Toast helpers that all go through show. show inflates a custom layout with a toast_txt TextView,
 * sets the duration and gravity, and displays the toast. The overloads without a context use
 * MApplication's instance, so they need onCreate to have run. Bottom toasts sit 120 pixels above
 * the edge, and centered ones have no offset.
 */
package com.telnevel.yibailian.tool;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.golbal.MApplication;

/**
 * Toast 工具
 */
public class T {

    public static void ss(String msg) {
        ss(MApplication.getInstance(), msg);
    }

    public static void ss(int resId) {
        ss(MApplication.getInstance().getString(resId));
    }

    public static void ss(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, R.layout.toast, Gravity.BOTTOM);
    }

    public static void sl(String msg) {
        show(MApplication.getInstance(), msg, Toast.LENGTH_LONG, R.layout.toast, Gravity.BOTTOM);
    }

    public static void showInCenterShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, R.layout.toast, Gravity.CENTER);
    }

    /**
     * 成功提示（带对勾图标）
     */
    public static void showCustomeOk(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, R.layout.toast_success, Gravity.CENTER);
    }

    private static void show(Context context, String msg, int duration, int layout, int gravity) {
        // The application context is used for both inflation and the Toast, so the toast keeps no
        // reference to the calling activity.
        Context app = context.getApplicationContext();
        View view = LayoutInflater.from(app).inflate(layout, null);
        ((TextView) view.findViewById(R.id.toast_txt)).setText(msg);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(duration);
        // The y offset is in pixels: BOTTOM gets 120 upward, and CENTER gets 0.
        toast.setGravity(gravity, 0, gravity == Gravity.BOTTOM ? 120 : 0);
        toast.show();
    }
}
