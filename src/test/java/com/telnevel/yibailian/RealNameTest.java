/*
 * Drives the two real-name authentication screens end to end under Robolectric, with the camera
 * output, the card's recognised fields and the police register all faked as files. Each test first
 * logs a user in through `user()`, then `card()` writes what the card scanner and liveness check
 * will read from external storage. `register()` writes the matching police entry into the temp
 * directory that `server()` publishes. Step one is driven by `open()`, `scanAll()` and `next()`. A
 * middle score leads to step two, which `photo()` feeds with camera pictures. Files under external
 * storage and the register directory persist between calls, so each test rewrites them before
 * scanning.
 */
package com.telnevel.yibailian;

import static com.telnevel.yibailian.TestSupport.click;
import static com.telnevel.yibailian.TestSupport.follow;
import static com.telnevel.yibailian.TestSupport.idleUntil;
import static com.telnevel.yibailian.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.livedetect.LiveDetectActivity;
import com.telnevel.yibailian.activity.RealNameAuthenteNextActivity;
import com.telnevel.yibailian.activity.RealNameAuthenticationMessageActivity;
import com.telnevel.yibailian.activity.WebViewActivity;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.utils.LoginUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Real-name authentication, steps 1 and 2. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealNameTest.CityGeocoder.class)
public class RealNameTest {
    /**
     * Skin-like colour shared by the face photo, the face box on the card front and, in the
     * matching case, the police photo; using the same colour in all three is how a test makes the
     * comparison match.
     */
    private static final int FACE = Color.rgb(220, 180, 150);
    /**
     * Police register directory, created once per class and filled by `register()` with one
     * `<number>.jpg` photo and one `<number>.txt` name per card number.
     */
    private static File police;

    /** The device's geocoder: every fix is in one city. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("北京市");
            a.setLocality("北京市");
            a.setAddressLine(0, "北京市东城区");
            return Collections.singletonList(a);
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        // The property must be set before `startServer` so that whatever reads `appser.police`
        // sees the same directory `register()` writes into.
        police = Files.createTempDirectory("police").toFile();
        System.setProperty("appser.police", police.getPath());
        TestSupport.startServer();
    }

    private Context app;

    @Before
    public void device() {
        app = MApplication.getInstance();
        // Camera and fine location are granted before each test so the scan, liveness and location
        // steps run without a permission prompt.
        shadowOf(MApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // The provider is enabled and given a last-known fix so a location query returns at once
        // instead of waiting for an update.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static void jpeg(Bitmap b, File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // JPEG at quality 95 is lossy, so later pixel checks use ranges rather than exact
            // colours.
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /**
     * Writes one `key=value` line per pair in UTF-8, so the Chinese values survive; `kv` must have
     * an even length, or reading `kv[i + 1]` throws `ArrayIndexOutOfBoundsException`.
     */
    private static void props(File f, String... kv) throws Exception {
        try (OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
            for (int i = 0; i < kv.length; i += 2) {
                w.write(kv[i] + "=" + kv[i + 1] + "\n");
            }
        }
    }

    /** What the camera "sees": the card's two sides and the face. */
    private static void card(String number, String birth, String validdate, boolean face) throws Exception {
        File sd = Environment.getExternalStorageDirectory();
        Bitmap front = solid(400, 250, Color.rgb(128, 128, 128));
        // The face box spans 383 − 250 = 133 by 185 − 35 = 150 pixels, the same size as the face
        // and police photos.
        new Canvas(front).drawRect(250, 35, 383, 185, paint(FACE));
        jpeg(front, new File(sd, "idcard/front.jpg"));
        props(new File(sd, "idcard/front.properties"), "name", "张三", "sex", "男", "nation", "汉", "birth", birth,
                "address", "北京市东城区一号", "cardnum", number);
        jpeg(solid(400, 250, Color.rgb(90, 140, 200)), new File(sd, "idcard/back.jpg"));
        props(new File(sd, "idcard/back.properties"), "office", "北京市公安局东城分局", "validdate", validdate);
        File facePhoto = new File(sd, "livedetect/face.jpg");
        if (face) {
            jpeg(solid(133, 150, FACE), facePhoto);
        } else {
            // With `face` false the photo is removed (`delete()` just returns false if it is
            // absent), so the liveness step finds no face;
            // `ageValidityAndDetectionRulesStopTheFlow` expects the `htjc_fail_remind_noface`
            // reason in that case.
            facePhoto.delete();
        }
    }

