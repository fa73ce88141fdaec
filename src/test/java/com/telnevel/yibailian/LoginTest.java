/*
 * Robolectric tests that drive the registration and login screens end to end against the shared
 * test server. They cover form validation toasts, SMS code sending with its countdown and lockout,
 * account and SMS login, the remembered account, and the links to the info screens. register and
 * sendCode are package-level helpers, which HelperTest also calls. Each test uses its own mobile
 * number.
 */
package com.telnevel.yibailian;

import static com.telnevel.yibailian.TestSupport.click;
import static com.telnevel.yibailian.TestSupport.follow;
import static com.telnevel.yibailian.TestSupport.idleUntil;
import static com.telnevel.yibailian.TestSupport.latestToast;
import static com.telnevel.yibailian.TestSupport.smsCode;
import static com.telnevel.yibailian.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnevel.yibailian.activity.LoginActivity;
import com.telnevel.yibailian.activity.MsgCodeErrorActivity;
import com.telnevel.yibailian.activity.ProtocalActivity;
import com.telnevel.yibailian.activity.RegisteActivity;
import com.telnevel.yibailian.activity.WebViewActivity;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.utils.ValidationCode;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account login, SMS-code login, registration and the info screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        // The screens send real requests, so the server starts once before any test here.
        TestSupport.startServer();
    }

    private static String str(int id) {
        return MApplication.getInstance().getString(id);
    }

    /** Taps the send-code button and waits for the answer. */
    static void sendCode(Button send) throws Exception {
        click(send);
        // The button shows the sending text while the request runs, so waiting until the text
        // changes means the answer has arrived.
        idleUntil(() -> !str(R.string.sending).equals(send.getText().toString()));
    }

    /** Registers the mobile through the registration screen; returns the screen it opens. */
    static WebViewActivity register(String mobile) throws Exception {
        RegisteActivity reg = Robolectric.setupActivity(RegisteActivity.class);
        // This referrer mobile is later sent as activCode.
        type(reg, R.id.et_regist_proxy_mobile, "13900000000");
        type(reg, R.id.et_regist_mobile, mobile);
        sendCode(reg.findViewById(R.id.btn_getverify));
        // smsCode supplies the code for this mobile and code type 01, the registration type.
        type(reg, R.id.et_regist_msgcode, smsCode(mobile, "01"));
        click(reg.findViewById(R.id.btn_registe));
        // Waits until the screen starts its next activity, then follows into it.
        idleUntil(() -> shadowOf(reg).peekNextStartedActivity() != null);
        return follow(reg, WebViewActivity.class);
    }

    @Test
    public void registrationSendsCodeChecksItAndOpensSetLogin() throws Exception {
        WebViewActivity web = register("13811110001");
        // Registration opens the web screen on the setLogin page with a JSON payload.
        assertEquals("setLogin", web.getIntent().getStringExtra("html"));
        JSONObject body = new JSONObject(web.getIntent().getStringExtra("login")).getJSONObject("REQ_BODY");
        assertEquals("13811110001", body.getString("usrMobile"));
        assertEquals("01", body.getString("codeType"));
        // The referrer mobile arrives as activCode.
        assertEquals("13900000000", body.getString("activCode"));

        RegisteActivity reg = Robolectric.setupActivity(RegisteActivity.class);
        // On an empty form, the referrer check runs first.
        click(reg.findViewById(R.id.btn_registe));
        assertEquals(str(R.string.input_proxy_mobile), latestToast());
        type(reg, R.id.et_regist_proxy_mobile, "13900000000");
        // Seven digits fail the mobile check.
        type(reg, R.id.et_regist_mobile, "1381111");
        click(reg.findViewById(R.id.btn_registe));
        assertEquals(str(R.string.input_right_mobile_no), latestToast());
        type(reg, R.id.et_regist_mobile, "13811110002");
        click(reg.findViewById(R.id.btn_registe));
        // Registering before sending a code asks for a code first.
        assertEquals(str(R.string.get_verification_after_operation), latestToast());
        sendCode(reg.findViewById(R.id.btn_getverify));
        // Picks a code sure to differ from the real one, so the server rejects it and no screen
        // opens.
        type(reg, R.id.et_regist_msgcode, "000000".equals(smsCode("13811110002", "01")) ? "111111" : "000000");
        click(reg.findViewById(R.id.btn_registe));
        TestSupport.idleUntilLoaded();
        assertNull(shadowOf(reg).getNextStartedActivity());

        // The protocol link opens the agreement text.
        click(reg.findViewById(R.id.tv_regist_protocal));
        ProtocalActivity protocol = follow(reg, ProtocalActivity.class);
        assertEquals(str(R.string.service_agreement_content), ((TextView) protocol.findViewById(R.id.protocol_content_text)).getText().toString());
    }

    private static LoginActivity loginScreen() {
        return Robolectric.setupActivity(LoginActivity.class);
    }

    private static String picCode(LoginActivity login, int id) {
        return ((ValidationCode) login.findViewById(id)).getCode();
    }

    @Test
    public void accountLoginChecksTheFormLogsInAndRemembersTheAccount() throws Exception {
        register("13811110003");
        LoginActivity login = loginScreen();
        // The checks run in order: empty mobile, wrong leading digit (2 instead of 1), missing
        // picture code, wrong picture code, missing password.
        type(login, R.id.et_login_mobile, "");
        type(login, R.id.et_login_pwd, "");
        View btn = login.findViewById(R.id.btn_login);
        click(btn);
        assertEquals(str(R.string.input_mobile), latestToast());
        type(login, R.id.et_login_mobile, "23811110003");
        click(btn);
        assertEquals(str(R.string.input_right_mobile_no), latestToast());
        type(login, R.id.et_login_mobile, "13811110003");
        click(btn);
        assertEquals(str(R.string.input_image_verification_code), latestToast());
        // "!!!!" can never match, because the picture-code alphabet has no punctuation.
        type(login, R.id.et_verifycode, "!!!!");
        click(btn);
        assertEquals(str(R.string.image_verification_code_error), latestToast());
        type(login, R.id.et_verifycode, picCode(login, R.id.validationCode));
        click(btn);
        assertEquals(str(R.string.input_login_pwd), latestToast());

        // A wrong password starts no screen and leaves the login flag false.
        type(login, R.id.et_login_pwd, "wrong");
        click(btn);
        TestSupport.idleUntilLoaded();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(User.login);

        type(login, R.id.et_login_pwd, "a123456");
        click(btn);
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        WebViewActivity web = follow(login, WebViewActivity.class);
        // A successful login opens the index page and finishes the login screen.
        assertEquals("index", web.getIntent().getStringExtra("html"));
        JSONObject body = new JSONObject(web.getIntent().getStringExtra("login")).getJSONObject("REQ_BODY");
        assertEquals("13811110003", body.getString("usrMobile"));
        assertFalse(body.getString("custId").isEmpty());
        assertTrue(User.login);
        assertTrue(login.isFinishing());
        // The stored password must not contain the plain text.
        assertFalse(MApplication.mSharedPref.getSharePrefString("loginPassWord", "").contains("a123456"));

        // A new login screen prefills the remembered account and password.
        LoginActivity again = loginScreen();
        assertEquals("13811110003", ((TextView) again.findViewById(R.id.et_login_mobile)).getText().toString());
        assertEquals("a123456", ((TextView) again.findViewById(R.id.et_login_pwd)).getText().toString());
    }

    @Test
    public void smsLoginSendsCodeWithCountdownAndLogsIn() throws Exception {
        register("13811110004");
        // Presets the remembered account before the screen opens.
        MApplication.mSharedPref.putSharePrefString("userAccount", "13811110004");
        LoginActivity login = loginScreen();
        // The switch shows the SMS form and hides the account form.
        click(login.findViewById(R.id.switch_tv_login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.include_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.include_account_login).getVisibility());
        type(login, R.id.et_msglogin_mobile, "13811110004");
        type(login, R.id.et_msglogin_verifycode, picCode(login, R.id.msglogin_validationCode));
        click(login.findViewById(R.id.btn_login));
        // Logging in before sending a code asks for a code first.
        assertEquals(str(R.string.get_verification_after_operation), latestToast());

        Button send = login.findViewById(R.id.btn_getverify);
        // After sending, the button stays disabled while it counts down in seconds. It still
        // counts at 10 s, and after 61 s in total it shows get-again and is enabled.
        sendCode(send);
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(send.getText().toString().endsWith(str(R.string.second)));
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals(str(R.string.get_again), send.getText().toString());
        assertTrue(send.isEnabled());

        // Changing the mobile after the code was sent is rejected with the not-same message.
        type(login, R.id.et_msglogin_mobile, "13811110005");
        click(login.findViewById(R.id.btn_login));
        assertEquals(str(R.string.input_mobile_nosame), latestToast());
        type(login, R.id.et_msglogin_mobile, "13811110004");
        // Code type 07 is the one used for login.
        type(login, R.id.et_msglogin_msgcode, smsCode("13811110004", "07"));
        click(login.findViewById(R.id.btn_login));
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("index", follow(login, WebViewActivity.class).getIntent().getStringExtra("html"));
        assertEquals("13811110004", User.uAccount);
    }

    @Test
    public void refusedSendLocksTheButtonFiveSecondsAndANetworkFailureFreesIt() throws Exception {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.switch_tv_login));
        // The mobile is never registered, so the send is refused. The button then counts down,
        // disabled, and 6 s of idling frees it.
        type(login, R.id.et_msglogin_mobile, "13811119999");
        type(login, R.id.et_msglogin_verifycode, picCode(login, R.id.msglogin_validationCode));
        Button send = login.findViewById(R.id.btn_getverify);
        sendCode(send);
        assertTrue(send.getText().toString().endsWith(str(R.string.second)));
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(str(R.string.get_again), send.getText().toString());
        assertTrue(send.isEnabled());

        // With the server down, the button shows the sending text, then re-enables with the
        // failure text.
        TestSupport.withServerDown(() -> {
            click(send);
            assertEquals(str(R.string.sending), send.getText().toString());
            idleUntil(() -> send.isEnabled());
            assertEquals(str(R.string.send_fail), send.getText().toString());
        });
    }

    @Test
    public void infoScreensOpenFromTheirLinksAndGoBack() throws Exception {
        LoginActivity login = loginScreen();
        // The can't-receive link opens the help screen titled with that string, and its back
        // button finishes it.
        click(login.findViewById(R.id.tv_recevie_msgcode));
        MsgCodeErrorActivity help = follow(login, MsgCodeErrorActivity.class);
        assertEquals(str(R.string.cant_recevie_msgcode), ((TextView) help.findViewById(R.id.common_title_name)).getText().toString());
        help.findViewById(R.id.common_title_back).performClick();
        assertTrue(help.isFinishing());

        // The registration screen has the same help link, and its own back button finishes it.
        click(login.findViewById(R.id.tv_registe));
        RegisteActivity reg = follow(login, RegisteActivity.class);
        click(reg.findViewById(R.id.tv_recevie_msgcode));
        assertNotNull(follow(reg, MsgCodeErrorActivity.class));
        reg.findViewById(R.id.common_title_back).performClick();
        assertTrue(reg.isFinishing());

        // The protocol screen's back button finishes it as well.
        ProtocalActivity protocol = Robolectric.setupActivity(ProtocalActivity.class);
        protocol.findViewById(R.id.common_title_back).performClick();
        assertTrue(protocol.isFinishing());
    }
}
