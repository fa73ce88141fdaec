/*
 * Shows the app's dialogs: a shared progress wait dialog that closes itself after 30 seconds, a
 * shared MyDialog loading indicator, plain alert boxes, picture popups, bottom-anchored share
 * sheets that hand off to ShareUtils, and a dial confirmation that opens the phone dialer.
 * showwait, closewait, both blockmsg overloads and the loading-dialog pair post their work through
 * runOnUiThread and do nothing for a null Activity, so they can be called from background threads.
 * The other methods build and show their dialogs on the calling thread. showwait is meant to be
 * paired with closewait, and showLoadingDialog with dismissLoadingDialog.
 */
package com.telnevel.yibailian.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.dialog.MyDialog;
import com.telnevel.yibailian.dialog.NormalDialog;
import com.telnevel.yibailian.listener.CommonListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Both dialog slots are static, so the process holds at most one progress dialog and one MyDialog.
 * The progress dialog is bound to the Activity that showed it since the last closewait, the MyDialog
 * to the Activity that first created it.
 */
public class DialogUtils {

    /**
     * Holds the open wait dialog; null means none is open, which is what showwait tests to choose
     * between creating a dialog and updating the existing one.
     */
    private static ProgressDialog pdialog = null;
    /**
     * Auto-close timer of the current wait dialog. Each new wait dialog gets a new Timer, and
     * closewait cancels it.
     */
    private static Timer timer;