    private static Paint paint(int color) {
        Paint p = new Paint();
        p.setColor(color);
        return p;
    }

    /** The police register's entry for this number. */
    private static void register(String number, String name, int photoColor) throws Exception {
        jpeg(solid(133, 150, photoColor), new File(police, number + ".jpg"));
        Files.write(new File(police, number + ".txt").toPath(), name.getBytes(StandardCharsets.UTF_8));
    }

    private static String user(String mobile) throws Exception {
        // Registers the mobile and logs in with the fixed password, then blocks until `User.login`
        // turns true; the returned id is the `uCustId` that login set.
        LoginTest.register(mobile);
        LoginUtils.autoLogin(MApplication.getInstance(), mobile, "a123456");
        idleUntil(() -> User.login);
        User.payPwd = "";
        return User.uCustId;
    }

    /** A user whose card's police photo is only half like the face. */
    private static String userWithMiddleCard(String mobile, String number) throws Exception {
        String custId = user(mobile);
        card(number, "1990-02-02", "20200101-长期", true);
        // A flat grey police photo against the `FACE`-coloured face;
        // `thresholdsComeFromTheBackend` shows this score passes step one once the backend maximum
        // is 45.
        register(number, "张三", Color.rgb(63, 63, 63));
        return custId;
    }

    private static RealNameAuthenticationMessageActivity open(String custId, String mobile) throws Exception {
        // `custId` and `userMobile` travel as extras; the idle after `setup()` lets start-up
        // requests, such as the threshold load, finish before the test acts.
        RealNameAuthenticationMessageActivity a = Robolectric.buildActivity(RealNameAuthenticationMessageActivity.class,
                new Intent().putExtra("custId", custId).putExtra("userMobile", mobile)).setup().get();
        TestSupport.idle();
        return a;
    }

    /**
     * Assumes the view with this id is a `TextView`; any other view type throws
     * `ClassCastException`.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Scans both sides and runs the liveness check. */
    private static void scanAll(RealNameAuthenticationMessageActivity a) throws Exception {
        // Each side is tapped, idled until its result overlay shows, then confirmed to hide the
        // overlay; `stepOneScansTheCardChecksTheFaceAndUploads` shows confirm turning
        // `idcard_rl_result_facade` to `GONE`.
        click(a.findViewById(R.id.reg_pic_idcard_front));
        TestSupport.idle();
        click(a.findViewById(R.id.idcard_tv_comfirm));
        click(a.findViewById(R.id.reg_pic_idcard_back));
        TestSupport.idle();
        click(a.findViewById(R.id.idcard_tv_comfirm));
        click(a.findViewById(R.id.reg_pic_face));
        Intent detect = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveDetectActivity.class.getName(), detect.getComponent().getClassName());
        // Only `create()` is run on the liveness activity; its result code and intent are then
        // handed back to the caller by hand, since Robolectric does not deliver results between
        // activities by itself.
        LiveDetectActivity live = Robolectric.buildActivity(LiveDetectActivity.class, detect).create().get();
        shadowOf(a).receiveResult(detect, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
    }

