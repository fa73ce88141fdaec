/*
 * Robolectric tests for helper classes, run against a test server started once per class. They
 * cover dialog reuse and ownership, auto login with an encoded stored password, the URL-keyed file
 * cache and size counting, image sampling and the memory cache, the log-file switch, the cashier
 * amount filter, custom widgets, animations, countdown, MMS share, sound, vibration, face-failure
 * messages and the JSON info payload. Tests assert on shadows, toasts and shared preferences.
 * Several depend on static state such as User.login or the stored DialogUtils dialog, so they
 * reset that state before acting on it.
 */
package com.telnevel.yibailian;

import static com.telnevel.yibailian.TestSupport.idle;
import static com.telnevel.yibailian.TestSupport.idleUntil;
import static com.telnevel.yibailian.TestSupport.latestToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannedString;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnevel.yibailian.activity.LoginActivity;
import com.telnevel.yibailian.activity.ProtocalActivity;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.listener.CountDownListener;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.AESUtil;
import com.telnevel.yibailian.utils.AnimationUtils;
import com.telnevel.yibailian.utils.CashierInputFilter;
import com.telnevel.yibailian.utils.CountdownUtils;
import com.telnevel.yibailian.utils.DialogUtils;
import com.telnevel.yibailian.utils.FaceFailUtils;
import com.telnevel.yibailian.utils.FileUtil;
import com.telnevel.yibailian.utils.ImageLoaderBean;
import com.telnevel.yibailian.utils.LoginUtils;
import com.telnevel.yibailian.utils.RLog;
import com.telnevel.yibailian.utils.SMSUtils;
import com.telnevel.yibailian.utils.SoundUtils;
import com.telnevel.yibailian.utils.ValidationCode;
import com.telnevel.yibailian.wedget.CustomTextViewEnglish;
import com.telnevel.yibailian.wedget.EditTextWithClear;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Dialogs, auto login, files and images, the amount filter, widgets and helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    /**
     * The key the tests use to decode the stored password and confirm it matches the plain text.
     */
    private static final String KEY = "AES_KEY_PLACEHOLDER";

    @BeforeClass
    public static void server() throws Exception {
        // Auto login reaches this server, so it must be running before any test in the class.
        TestSupport.startServer();
    }

    private static Context app() {
        // The application instance serves as the context for every helper call that needs one.
        return MApplication.getInstance();
    }

    @Test
    public void dialogsShowAndCloseAsTheirCallersExpect() throws Exception {
        ProtocalActivity a = Robolectric.setupActivity(ProtocalActivity.class);
        DialogUtils.showwait(a, "t", "m1");
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // A second showwait while one is still open must reuse the same dialog instead of stacking
        // another.
        DialogUtils.showwait(a, "t", "m2");
        assertSame(wait, ShadowDialog.getLatestDialog());
        DialogUtils.closewait(a);
        assertFalse(wait.isShowing());
        // After closewait, a later showwait must still manage to show a dialog.
        DialogUtils.showwait(a, "t", "m3");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        DialogUtils.closewait(a);

        DialogUtils.blockmsg(a, "标题", "内容");
        AlertDialog block = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("内容", shadowOf(block).getMessage().toString());
        block.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the main looper so the queued dismiss completes before the check.
        idle();
        assertFalse(block.isShowing());
        List<Integer> clicked = new ArrayList<>();
        // The listener variant must report exactly one click.
        DialogUtils.blockmsg(a, "标题", "内容", (d, which) -> clicked.add(which));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, clicked.size());

        DialogUtils.showDialog(a, "提示");
        AlertDialog plain = ShadowAlertDialog.getLatestAlertDialog();
        plain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(plain.isShowing());
        // showDialog only dismisses itself and leaves its activity running.
        assertFalse(a.isFinishing());
        DialogUtils.showMessageCantCancle(a, "不可取消");
        AlertDialog cant = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must ignore back presses and outside touches.
        assertFalse(shadowOf(cant).isCancelable());
        cant.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the non-cancellable message finishes the activity that showed it.
        assertTrue(a.isFinishing());

        DialogUtils.createPhotoDialog(a);
        Dialog photo = ShadowDialog.getLatestDialog();
        // The photo dialog must load an image into its view and close when that view is tapped.
        assertNotNull(((ImageView) photo.findViewById(R.id.imageView_phone)).getDrawable());
        photo.findViewById(R.id.imageView_phone).performClick();
        assertFalse(photo.isShowing());
        List<Boolean> listenerSawDialogOpen = new ArrayList<>();
        // The listener records whether the dialog was still open when it ran, so the expected list
        // [true] shows the listener runs before the dismiss.
        DialogUtils.showPicDialog(a, R.drawable.reg_face_ok, () -> listenerSawDialogOpen.add(ShadowDialog.getLatestDialog().isShowing()));
        Dialog pic = ShadowDialog.getLatestDialog();
        pic.findViewById(R.id.imageView_phone).performClick();
        assertEquals(List.of(true), listenerSawDialogOpen);
        assertFalse(pic.isShowing());

        Field loadingSlot = DialogUtils.class.getDeclaredField("dialog"); // as in a new process: the first activity to show it owns it
        loadingSlot.setAccessible(true);
        loadingSlot.set(null, null);
        ProtocalActivity b = Robolectric.setupActivity(ProtocalActivity.class);
        // The fresh activity then shows and hides the loading dialog through its own methods.
        b.showLoadingDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        b.dismissLoadingDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void autoLoginUsesTheStoredPasswordAndKeepsItEncoded() throws Exception {
        // Registers the account through the real registration screen so the server accepts a later
        // login.
        LoginTest.register("13833330001");
        // Resets the static flag so that idleUntil waits for this login and not an earlier one.
        User.login = false;
        LoginUtils.autoLogin(app(), "13833330001", "a123456");
        // idleUntil keeps running queued work until the asynchronous login sets the flag.
        idleUntil(() -> User.login);
        String stored = MApplication.mSharedPref.getSharePrefString("loginPassWord", "");
        // The stored password must decode back to the plain text with KEY.
        assertEquals("a123456", AESUtil.decode(KEY, stored));
        // Login must also store a non-empty value under "key".
        assertFalse(MApplication.mSharedPref.getSharePrefString("key", "").isEmpty());
        assertEquals("13833330001", User.uAccount);
        for (int i = 0; i < 2; i++) {
            User.login = false;
            // Logs in again twice with the stored, already encoded value. The check after the loop
            // shows it still decodes once to the plain text, so repeated logins do not encode it
            // twice.
            LoginUtils.autoLogin(app(), "13833330001", MApplication.mSharedPref.getSharePrefString("loginPassWord", ""));
            idleUntil(() -> User.login);
            assertTrue(User.login);
        }
        assertEquals("a123456", AESUtil.decode(KEY, MApplication.mSharedPref.getSharePrefString("loginPassWord", "")));

        User.login = false;
        // A wrong password must show the server's message and leave the flag false.
        LoginUtils.autoLogin(app(), "13833330001", "bad");
        idleUntil(() -> latestToast() != null && latestToast().equals("密码错误"));
        assertEquals("密码错误", latestToast());
        assertFalse(User.login);
        // With the server unreachable, the network-error string must be shown as a toast.
        TestSupport.withServerDown(() -> {
            LoginUtils.autoLogin(app(), "13833330001", "a123456");
            idleUntil(() -> app().getString(R.string.net_erro).equals(latestToast()));
            assertEquals(app().getString(R.string.net_erro), latestToast());
        });
    }

    @Test
    public void fileUtilCachesImagesByUrlMeasuresAndDeletesFiles() throws Exception {
        FileUtil.delete(new File(FileUtil.PRJECT_PATH)); // earlier tests may have left photos there
        // mkdir returns the cache directory, creating it when needed.
        File dir = FileUtil.mkdir(app());
        assertTrue(dir.isDirectory());
        byte[] data = {1, 2, 3, 4};
        // An image is stored under a name derived from its URL, so compare and readImage find it
        // again by the same URL.
        FileUtil.saveImage("http://img.example/a.png", data);
        assertTrue(FileUtil.compare("http://img.example/a.png"));
        assertArrayEquals(data, FileUtil.readImage("http://img.example/a.png"));
        assertFalse(FileUtil.compare("http://img.example/b.png"));
        // An uncached URL gives false from compare and null from readImage.
        assertNull(FileUtil.readImage("http://img.example/b.png"));

        File sub = new File(dir, "sub");
        sub.mkdirs();
        Files.write(new File(sub, "x").toPath(), new byte[10]);
        // 4 image bytes plus the 10-byte file in sub make 14, so getFileSize counts files inside
        // subdirectories.
        assertEquals(14, FileUtil.getFileSize(dir));
        // After deleteFiles the cached image is gone, while the 10-byte file in sub still counts.
        FileUtil.deleteFiles(dir.getPath());
        assertFalse(FileUtil.compare("http://img.example/a.png"));
        assertEquals(10, FileUtil.getFileSize(dir));
        FileUtil.delete(dir);
        assertFalse(dir.exists());
        // A directory that no longer exists measures 0.
        assertEquals(0, FileUtil.getFileSize(dir));

        String log = Environment.getExternalStorageDirectory() + "/日志";
        // save appends ".txt" and puts newer text first. After "first" then "second", the file
        // starts with second, has a separator of equals signs, and ends with first.
        FileUtil.save(log, "first");
        FileUtil.save(log, "second");
        String text = new String(Files.readAllBytes(new File(log + ".txt").toPath()), "utf-8");
        assertTrue(text.startsWith("second\n\n\n========") && text.endsWith("========\n\n\nfirst"));
    }

    /**
     * Writes a w by h bitmap to f: a blank one as JPEG, or one filled with random opaque pixels as
     * PNG, which compresses poorly and so produces a large file.
     */
    private static File image(File f, int w, int h, boolean noise) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (noise) {
            int[] px = new int[w * h];
            // A fixed seed of 1 gives the same noise, and so the same file size, on every run.
            Random r = new Random(1);
            for (int i = 0; i < px.length; i++) {
                // OR-ing with 0xff000000 forces full alpha on each random colour.
                px[i] = 0xff000000 | r.nextInt(0xffffff);
            }
            b.setPixels(px, 0, w, 0, 0, w, h);
        }
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(noise ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void imagesAreEncodedCachedAndDecodedBySize() throws Exception {
        File small = image(new File(Environment.getExternalStorageDirectory(), "small.jpg"), 1080, 1920, false);
        // getImage2String returns Base64 JPEG. The decoded thumbnail of the 1080-wide source must
        // be between 540 and 1080 pixels wide.
        byte[] jpeg = Base64.decode(FileUtil.getImage2String(small.getPath()), Base64.DEFAULT);
        Bitmap thumb = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(thumb.getWidth() <= 1080 && thumb.getWidth() >= 540);
        // A missing file yields null instead of throwing.
        assertNull(FileUtil.getImage2String("/no/such.jpg"));

        // A small file decodes at its full width of 1080.
        assertEquals(1080, ImageLoaderBean.decodeSampledBitmapFromResource(small.getPath()).getWidth());
        File big = image(new File(Environment.getExternalStorageDirectory(), "big.png"), 800, 800, true);
        // Confirms the noise PNG really exceeds 1 MB, the case the next assertion depends on.
        assertTrue(big.length() > 1024 * 1024);
        // The large file must decode at half size, so 800 becomes 400.
        assertEquals(400, ImageLoaderBean.decodeSampledBitmapFromResource(big.getPath()).getWidth());

        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImageLoaderBean.getInstance().addBitmapToMemoryCache("k", first);
        // Adding under an existing key must keep the first bitmap, not replace it.
        ImageLoaderBean.getInstance().addBitmapToMemoryCache("k", Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888));
        assertSame(first, ImageLoaderBean.getInstance().getBitmapFromMemoryCache("k"));
    }

    @Test
    public void rlogJsonWritesTheLogFileOnlyWhenLoggingIsOn() throws Exception {
        File log = new File(Environment.getExternalStorageDirectory(), "logs.txt");
        // With logging off, json must not create the file; the sleep gives any background write
        // time to land before the check.
        RLog.json("OFF", new JSONObject().put("a", 1));
        Thread.sleep(200);
        assertFalse(log.exists());
        RLog.setEnableLog(true);
        try {
            RLog.json("LOGIN", new JSONObject().put("RSPCOD", "000000"));
            // Polls for up to about two seconds for the file, then waits a little longer so the
            // write can finish.
            for (int i = 0; i < 100 && !log.exists(); i++) {
                Thread.sleep(20);
            }
            Thread.sleep(100);
            // The file holds the tag, then ">>>", then the compact JSON, with nothing after it.
            assertEquals("LOGIN>>>{\"RSPCOD\":\"000000\"}", new String(Files.readAllBytes(log.toPath()), "utf-8"));
        } finally {
            // Turns logging off again so later tests see the default.
            RLog.setEnableLog(false);
        }
    }

    /**
     * Types the keys one at a time through the filter, as a user would, and returns what the field
     * kept.
     */
    private static String typeAmount(String keys) {
        EditText et = new EditText(app());
        et.setFilters(new InputFilter[]{new CashierInputFilter()});
        for (char c : keys.toCharArray()) {
            et.append(String.valueOf(c));
        }
        return et.getText().toString();
    }

    @Test
    public void amountFilterKeepsAValidAmount() {
        // The filter drops a third decimal, a second point, a leading point, a second leading
        // zero, letters and the minus sign.
        assertEquals("12.34", typeAmount("12.345"));
        assertEquals("1.5", typeAmount("1..5"));
        assertEquals("5", typeAmount(".5"));
        assertEquals("0", typeAmount("00"));
        assertEquals("0.05", typeAmount("0.05"));
        assertEquals("12", typeAmount("1a2-"));
        assertEquals("9999999.99", typeAmount("9999999.99"));
        // An eighth integer digit is rejected, so seven integer digits plus two decimals is the
        // maximum.
        assertEquals("9999999", typeAmount("99999999"));
        CashierInputFilter filter = new CashierInputFilter();
        // Called directly, the filter returns empty, meaning the input is rejected, for a point
        // typed into text that already has one or into empty text.
        assertEquals("", filter.filter(new SpannableString("."), 0, 1, new SpannedString("1.2"), 3, 3).toString());
        assertEquals("", filter.filter(new SpannableString("."), 0, 1, new SpannedString(""), 0, 0).toString());
        EditText et = new EditText(app());
        et.setFilters(new InputFilter[]{filter});
        et.setText("123");
        // Replacing a digit in the middle must still be allowed.
        et.getText().replace(1, 2, "5");
        assertEquals("153", et.getText().toString());
    }

    @Test
    public void widgetsClearTheFieldRedrawTheCodeAndUseTheEnglishFont() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        EditTextWithClear mobile = login.findViewById(R.id.et_login_mobile);
        // Focus plus text must put the clear icon in the right slot.
        mobile.requestFocus();
        mobile.setText("13800000000");
        assertNotNull(mobile.getCompoundDrawables()[2]);
        long t = SystemClock.uptimeMillis();
        // A release two pixels from the right edge falls inside the icon's hit zone and empties
        // the field.
        mobile.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, mobile.getWidth() - 2, 5, 0));
        assertEquals("", mobile.getText().toString());
        assertNull(mobile.getCompoundDrawables()[2]);

        ValidationCode code = login.findViewById(R.id.validationCode);
        String before = code.getCode();
        assertEquals(4, before.length());
        code.performClick();
        // A click must change the code. With 31 symbols in four places, a repeat code has odds of
        // about one in 923,521.
        assertNotEquals(before, code.getCode());

        Typeface english = new CustomTextViewEnglish(login).getTypeface();
        assertNotNull(english);
        // The custom view must use a loaded font, not the default one.
        assertNotEquals(Typeface.DEFAULT, english);
    }

    @Test
    public void helpersAnimateCountDownShareSoundAndMapFailures() throws Exception {
        View v = new View(app());
        AnimationUtils.RoateAnim(v);
        // Rotation repeats forever and scaling repeats 3 times; shaking lasts 100 ms and the
        // right-left animation reverses on each repeat.
        assertTrue(v.getAnimation() instanceof RotateAnimation && v.getAnimation().getRepeatCount() == Animation.INFINITE);
        AnimationUtils.ScaleAnim(v);
        assertTrue(v.getAnimation() instanceof ScaleAnimation && v.getAnimation().getRepeatCount() == 3);
        AnimationUtils.ShakeAnim(v);
        assertTrue(v.getAnimation() instanceof TranslateAnimation && v.getAnimation().getDuration() == 100);
        AnimationUtils.RightLeftAnim(v);
        assertEquals(Animation.REVERSE, v.getAnimation().getRepeatMode());

        List<String> ticks = new ArrayList<>();
        // Counts down 3000 ms in 1000 ms steps. Idling 4 s of main-looper time must deliver at
        // least two ticks and end with the finish call.
        new CountdownUtils(3000, 1000, new CountDownListener() {
            public void onTick(long left) {
                ticks.add("tick");
            }

            public void onFinish() {
                ticks.add("done");
            }
        }).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("done", ticks.get(ticks.size() - 1));
        assertTrue(ticks.size() >= 3);

        // The MMS share must carry a JPEG type, the text and the path as a stream URI.
        SMSUtils.sendMMS(app(), "/sdcard/long.jpg", "看看");
        Intent mms = shadowOf(MApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mms.getAction());
        assertEquals("image/jpeg", mms.getType());
        assertEquals("看看", mms.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("/sdcard/long.jpg", ((android.net.Uri) mms.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        SoundUtils.playLucky(app());
        // The sound's asset must exist in the app's assets.
        assertNotNull(app().getAssets().openFd("cashrecivedrevised.mp3"));
        SoundUtils.vibrate(app());
        // vibrate must request 500 ms.
        assertEquals(500, shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        TextView reason = new TextView(app());
        // Pairs each face-failure code with the name of the string resource it should show.
        String[][] codes = {{"-1001", "htjc_guide_time_out"}, {"-1002", "htjc_fail_remind_noface"}, {"-1003", "htjc_fail_remind_moreface"},
                {"-1004", "htjc_fail_remind_notlive"}, {"-1005", "htjc_fail_remind_badmovementtype"}, {"-1006", "htjc_fail_remind_timeout"},
                {"-1007", "htjc_fail_remind_pgp_fail"}, {"-1008", "htjc_fail_remind_3d"}, {"-1009", "htjc_fail_remind_badcolor"},
                {"-1010", "htjc_fail_remind_badcontinuity"}, {"-1011", "htjc_fail_remind_abnormality"}, {"-1016", "htjc_fail_remind_default"}};
        for (String[] c : codes) {
            FaceFailUtils.setFaceFailText(reason, c[0]);
            int id = app().getResources().getIdentifier(c[1], "string", app().getPackageName());
            // The assertion message names the code, so a failing pair is easy to find.
            assertEquals(c[0], app().getString(id), reason.getText().toString());
        }
        // The last code, -1016, also raises the default message as a toast.
        assertEquals(app().getString(R.string.htjc_fail_remind_default), latestToast());
        // An unknown code falls back to the default text.
        FaceFailUtils.setFaceFailText(reason, "-9999");
        assertEquals(app().getString(R.string.htjc_fail_remind_default), reason.getText().toString());
        // Drains any remaining main-looper work before the test ends.
        idle();
    }

    @Test
    public void infoToJsonCarriesTheUserAndTheDevice() throws Exception {
        // These static user fields supply the payload's body.
        User.uCustId = "10001";
        User.uAccount = "13800000001";
        User.authStatus = "2";
        User.province = "北京市";
        JSONObject json = new JSONObject(WebJsonUtils.infoToJson(app()));
        // The header is empty; every field goes into REQ_BODY.
        assertEquals(0, json.getJSONObject("REQ_HEAD").length());
        JSONObject body = json.getJSONObject("REQ_BODY");
        assertEquals("10001", body.getString("custId"));
        assertEquals("13800000001", body.getString("usrMobile"));
        assertEquals("2", body.getString("authStatus"));
        assertEquals("北京市", body.getString("province"));
        assertEquals("Android", body.getString("sysType"));
        // txnDate is today's date in yyMMdd, and txnTime has six characters.
        assertEquals(new SimpleDateFormat("yyMMdd").format(new Date()), body.getString("txnDate"));
        assertEquals(6, body.getString("txnTime").length());
    }
}
