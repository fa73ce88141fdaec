/*
 * Wraps Android Log and System.out behind one static switch that starts off, so nothing is printed
 * until setEnableLog(true) is called. d prefixes its message with the caller's file, method and
 * line taken from a fresh stack trace, while the other methods print key and value joined by
 * arrows. json prints the object and also writes it through FileUtil.save to logs.txt in external
 * storage on a background thread.
 */
package com.telnevel.yibailian.utils;

import android.os.Environment;
import android.util.Log;

import org.json.JSONObject;

public final class RLog {
    private static boolean EnableLog = false;

    public static void setEnableLog(boolean enableLog) {
        EnableLog = enableLog;
    }

    private static String line = "AppLog:===============================================";

    public static void d(String key, Object obj) {
        if (EnableLog) {
            // Index 0 of a new exception's stack trace is d itself, so index 1 is the frame that
            // called d.
            StackTraceElement traceElement = ((new Exception()).getStackTrace())[1];
            // The .java suffix is cut from the file name, giving a header such as
            // "MainActivity.onCreate():42___key" under the separator line.
            StringBuffer toStringBuffer = new StringBuffer(line + "\n").append("         ").append
                    (traceElement.getFileName().substring(0, traceElement.getFileName().lastIndexOf(".java")) + ".")
                    .append(traceElement.getMethodName()).append("():").append
                            (traceElement.getLineNumber()).append("___" + key).append("         ");
            String title = toStringBuffer.toString() + "\n";
            // A null obj suppresses the output entirely, header included.
            if (obj != null) {
                Log.d("AppLog", title + obj + "\n" + line);
            }
        }
    }

    public static void v(String key, Object value) {
        if (EnableLog)
            Log.v("AppLog", key + ">>>>>>  " + value);
    }

    public static void i(Object key, Object value) {
        if (EnableLog)
            Log.i("AppLog", key + ">>>>>>  " + value);
    }

    public static void w(String key, Object value) {
        if (EnableLog)
            Log.w("AppLog", key + ">>>>>>  " + value);
    }

    public static void e(String key, Object value) {
        if (EnableLog)
            Log.e("AppLog", key + ">>>>>>" + value);
    }

    public static void sout(String key, Object value) {
        if (EnableLog)
            System.out.println("AppLog:" + key + ">>>>>>" + value);
    }

    public static void sout(Object value) {
        if (EnableLog)
            System.out.println("AppLog:" + value);
    }

    public static void json(final String key, final JSONObject jsonObject) {
        if (EnableLog) {
            System.out.println("AppLog:========================" + key + "=======================\n"
                    + "AppLog:" + jsonObject.toString());
            // The file write runs on its own thread so the caller is not held up by disk I/O; any
            // exception there is only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {  //写入到本地测试文本
                        FileUtil.save(Environment.getExternalStorageDirectory().getAbsolutePath() + "/logs.txt",
                                key + ">>>" + jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
