/*
 * Shares an image or a text link by sending an ACTION_SEND intent straight to one of two share
 * activities inside the app package held in WECHAT, picking the friend or timeline activity. An
 * image is first compressed as JPEG into a fixed file and passed as a file URI. Both kinds of
 * share end in send, which pins the component, adds NEW_TASK and shows a toast when the target
 * activity cannot be found.
 */
package com.telnevel.yibailian.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.telnevel.yibailian.tool.T;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 通过系统分享把图片或链接发给微信好友、朋友圈
 */
public class ShareUtils {
    private static final String WECHAT = "com.tencent.mm";
    private static final String FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String MOMENT_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private final Context context;

    public ShareUtils(Context context) {
        this.context = context;
    }

    /**
     * 分享图片：isFriend 为 true 发给好友，否则发到朋友圈
     */
    public void shareContentToWeixin(Bitmap bitmap, boolean isFriend) {
        // Every image share writes the same share.jpg, so each share replaces the file left by the
        // one before it.
        File file = new File(FileUtil.PRJECT_PATH, "share.jpg");
        try {
            // Creates the parent directory first so that the very first share can open the output
            // file.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            // If saving fails, the method toasts and returns before any intent is sent.
            T.ss("图片保存失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        send(intent, isFriend);
    }

    public void sendURLToweixin(String title, String content, String url) {
        // The three-argument form always targets the timeline activity.
        sendURLToweixin(title, content, url, false);
    }

    /**
     * 分享链接：isFriend 为 true 发给好友，否则发到朋友圈
     */
    public void sendURLToweixin(String title, String content, String url, boolean isFriend) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
        send(intent, isFriend);
    }

    private void send(Intent intent, boolean isFriend) {
        // Naming the component skips the system chooser. If the app or that activity is missing,
        // startActivity throws ActivityNotFoundException and the catch below reports it.
        intent.setComponent(new ComponentName(WECHAT, isFriend ? FRIEND_UI : MOMENT_UI));
        // NEW_TASK is required when the stored context is not an Activity, for example the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.ss("未安装微信");
        }
    }
}