    /**
     * Example: showwait(a, "T", "loading") followed 10 s later by showwait(a, "T", "saving")
     * leaves one dialog showing "saving". The timer is not rescheduled by the second call, so the
     * dialog still closes 30 s after the first call, 20 s after the update.
     */
    public static void showwait(final Activity mActivity, final String title, final String msg) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // A call with no open wait dialog creates and shows one. Later calls, until
                    // closewait, reuse the same instance and only replace its title and message.
                    if (pdialog == null) {
                        pdialog = new ProgressDialog(mActivity);
                        pdialog.setTitle(title);
                        pdialog.setMessage(msg);
                        // The back key cancels the dialog but outside touches do not. The cancel
                        // routes through closewait so the static reference and timer are cleared
                        // too; otherwise the next showwait would only update a dialog that is no
                        // longer on screen.
                        pdialog.setCancelable(true);
                        pdialog.setCanceledOnTouchOutside(false);
                        pdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                closewait(mActivity);
                            }
                        });
                        pdialog.show();
                        // The TimerTask runs on the Timer's own thread, so it goes through
                        // closewait, which posts the dismissal back to the UI thread.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                closewait(mActivity);
                            }
                        }, 30000);

                    } else {
                        pdialog.setMessage(msg);
                        pdialog.setTitle(title);
                    }
                }
            });
        }
    }

    /**
     * This dismisses the dialog, drops the pdialog reference and stops its timer, so the next
     * showwait opens a new dialog. Nothing happens when mActivity is null.
     */
    public static void closewait(Activity mActivity) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If both the cancel listener and the timer reach closewait, the second run
                    // finds pdialog already null and only cancels the timer again, which has no
                    // further effect.
                    if (pdialog != null && pdialog.isShowing()) {
                        pdialog.dismiss();
                    }
                    pdialog = null;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            });
        }

    }

    /**
     * Builds a new one-button alert on each call, so repeated calls stack alerts. The "确认"
     * (confirm) button has no listener and only closes the dialog.
     */
    public static void blockmsg(final Activity mActivity, final String title, final String msg) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(
                            mActivity);
                    dlg.setTitle(title).setMessage(msg);
                    dlg.setPositiveButton("确认", null);
                    dlg.show();
                }
            });
        }

    }

    /**
     * 自定义点击事件弹窗
     */
    public static void blockmsg(final Activity mActivity, final String title, final String msg,
                                final DialogInterface.OnClickListener onclick) {
        // Same as the three-argument blockmsg, except that the confirm button runs onclick and the
        // dialog then closes.
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(
                            mActivity);

                    dlg.setTitle(title).setMessage(msg);
                    dlg.setPositiveButton("确认", onclick);
                    dlg.show();
                }
            });
        }

    }

    /**
     * Non-cancelable alert titled with the app name: the back key and outside touches do nothing,
     * so the only way out is the confirm button, which closes the dialog and finishes mContext.
     * There is no runOnUiThread here, so callers need to be on the UI thread.
     */
    public static void showMessageCantCancle(final Activity mContext, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.app_name));
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(mContext.getString(R.string.comfirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        mContext.finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Cancelable variant of showMessageCantCancle that accepts any Context. Its confirm button
     * only closes the dialog and finishes nothing.
     */
    public static void showDialog(Context mContext, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.app_name));

        builder.setMessage(msg);
        builder.setPositiveButton(mContext.getString(R.string.comfirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static MyDialog dialog;

    /**
     * Only the first call creates the MyDialog and disables outside touches on it. Later calls
     * ignore mActivity.
     */
    private static void getDialogInstance(Activity mActivity) {
        if (dialog == null) {
            dialog = new MyDialog(mActivity);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 显示加载框
     */
    public static void showLoadingDialog(final Activity mActivity) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getDialogInstance(mActivity);
                    // The isShowing guard keeps at most one loading dialog on screen, however many
                    // callers ask. Calls are not counted, so the first dismissLoadingDialog hides
                    // it for all callers.
                    if (!dialog.isShowing()) {
                        // show can throw when the hosting window is no longer usable. The
                        // exception is printed and swallowed so the posted runnable does not crash
                        // the UI thread.
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 取消加载框
     */
    public static void dismissLoadingDialog(final Activity mActivity) {
        // The outer try covers posting the runnable and the inner one covers dismiss on the UI
        // thread. Before any showLoadingDialog, dialog is null and nothing happens.
        try {
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void createPhotoDialog(Context ctx) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        // The dialog is shown first, and its window content is then replaced with dialog_phote.
        // Tapping imageView_phone is the only close action this method sets up.
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(window.getAttributes());
        window.setContentView(R.layout.dialog_phote);
        window.findViewById(R.id.imageView_phone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Works like createPhotoDialog, but loads drawable resource id into the image view. On tap it
     * calls myFinishListener.finish() when a listener is given, then closes the dialog.
     */
    public static void showPicDialog(Context ctx, int id, final CommonListener myFinishListener) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(window.getAttributes());
        window.setContentView(R.layout.dialog_phote);
        ImageView viewById = (ImageView) window.findViewById(R.id.imageView_phone);
        viewById.setImageResource(id);
        viewById.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (myFinishListener != null) {
                    myFinishListener.finish();
                }
                dialog.dismiss();
            }
        });
    }

    public static void showShareDialog(final Activity mcontext, final String title, final String content, final String url, final Bitmap bitmap, final boolean isFriend) {
        final ShareUtils shareUtils = new ShareUtils(mcontext);
        // The view is inflated with a null parent, so its root layout params are not applied. The
        // window params set below decide the size: full width, content height, anchored to the
        // bottom of the screen.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.dialog_share_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(mcontext).setCancelable(true).create();
        dialog.show();
        if (Build.MANUFACTURER.equals("Meizu")) {
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置布局宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setContentView(view);
        window.findViewById(R.id.share_to_wechat_friend).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks for which Utils.isFastClick returns true are ignored.
                if (!Utils.isFastClick()) {
                        // The friend button does not look at isFriend. It always calls
                        // shareContentToWeixin with the bitmap and true.
                        shareUtils.shareContentToWeixin(bitmap, true);
                        dialog.dismiss();
                }
            }
        });
        window.findViewById(R.id.share_to_wechat_moment).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    // isFriend selects what the moment button sends. When true it passes title,
                    // content and url to sendURLToweixin; when false it sends the bitmap to
                    // shareContentToWeixin with false.
                    if (isFriend) {
                        shareUtils.sendURLToweixin(title, content, url);
                    } else {
                        shareUtils.shareContentToWeixin(bitmap, false);
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Uses the same bottom sheet as showShareDialog, but both buttons share the link.
     * sendURLToweixin receives true from the friend button and false from the moment button, and
     * each button closes the sheet after a click that passes the isFastClick check.
     */
    public static void showShareZeroDialog(final Activity mcontext, final String title, final String content, final String url) {
        final ShareUtils shareUtils = new ShareUtils(mcontext);
        View view = LayoutInflater.from(mcontext).inflate(R.layout.dialog_share_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(mcontext).setCancelable(true).create();
        dialog.show();
        if (Build.MANUFACTURER.equals("Meizu")) {
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;// 设置布局宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setContentView(view);
        window.findViewById(R.id.share_to_wechat_friend).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    shareUtils.sendURLToweixin(title, content, url, true);
                    dialog.dismiss();
                }
            }
        });
        window.findViewById(R.id.share_to_wechat_moment).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    shareUtils.sendURLToweixin(title, content, url, false);
                    dialog.dismiss();
                }
            }
        });
    }

    private static void call(Context mContext, int positon) {
        Intent it = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        it.setAction(Intent.ACTION_DIAL);
        if (positon == 0) {
            it.setData(Uri.parse("tel:" + "4000-000-000"));
        } else {
            it.setData(Uri.parse("tel:" + "4000-000-000"));
        }
        mContext.startActivity(it);
    }

    /**
     * Shows a NormalDialog with the number and "取消" (cancel) and "拨打" (dial) buttons. The listener
     * acts only when confirm is true: it cancels the dialog and then opens the dialer through
     * call.
     */
    public static void dialTelephone(final Activity activity) {//电话
        new NormalDialog(activity, "4000-000-000", new NormalDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm){
                    dialog.cancel();
                    call(activity, 0);
                }
            }}).setNegativeButton("取消").setPositiveButton("拨打").show();
    }

    /**
     * 监听
     */
    public interface MyDialogListerner {
        void onclick(DialogInterface.OnClickListener onClickListener);
    }

    public interface checkPwdCall {
        void ischecked(boolean thruput);
    }

}
