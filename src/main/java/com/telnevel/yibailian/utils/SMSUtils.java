/*
 * Shares a local image and optional text through an ACTION_SEND intent typed image/jpeg, started
 * in a new task. When the system messaging app's compose activity is installed, the intent is
 * pinned to it. Otherwise the lookup failure is printed and the system resolves the intent to any
 * matching app.
 */
package com.telnevel.yibailian.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

/**
 * 彩信功能相关
 */

public class SMSUtils {


    /**
     * 使用安卓自带彩信功能分享长图
     *
     * @param mContext    上下文
     * @param url         长图本地地址
     * @param txt
     */
    public static void sendMMS(Context mContext, String url, String txt) {
        Intent sendMSGIntent = new Intent(Intent.ACTION_SEND);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        sendMSGIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendMSGIntent.putExtra("compose_mode", true);
        sendMSGIntent.putExtra("exit_on_sent", true);
        RLog.sout("txt", txt);
        // Text is attached only when it is not empty, otherwise the image is sent alone.
        if (!StringUtils.isEmpty(txt))
            sendMSGIntent.putExtra(Intent.EXTRA_TEXT, txt);
        // url must be a file system path, which is wrapped as a file Uri.
        sendMSGIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(url)));
        try {
            // Used only as an existence check: a missing component throws NameNotFoundException,
            // which skips setClassName below.
            mContext.getPackageManager().getActivityInfo(new ComponentName("com.android.mms", "com.android.mms.ui.ComposeMessageActivity"), 0);
            sendMSGIntent.setClassName("com.android.mms", "com.android.mms.ui.ComposeMessageActivity");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sendMSGIntent.setType("image/jpeg");
        mContext.startActivity(sendMSGIntent);
    }

}
