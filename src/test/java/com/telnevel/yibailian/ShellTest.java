/*
 * Tests the web shell, `WebViewActivity`, by calling its `WebViewClient` hooks and posting JSON
 * into its JS bridge the way a page script would, then checking loaded URLs, evaluated JavaScript,
 * started intents, toasts and dialogs. `shell()` builds a shell with the `html` and `login`
 * extras, `route()` feeds a URL to `shouldOverrideUrlLoading`, and `nextScreen()` summarises the
 * next started intent. `User` is static state shared across tests, so tests that depend on it set
 * `login`, `uCustId` or `uAccount` first. The last test renders the share screen's poster and
 * decodes its QR code with ZXing.
 */
package com.telnevel.yibailian;

import static com.telnevel.yibailian.TestSupport.click;
import static com.telnevel.yibailian.TestSupport.follow;
import static com.telnevel.yibailian.TestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telnevel.yibailian.activity.LoginActivity;
import com.telnevel.yibailian.activity.RealNameAuthenticationMessageActivity;
import com.telnevel.yibailian.activity.ShareActivity;
import com.telnevel.yibailian.activity.SplashActivity;
import com.telnevel.yibailian.activity.WebViewActivity;
import com.telnevel.yibailian.beans.User;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The H5 shell with its JS bridge and URL schemes, and the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once per class, before any test builds a shell.
        TestSupport.startServer();
    }

    /**
     * `html` names the page and `login` is a JSON string the shell passes to the page; a null
     * `html` loads `index.html`, as the first test checks.
     */
    private static WebViewActivity shell(String html, String login) {
        return Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("html", html).putExtra("login", login)).setup().get();
    }

    private static BridgeWebView webView(Activity a) {
        return a.findViewById(R.id.chrome_webView);
    }

    /** The page side: what the page's script posts to the native bridge. */
    private static void pagePosts(BridgeWebView web, String json) {
        ((BridgeWebView) shadowOf(web).getJavascriptInterface("NativeBridge")).send(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pageFinished(BridgeWebView web) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Started is fired before finished, matching a real load, so any loading indicator is
        // shown and then hidden.
        client.onPageStarted(web, web.getUrl(), null);
        client.onPageFinished(web, web.getUrl());
    }

    @Test
    public void shellLoadsThePageAnswersWwAndShowsLoadingWhileAPageLoads() throws Exception {
        WebViewActivity a = shell("my", "{\"REQ_BODY\":{\"custId\":\"7\"}}");
        BridgeWebView web = webView(a);
        // The page URL is the fixed H5 base with the `html` extra plus ".html".
        String page = "https://www.app-host.example:8080/appser/html5/appH5/my.html";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        View loading = a.findViewById(R.id.loading);
        shadowOf(web).getWebViewClient().onPageStarted(web, web.getUrl(), null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        assertEquals(View.GONE, loading.getVisibility());
        // The `ww` handler answers with JavaScript carrying the same `responseId` and the `custId`
        // taken from the login extra.
        pagePosts(web, "{\"handlerName\":\"ww\",\"data\":\"\",\"callbackId\":\"js_1\"}");
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"responseId\":\"js_1\"") && js.contains("custId"));
        route(a, "netloanybl://http://loan.example/a");
        pagePosts(web, "{\"handlerName\":\"ww\",\"data\":\"\",\"callbackId\":\"js_2\"}");
        // After the shell has routed to an external loan URL, a second `ww` call evaluates nothing
        // new: the last evaluated script is still the first answer.
        assertEquals(js, shadowOf(web).getLastEvaluatedJavascript());

        // A load error for the page leaves it as the last loaded URL; after `about:blank` has been
        // loaded, the same error does not load the page again.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", page);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        web.loadUrl("about:blank");
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", page);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());

        assertTrue(shadowOf(webView(shell(null, null))).getLastLoadedUrl().endsWith("appH5/index.html"));
    }

    @Test
    public void setLoginCallsThePageAndOpensRealNameAuthOnSuccessOnly() throws Exception {
        WebViewActivity a = shell("setLogin", "{\"REQ_BODY\":{\"usrMobile\":\"13800000000\"}}");
        BridgeWebView web = webView(a);
        pageFinished(web);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Once the page finishes, the shell calls the page's `setlogin` handler with the mobile
        // from the login extra; the regex pulls out the `callbackId` so the test can answer that
        // call.
        assertTrue(js, js.contains("\"handlerName\":\"setlogin\"") && js.contains("13800000000"));
        String id = js.replaceAll(".*\"callbackId\":\"([^\"]+)\".*", "$1");

        pagePosts(web, new JSONObject().put("responseId", id).put("responseData",
                "{\"REP_BODY\":{\"RSPCOD\":\"100009\",\"RSPMSG\":\"密码过于简单\"}}").toString());
        assertEquals("密码过于简单", latestToast());
        assertFalse(a.isFinishing());

        WebViewActivity b = shell("setLogin", "{}");
        pageFinished(webView(b));
        String id2 = shadowOf(webView(b)).getLastEvaluatedJavascript().replaceAll(".*\"callbackId\":\"([^\"]+)\".*", "$1");
        pagePosts(webView(b), new JSONObject().put("responseId", id2).put("responseData",
                "{\"REP_BODY\":{\"RSPCOD\":\"000000\",\"custId\":\"10001\",\"userMobile\":\"13800000000\"}}").toString());
        // On "000000" the shell opens step one of real-name authentication with the `custId` and
        // `userMobile` from the response, then finishes.
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals(RealNameAuthenticationMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", next.getStringExtra("custId"));
        assertEquals("13800000000", next.getStringExtra("userMobile"));
        assertTrue(b.isFinishing());
    }

    private static boolean route(WebViewActivity a, String url) {
        BridgeWebView web = webView(a);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    private static String nextScreen(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Explicit intents give the class name relative to the app package, such as
        // ".activity.LoginActivity"; implicit ones give their action and data URI.
        return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getData();
    }

    @Test
    public void eachUrlSchemeRoutesAsWritten() throws Exception {
        WebViewActivity a = shell("my", "{}");
        assertTrue(route(a, "nextybl://"));
        assertEquals(".activity.ShareActivity", nextScreen(a));
        assertTrue(route(a, "loginaccountybl://"));
        assertEquals(".activity.LoginActivity", nextScreen(a));
        // Routing to the login scheme leaves `User.login` false.
        assertFalse(User.login);
        assertTrue(route(a, "recognitionybl://"));
        assertEquals(".activity.RealNameAuthenticationMessageActivity", nextScreen(a));
        assertTrue(route(a, "weixin://wap/pay?x=1"));
        assertEquals(Intent.ACTION_VIEW + " weixin://wap/pay?x=1", nextScreen(a));
        assertTrue(route(a, "alipays://platformapi/startapp"));
        assertEquals(Intent.ACTION_VIEW + " alipays://platformapi/startapp", nextScreen(a));
        // With activity checking on, starting an intent that nothing resolves throws; the route
        // still returns true, so an external scheme with no installed handler does not break URL
        // handling.
        shadowOf(a.getApplication()).checkActivities(true);
        assertTrue(route(a, "weixin://wap/pay?x=2"));
        shadowOf(a.getApplication()).checkActivities(false);
        assertTrue(route(a, "netloanybl://http://loan.example/a"));
        assertEquals("http://loan.example/a", shadowOf(webView(a)).getLastLoadedUrl());
        assertTrue(route(a, "cardybl://http://card.example/b"));
        assertEquals("http://card.example/b", shadowOf(webView(a)).getLastLoadedUrl());
        assertTrue(route(a, "http://h5.example/go/ybl://http://other.example/c"));
        assertEquals("http://other.example/c", shadowOf(webView(a)).getLastLoadedUrl());

        User.login = true;
        User.uCustId = "55";
        assertTrue(route(a, "signoutybl://"));
        Intent signedOut = shadowOf(a).getNextStartedActivity();
        // Sign-out starts a new intent whose login JSON has an empty `custId`, and it clears
        // `User.login`.
        assertEquals("", new JSONObject(signedOut.getStringExtra("login")).getJSONObject("REQ_BODY").optString("custId"));
        assertFalse(User.login);
        assertTrue(route(a, "backrootybl://"));
        // `backrootybl` goes to login when signed out and finishes the shell; when signed in, it
        // opens a shell on "index" instead.
        assertEquals(".activity.LoginActivity", nextScreen(a));
        assertTrue(a.isFinishing());
        WebViewActivity b = shell("my", "{}");
        User.login = true;
        route(b, "backrootybl://");
        assertEquals("index", shadowOf(b).getNextStartedActivity().getStringExtra("html"));
        WebViewActivity c = shell("my", "{}");
        assertTrue(route(c, "backybl://"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void shareAndCallSchemesOpenTheirDialogs() throws Exception {
        User.uCustId = "9";
        User.uAccount = "13800000009";
        WebViewActivity a = shell("my", "{}");
        // The text after the scheme becomes `cutOrdNo` in the shared link, alongside `uCustId` as
        // `custId` and `uAccount` as `cust_Mobile`.
        assertTrue(route(a, "shareybl://ORD42"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.share_to_wechat_moment));
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent.getComponent().getClassName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("help-trade.html?custId=9&cust_Mobile=13800000009&cutOrdNo=ORD42"));

        assertTrue(route(a, "callphoneybl://"));
        Dialog dial = ShadowDialog.getLatestDialog();
        // The first dialog button only dismisses the dialog without starting anything; the second
        // starts `ACTION_DIAL` with the fixed service number.
        dial.findViewById(R.id.dialog_generic_btn_button1).performClick();
        assertFalse(dial.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        route(a, "callphoneybl://");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_btn_button2).performClick();
        Intent dialer = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        assertEquals(Uri.parse("tel:4000-000-000"), dialer.getData());
    }

    @Test
    public void backOnARootPageAsksOnceThenExitsAndElsewhereGoesBack() throws Exception {
        WebViewActivity index = shell("index", "{}");
        WebViewActivity other = shell("my", "{}");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press on the root page only shows `quit_app`; after 3 seconds of idling
        // the window has passed, so the next press again just warns.
        index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(a(R.string.quit_app), latestToast());
        assertFalse(index.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(index.isFinishing());
        // A press made straight after the warning finishes the root shell and also the other open
        // shell.
        index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(index.isFinishing());
        assertTrue(other.isFinishing());

        WebViewActivity page = shell("detail", "{}");
        ShadowWebView w = shadowOf(webView(page));
        // On a non-root page that can go back, the back key is consumed and the activity stays
        // open.
        w.setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(page.isFinishing());
    }

    private static String a(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void shareScreenSharesAPosterWhoseQrCodeIsTheRegistrationLink() throws Exception {
        Robolectric.setupActivity(SplashActivity.class); // measures the screen, as every start does
        User.uCustId = "10001";
        User.uAccount = "13800000001";
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        click(share.findViewById(R.id.btn_vip_update));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.share_to_wechat_friend));
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", sent.getComponent().getClassName());
        // The poster is read back from the file URI in `EXTRA_STREAM`, and its ARGB pixels are
        // passed to ZXing's luminance source for decoding.
        Bitmap poster = android.graphics.BitmapFactory.decodeFile(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        int[] px = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(px, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), px)))).getText();
        // The QR code holds the registration page link built from `uCustId` and `uAccount`.
        assertTrue(text, text.endsWith("/appH5/share-registration.html?custId=10001&cust_Mobile=13800000001"));

        click(share.findViewById(R.id.common_title_back));
        assertTrue(share.isFinishing());
    }
}