    /** Taps the tile and takes its photo: the camera writes a plain picture of this colour. */
    private static void photo(Activity b, int tile, int color) throws Exception {
        click(b.findViewById(tile));
        Intent camera = shadowOf(b).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is written at the path in `EXTRA_OUTPUT` and the result intent is empty, so
        // the screen can only get the photo by reading the file it named.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(solid(640, 480, color), new File(out.getPath()));
        shadowOf(b).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    private static Intent next(RealNameAuthenticationMessageActivity a) throws Exception {
        click(a.findViewById(R.id.btn_bca_next));
        // Waits for either outcome: a started activity, or the `similarity_low` toast. In the
        // second case `getNextStartedActivity()` returns null.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null || a.getString(R.string.similarity_low).equals(latestToast()));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void stepOneScansTheCardChecksTheFaceAndUploads() throws Exception {
        user("13822220001");
        card("110101199001011234", "1990-01-01", "20200101-20400101", true);
        register("110101199001011234", "张三", FACE);
        WebViewActivity shell = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("html", "index")).setup().get();
        BridgeWebView web = shell.findViewById(R.id.chrome_webView);
        // Enters step one through the shell's URL scheme, as a page link would, instead of
        // launching the activity directly.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "recognitionybl://"));
        RealNameAuthenticationMessageActivity a = follow(shell, RealNameAuthenticationMessageActivity.class);
        TestSupport.idle();

        click(a.findViewById(R.id.reg_pic_idcard_front));
        TestSupport.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.idcard_rl_result_facade).getVisibility());
        assertEquals("张三", text(a, R.id.idcard_tv_name));
        assertEquals("110101199001011234", text(a, R.id.idcard_tv_number));
        click(a.findViewById(R.id.idcard_tv_comfirm));
        assertEquals(View.GONE, a.findViewById(R.id.idcard_rl_result_facade).getVisibility());
        click(a.findViewById(R.id.reg_pic_idcard_back));
        TestSupport.idle();
        // The back's validity string is shown in the view named `idcard_tv_sex`.
        assertEquals("20200101-20400101", text(a, R.id.idcard_tv_sex));
        click(a.findViewById(R.id.idcard_tv_comfirm));
        // Pressing next with both sides scanned but no liveness result yet is refused with
        // `first_3_next`.
        click(a.findViewById(R.id.btn_bca_next));
        assertEquals(a.getString(R.string.first_3_next), latestToast());

        click(a.findViewById(R.id.reg_pic_face));
        Intent detect = shadowOf(a).getNextStartedActivity();
        LiveDetectActivity live = Robolectric.buildActivity(LiveDetectActivity.class, detect).create().get();
        shadowOf(a).receiveResult(detect, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        assertEquals(a.getString(R.string.jiance_finish), latestToast());

        // Face and police photo share the `FACE` colour and the register's name matches the card,
        // so step one goes straight to the password page and sets `authStatus` to "2".
        Intent next = next(a);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("set-the-password-app", next.getStringExtra("html"));
        assertEquals("2", User.authStatus);
        assertEquals("110101199001011234", User.idcardNo);
        assertTrue(a.isFinishing());
    }

    /** Runs step one for a user with a middle score; returns the intent that opens step two. */
    private static Intent toStepTwo(String mobile, String number) throws Exception {
        RealNameAuthenticationMessageActivity a = open(userWithMiddleCard(mobile, number), mobile);
        scanAll(a);
        Intent toNext = next(a);
        // With the grey police photo the score falls between the thresholds, so next opens step
        // two instead of the password page; the returned intent still carries step one's extras.
        assertEquals(RealNameAuthenteNextActivity.class.getName(), toNext.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return toNext;
    }

    @Test
    public void middleSimilarityGoesToStepTwoWhichUploadsTheHandHeldPhoto() throws Exception {
        Intent toNext = toStepTwo("13822220002", "110101199002021234");
        RealNameAuthenteNextActivity b = Robolectric.buildActivity(RealNameAuthenteNextActivity.class, toNext).setup().get();
        click(b.findViewById(R.id.btn_bca_next));
        // Next is refused until the hand-held photo exists.
        assertEquals(b.getString(R.string.upload_idcardhold), latestToast());
        photo(b, R.id.reg_pic_hand, Color.rgb(200, 160, 120));
        View hand = b.findViewById(R.id.reg_pic_hand);
        TestSupport.idle();
        // The left margin of the hand tile equals its right margin inside its parent, so after the
        // photo arrives the tile sits centred horizontally.
        assertEquals(((View) hand.getParent()).getWidth() - hand.getRight(), hand.getLeft());
        click(b.findViewById(R.id.btn_bca_next));
        idleUntil(() -> shadowOf(b).peekNextStartedActivity() != null);
        Intent done = shadowOf(b).getNextStartedActivity();
        assertEquals("set-the-password", done.getStringExtra("html"));
        // Step two ends at the password page without the "-app" suffix and leaves `authStatus` at
        // "1", not step one's "2".
        assertEquals("1", User.authStatus);
        assertTrue(b.isFinishing());
    }

    @Test
    public void stepTwoTakesTheCardSidesItLacksAndUploadsTheRetakenPhotoAfterARefusal() throws Exception {
        Intent toNext = toStepTwo("13822220005", "110101199005051234");
        // Removing both side extras forces step two to ask for its own card photos.
        toNext.removeExtra("cardFront");
        toNext.removeExtra("cardBack");
        RealNameAuthenteNextActivity b = Robolectric.buildActivity(RealNameAuthenteNextActivity.class, toNext).setup().get();
        photo(b, R.id.reg_pic_hand, Color.RED);
        // `authStatus` is set to a known value so the test can prove that the refused upload
        // leaves it unchanged.
        User.authStatus = "0";
        click(b.findViewById(R.id.btn_bca_next));
        idleUntil(() -> "缺少cardFront".equals(latestToast()));
        assertEquals("缺少cardFront", latestToast());
        assertEquals("0", User.authStatus);

        photo(b, R.id.reg_pic_idcard_front, Color.GRAY);
        photo(b, R.id.reg_pic_idcard_back, Color.BLUE);
        // The hand tile is retaken in green after the earlier red shot, so the upload check below
        // can tell which picture was sent.
        photo(b, R.id.reg_pic_hand, Color.GREEN);
        click(b.findViewById(R.id.btn_bca_next));
        idleUntil(() -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals("set-the-password", shadowOf(b).getNextStartedActivity().getStringExtra("html"));
        // Reads the private `params` map by reflection to see the request body, with the hand
        // photo Base64-encoded under `cardHandheld`.
        Field sent = RealNameAuthenteNextActivity.class.getDeclaredField("params");
        sent.setAccessible(true);
        byte[] hand = Base64.decode((String) ((Map<?, ?>) sent.get(b)).get("cardHandheld"), Base64.DEFAULT);
        Bitmap uploaded = BitmapFactory.decodeByteArray(hand, 0, hand.length);
        int centre = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        // A centre pixel with green above 200 and red below 60 can only come from the green
        // retake: the earlier red photo would have red near 255 and green near 0, even after JPEG
        // loss.
        assertTrue(Color.green(centre) > 200 && Color.red(centre) < 60);
    }

    @Test
    public void thresholdsComeFromTheBackend() throws Exception {
        String custId = userWithMiddleCard("13822220004", "110101199004041234");
        // The property is cleared in `finally` so that later tests see the default threshold
        // again.
        System.setProperty("appser.maxType", "45");
        try {
            RealNameAuthenticationMessageActivity a = open(custId, "13822220004");
            Field max = RealNameAuthenticationMessageActivity.class.getDeclaredField("maxPrecent");
            max.setAccessible(true);
            idleUntil(() -> {
                try {
                    // The backend's 45 arrives as the fraction 0.45 in `maxPrecent`; the test
                    // waits for that value so scanning does not start under the default.
                    return max.getDouble(a) == 0.45;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            scanAll(a);
            // With the maximum lowered to 0.45, the middle-score user passes step one and reaches
            // the "-app" password page instead of step two.
            assertEquals("set-the-password-app", next(a).getStringExtra("html"));
        } finally {
            System.clearProperty("appser.maxType");
        }
    }

    @Test
    public void lowSimilarityCountsFailsAndAfterThreeGoesStraightToStepTwo() throws Exception {
        String custId = user("13822220003");
        card("110101199003031234", "1990-03-03", "20200101-20400101", true);
        // The police photo matches the face, but the register's name differs from the card's name.
        register("110101199003031234", "李四", FACE);
        for (int i = 0; i < 3; i++) {
            RealNameAuthenticationMessageActivity a = open(custId, "13822220003");
            scanAll(a);
            // Each of the three attempts starts no activity and shows `similarity_low`; the toast
            // history is reset so the next wait in `next()` is not satisfied by a stale toast.
            assertNull(next(a));
            assertEquals(a.getString(R.string.similarity_low), latestToast());
            org.robolectric.shadows.ShadowToast.reset();
        }
        RealNameAuthenticationMessageActivity a = open(custId, "13822220003");
        scanAll(a);
        // The fourth attempt skips the comparison result and opens step two.
        assertEquals(RealNameAuthenteNextActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void ageValidityAndDetectionRulesStopTheFlow() throws Exception {
        // A card born in 2015 whose validity ended in 2020, with no face photo, checks the failure
        // reasons one rule at a time.
        card("110101201501011234", "2015-01-01", "20100101-20200101", false);
        RealNameAuthenticationMessageActivity a = open("1", "13822220009");
        scanAll(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_failed_reson).getVisibility());
        assertEquals(a.getString(R.string.htjc_fail_remind_noface), text(a, R.id.tv_failed_reson));
        click(a.findViewById(R.id.btn_bca_next));
        assertEquals(a.getString(R.string.first_3_next), latestToast());

        card("110101201501011234", "2015-01-01", "20100101-20200101", true);
        a = open("1", "13822220009");
        scanAll(a);
        click(a.findViewById(R.id.btn_bca_next));
        // With a face present, the expired validity range yields `icard_validata`.
        assertEquals(a.getString(R.string.icard_validata), latestToast());
        card("110101201501011234", "2015-01-01", "20100101-长期", true);
        a = open("1", "13822220009");
        scanAll(a);
        click(a.findViewById(R.id.btn_bca_next));
        // With an open-ended validity, the 2015 birth date alone yields `limit_date`.
        assertEquals(a.getString(R.string.limit_date), latestToast());

        card("110101199001011234", "1990-01-01", "20200101-长期", true);
        a = open("1", "13822220009");
        scanAll(a);
        // An adult, valid card is scanned first; then each side is rescanned from the failing card
        // to show that a rescan replaces the earlier side's data and brings back that side's own
        // error.
        card("110101201501011234", "2015-01-01", "20100101-20200101", true);
        click(a.findViewById(R.id.reg_pic_idcard_front));
        TestSupport.idle();
        click(a.findViewById(R.id.idcard_tv_comfirm));
        click(a.findViewById(R.id.btn_bca_next));
        assertEquals(a.getString(R.string.limit_date), latestToast());
        click(a.findViewById(R.id.reg_pic_idcard_back));
        TestSupport.idle();
        click(a.findViewById(R.id.idcard_tv_comfirm));
        click(a.findViewById(R.id.btn_bca_next));
        assertEquals(a.getString(R.string.icard_validata), latestToast());

        // A missing front image yields `scan_cancled`, while three bytes that are not an image
        // yield `scan_fail`; neither closes the screen.
        new File(Environment.getExternalStorageDirectory(), "idcard/front.jpg").delete();
        click(a.findViewById(R.id.reg_pic_idcard_front));
        TestSupport.idle();
        assertEquals(a.getString(R.string.scan_cancled), latestToast());
        Files.write(new File(Environment.getExternalStorageDirectory(), "idcard/front.jpg").toPath(), new byte[]{1, 2, 3});
        click(a.findViewById(R.id.reg_pic_idcard_front));
        TestSupport.idle();
        assertEquals(a.getString(R.string.scan_fail), latestToast());
        assertFalse(a.isFinishing());
    }
}
