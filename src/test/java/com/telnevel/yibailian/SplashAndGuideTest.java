/*
 * Robolectric tests of the app's first screens: the splash, which on a first start leads to the
 * guide and on a later start goes straight to the web view, and the guide, whose flipper pages
 * follow horizontal swipes. Each screen hands over through TestSupport.follow, which starts the
 * activity the previous one asked for. The main looper is advanced by hand, so timed work posted
 * by a screen only runs when a test lets it.
 */
package com.telnevel.yibailian;

import static com.telnevel.yibailian.TestSupport.click;
import static com.telnevel.yibailian.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.telnevel.yibailian.activity.GuidePageActivity;
import com.telnevel.yibailian.activity.SplashActivity;
import com.telnevel.yibailian.activity.WebViewActivity;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.utils.FileUtil;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash and the guide. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndGuideTest {

    private SplashActivity splash() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Moves the main looper's clock on by ten seconds, so delayed work the splash posts within
        // that time runs before a test looks for the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return splash;
    }

    @Test
    public void firstStartShowsGuideThenLaterStartsGoStraightToIndex() throws Exception {
        SplashActivity splash = splash();
        assertTrue(new File(FileUtil.PRJECT_PATH).isDirectory());
        // The first splash in this test must lead to the guide, and the splash finishes itself
        // once it hands over.
        GuidePageActivity guide = follow(splash, GuidePageActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("index", guide.getIntent().getStringExtra("html"));

        // A second splash in the same test must skip the guide and open the web view directly.
        WebViewActivity web = follow(splash(), WebViewActivity.class);
        assertEquals("index", web.getIntent().getStringExtra("html"));
        JSONObject body = new JSONObject(web.getIntent().getStringExtra("login")).getJSONObject("REQ_BODY");
        assertEquals("Android", body.getString("sysType"));
        // The terminal number sent in the login JSON must equal the one kept in shared
        // preferences.
        assertEquals(MApplication.mSharedPref.getSharePrefString("sysTerNo", ""), body.getString("sysTerNo"));
    }

    private static void swipe(GuidePageActivity guide, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Sends a press at fromX and a release at toX 100 ms later, both at y = 400. The checks
        // below show that 300 to 50 (leftward) moves forward and 50 to 300 moves back.
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 400, 0));
    }

    @Test
    public void guidePagesThroughToTheLastPageWhoseButtonOpensTheShell() throws Exception {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class,
                new android.content.Intent().putExtra("login", "{\"REQ_BODY\":{}}").putExtra("html", "index")).setup().get();
        ViewFlipper pager = guide.findViewById(R.id.viewPager);
        assertEquals(0, pager.getDisplayedChild());
        swipe(guide, 50, 300);
        // Swiping back on the first page leaves the flipper on page 0.
        assertEquals(0, pager.getDisplayedChild());
        for (int i = 1; i <= 4; i++) {
            swipe(guide, 300, 50);
            // The pages stop at index 3. At i = 4 the check expects min(4, 3) = 3, so a fourth
            // forward swipe does not wrap round to 0.
            assertEquals(Math.min(i, 3), pager.getDisplayedChild());
        }
        swipe(guide, 50, 300);
        assertEquals(2, pager.getDisplayedChild());
        // Returns to the last page, where the go button is tapped.
        swipe(guide, 300, 50);
        click(guide.findViewById(R.id.hello_iv_go));
        WebViewActivity web = follow(guide, WebViewActivity.class);
        // The login and html extras reach the web view unchanged.
        assertEquals("{\"REQ_BODY\":{}}", web.getIntent().getStringExtra("login"));
        assertEquals("index", web.getIntent().getStringExtra("html"));
        assertTrue(guide.isFinishing());
    }
}
