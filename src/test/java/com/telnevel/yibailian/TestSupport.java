package com.telnevel.yibailian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import appser.AppServer;

import com.telnevel.yibailian.utils.MyOnClickListener;
import com.telnevel.yibailian.utils.Utils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared test helpers: the backend stand-in, the main looper, toasts and clicks. */
public final class TestSupport {
    private static AppServer server;

    /** Starts the backend stand-in once for this JVM and points the app's setting at it. */
    public static synchronized void startServer() throws Exception {
        if (System.getProperty("yibailian.server") == null) {
            server = new AppServer(0);
            System.setProperty("yibailian.server", "http://127.0.0.1:" + server.getPort() + "/appser/");
        }
    }

    /** The last SMS code that the stand-in sent to this mobile for this code type. */
    public static String smsCode(String mobile, String codeType) {
        String code = null;
        synchronized (AppServer.OUTBOX) {
            for (String sms : AppServer.OUTBOX) {
                if (sms.startsWith(mobile + " " + codeType + " ")) {
                    code = sms.substring(sms.lastIndexOf(' ') + 1);
                }
            }
        }
        return code;
    }

    /** Runs the work with the backend unreachable, then brings it back on the same port. */
    public static void withServerDown(ThrowingRunnable work) throws Exception {
        int port = server.getPort();
        server.stop();
        try {
            work.run();
        } finally {
            server = new AppServer(port);
        }
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the loading dialog that a request shows is gone again. */
    public static void idleUntilLoaded() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_txt)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view as a person would, past the app's guards against fast repeated taps. */
    public static void click(View view) throws Exception {
        for (Class<?> c : new Class<?>[]{MyOnClickListener.class, Utils.class}) {
            Field f = c.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        }
        view.performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        ActivityController<T> c = Robolectric.buildActivity(expected, next);
        return c.setup().get();
    }
}
