/*
 * Small static helpers for connectivity, the app version name, the device IP held by the
 * application object, a formatted current date and a one-second click throttle. The throttle's
 * timestamp is a single static field shared by every caller.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnevel.yibailian.golbal.MApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网络、版本、IP、日期和防重复点击等常用工具
 */
public class Utils {
    private static long lastClickTime;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string instead of null, so callers can display
            // the result directly.
            return "";
        }
    }

    /**
     * 启动页取得的本机IP
     */
    public static String getIPAddress(Context context) {
        // The context's application object must be MApplication, otherwise the cast throws
        // ClassCastException.
        return ((MApplication) context.getApplicationContext()).getDeviceIP();
    }

    public static String getCurrentDate(String pattern) {
        // Uses the default locale. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * 一秒内的重复点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime. Clicks at 0, 600 and 1100 ms give false, true,
        // false, because 1100 is measured from the accepted click at 0 and not from the rejected
        // one at 600.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
