/*
 * Drives the login screen, which holds two panels in one activity: mobile number plus password,
 * and mobile number plus SMS code, each guarded by an on-screen image code. A single click
 * listener switches panels, requests an SMS code through getVerify and logs in through
 * loginAccount; both post form maps with OkHttpUtil and react in callbacks. A successful getVerify
 * must come before SMS login is accepted, since it sets hasGetMSGCode and records the number that
 * loginAccount compares against. A location lookup fills static province, city and address fields
 * that travel with the login request. A successful login fills the static User fields, saves the
 * account and encrypted password, and opens the web view home page.
 */
package com.telnevel.yibailian.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.baiduLBS.BDLocation;
import com.telnevel.yibailian.beans.BasicResponse;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.golbal.Urls;
import com.telnevel.yibailian.http.OkHttpListener;
import com.telnevel.yibailian.http.OkHttpUtil;
import com.telnevel.yibailian.tool.T;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.AESUtil;
import com.telnevel.yibailian.utils.ExpresssoinValidateUtil;
import com.telnevel.yibailian.utils.LoginUtils;
import com.telnevel.yibailian.utils.MyOnClickListener;
import com.telnevel.yibailian.utils.RLog;
import com.telnevel.yibailian.utils.StringUtils;
import com.telnevel.yibailian.utils.Utils;
import com.telnevel.yibailian.utils.ValidationCode;
import com.telnevel.yibailian.wedget.EditTextWithClear;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    private Button btn_getverify;
    /**
     * Holds the saved account at start, then the number last used to request an SMS code; SMS
     * login only proceeds when the typed number equals it.
     */
    private String user_mobile = "";
    /**
     * Set only by a successful code request and never cleared in this class, so it stays true
     * after switching panels or after the countdown ends.
     */
    private boolean hasGetMSGCode = false;

    /**
     * Current countdown, replaced by each code request, reset when the SMS panel is opened and
     * cancelled in onDestroy.
     */
    private SmsCodeCount sms;

    private View include_account_login, include_login;
    private View mTV_AccountREGIST, mTV_LOGIN, mLine_AccountREGIST, mLine_LOGIN;
    /**
     * validationCode guards the password panel and msglogin_validationCode the SMS panel; each
     * getCode result is compared with the text typed in the matching field.
     */
    private ValidationCode validationCode,msglogin_validationCode;
    // 账号密码登录控件
    private EditTextWithClear et_login_mobile;
    private EditTextWithClear et_msglogin_mobile,et_msglogin_msgcode;
    private EditText et_msglogin_verifycode;
    private EditText et_verifycode;
    private EditTextWithClear et_login_pwd;
    private String userPwd;

    BDLocation mBDLocation;
    /**
     * Static, so a location reported to one instance stays visible to later instances; the fields
     * are null until the location listener first fires and may be sent as null.
     */
    private static String province;
    private static String city ;
    private static String addrDetail ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RLog.setEnableLog(false);
        setContentView(R.layout.activity_login);
        // Location starts before the views are built, so the fields may already be filled by the
        // time the user taps login.
        initBDLocation();
        initViewAndEvnent();
    }

    private void initViewAndEvnent() {
        // Restores the last account and decrypts the last saved password with LoginUtils.AES_KEY
        // so the password panel opens prefilled; both keys are written in the login success
        // callback.
        user_mobile = MApplication.mSharedPref.getSharePrefString("userAccount", "");
        userPwd = AESUtil.decode(LoginUtils.AES_KEY, MApplication.mSharedPref.getSharePrefString("loginPassWord", ""));
        include_account_login = findViewById(R.id.include_account_login);
        include_login = findViewById(R.id.include_login);

        // The password panel is shown at start; loginAccount tells the two modes apart by which
        // panel isShown.
        include_account_login.setVisibility(View.VISIBLE);
        include_login.setVisibility(View.GONE);
        // Shows the versionName with a V prefix, e.g. 2.1 becomes V2.1; a NameNotFoundException
        // only leaves the label untouched.
        try {
            TextView login_tv_version=(TextView) findViewById(R.id.tv_login_version);
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            login_tv_version.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_registe).setOnClickListener(mClickListener);
        findViewById(R.id.btn_login).setOnClickListener(mClickListener);//登录
        mTV_AccountREGIST = findViewById(R.id.switch_tv_account_login);

        mTV_LOGIN = findViewById(R.id.switch_tv_login);
        mLine_AccountREGIST = findViewById(R.id.switch_line_account_login);
        mLine_LOGIN = findViewById(R.id.switch_line_login);
        mTV_AccountREGIST.setOnClickListener(mClickListener);
        mTV_LOGIN.setOnClickListener(mClickListener);
        //短信登录获取验证码必输项
        et_msglogin_mobile = (EditTextWithClear) findViewById(R.id.et_msglogin_mobile);
        et_msglogin_verifycode = (EditText) findViewById(R.id.et_msglogin_verifycode);
        msglogin_validationCode = (ValidationCode) findViewById(R.id.msglogin_validationCode);
        et_msglogin_msgcode=(EditTextWithClear)findViewById(R.id.et_msglogin_msgcode);

        btn_getverify = (Button) findViewById(R.id.btn_getverify);
        btn_getverify.setOnClickListener(mClickListener);
        findViewById(R.id.tv_recevie_msgcode).setOnClickListener(mClickListener);

        et_login_mobile = (EditTextWithClear) findViewById(R.id.et_login_mobile);
        et_verifycode = (EditText) findViewById(R.id.et_verifycode);
        validationCode = (ValidationCode) findViewById(R.id.validationCode);
        et_login_pwd = (EditTextWithClear) findViewById(R.id.et_login_pwd);

        et_login_mobile.setText(user_mobile);

        et_login_pwd.setText(userPwd);

        findViewById(R.id.tv_forget_pwd).setOnClickListener(mClickListener);
    }

    /**
     * Every clickable view set up in initViewAndEvnent shares this one instance, and onSingleClick
     * dispatches by view id.
     */
    private MyOnClickListener mClickListener = new MyOnClickListener() {

        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_login:// 点击登录
                    // Login is only attempted with a network; otherwise a centered toast shows the
                    // net_erro text.
                    if (Utils.isNetworkAvailable(LoginActivity.this)) {
                        loginAccount();
                    } else {
                        T.showInCenterShort(LoginActivity.this, getString(R.string.net_erro));
                    }
                    break;
                case R.id.tv_registe:
                    startActivity(new Intent(LoginActivity.this, RegisteActivity.class));
                    break;

                // Each tab switch flips both panels and both underline views so exactly one tab
                // appears selected.
                case R.id.switch_tv_account_login:
                    include_login.setVisibility(View.GONE);
                    include_account_login.setVisibility(View.VISIBLE);
                    mLine_LOGIN.setVisibility(View.INVISIBLE);
                    mLine_AccountREGIST.setVisibility(View.VISIBLE);
                    break;
                case R.id.switch_tv_login:
                    // Opening the SMS panel cancels any running countdown and restores the button
                    // label, so a new code can be requested at once; hasGetMSGCode keeps its
                    // value.
                    if (sms!=null){
                        sms.reSet();
                    }
                    include_login.setVisibility(View.VISIBLE);
                    include_account_login.setVisibility(View.GONE);
                    mLine_LOGIN.setVisibility(View.VISIBLE);
                    mLine_AccountREGIST.setVisibility(View.INVISIBLE);
                    break;
                case R.id.btn_getverify://获取登录验证码
                    getVerify();
                    break;
                case R.id.tv_recevie_msgcode:// 收不到验证码
                    startActivity(new Intent(LoginActivity.this, MsgCodeErrorActivity.class));
                    break;
                case R.id.tv_forget_pwd:// 忘记密码
                    startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("html", "forget-password"));
                    break;
                default:
                    break;
            }
        }
    };
    // 登录（账号密码登录或短信登录）
    private void loginAccount() {
        // The mode follows the visible panel: 1 reads mobile, image code and password from the
        // password panel, 0 reads mobile, image code and SMS code from the SMS panel, so
        // str_user_pwd holds whichever secret was typed.
        String loginType = "";//登录类型login  1login用户密码登录 0快速登录
        String str_user_mobile = "";
        String str_pic_code = "";
        String str_user_pwd = "";
        if (include_account_login.isShown()) {
            loginType="1";
            str_user_mobile = et_login_mobile.getText().toString().trim();//手机号
            str_pic_code = et_verifycode.getText().toString().trim();//图形验证码
            str_user_pwd = et_login_pwd.getText().toString().trim();//登录密码
        } else {
            loginType="0";
            str_user_mobile = et_msglogin_mobile.getText().toString().trim();//手机号
            str_pic_code = et_msglogin_verifycode.getText().toString().trim();//图形验证码
            str_user_pwd = et_msglogin_msgcode.getText().toString().trim();//短信验证码
        }

        // With no province yet a new location lookup starts, but this request does not wait for
        // it, so the current send may still carry null location values.
        if (StringUtils.isEmpty(province)){
            initBDLocation();
        }
        // Shared checks run in order: empty mobile, bad format, empty image code; only the first
        // failure is shown and nothing is sent.
        if (StringUtils.isEmpty(str_user_mobile)) {
            T.ss(getString(R.string.input_mobile));
        } else if (!ExpresssoinValidateUtil.isMobilePhoneall(str_user_mobile)) {
            T.ss(getString(R.string.input_right_mobile_no));
        } else if (StringUtils.isEmpty(str_pic_code)) {
            T.ss(getString(R.string.input_image_verification_code));
        } else {
            // Password mode checks the image code before the password; SMS mode checks the number
            // against the one the code went to, then that a code was requested, then the SMS code,
            // and the image code last.
            if (include_account_login.isShown()) {
                if (!str_pic_code.equals(validationCode.getCode())) {
                    T.ss(getString(R.string.image_verification_code_error));
                    return;
                }
                if (StringUtils.isEmpty(str_user_pwd)) {
                    T.ss(getString(R.string.input_login_pwd));
                    return;
                }
            } else {
                if (!str_user_mobile.equals(user_mobile)) {
                    T.ss(getString(R.string.input_mobile_nosame));
                    return;
                }
                if (!hasGetMSGCode) {
                    T.ss(getString(R.string.get_verification_after_operation));
                    return;
                }
                if (StringUtils.isEmpty(str_user_pwd)) {
                    T.ss(getString(R.string.inputSMSCode));
                    return;
                }
                if (!str_pic_code.equals(msglogin_validationCode.getCode())) {
                    T.ss(getString(R.string.image_verification_code_error));
                    return;
                }
            }

            // Cleared before the request and set true only on a successful response, so a failed
            // login leaves the user logged out.
            User.login = false;
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("usrMobile", str_user_mobile);
            map.put("loginType", loginType);//login  1login用户密码登录 0快速登录
            map.put("province", province); //String  省份
            map.put("city", city);//String  城市
            map.put("addrDetail", addrDetail);//String  详细地址
            // Mode 0 sends the typed code as msgCode with codeType 07, the same codeType getVerify
            // requests; mode 1 sends it as custPwd.
            if (loginType.equals("0")){//短信登录
                map.put("codeType", "07");//String
                map.put("msgCode", str_user_pwd);//String
            }else {//账号密码登录
                map.put("custPwd", str_user_pwd);//String
            }
            // onStart and onFinish open and close the loading dialog around the request; onFailure
            // shows networkError.
            OkHttpUtil.post(this, Urls.LOGIN, map, new OkHttpListener() {

                @Override
                public void onSuccess(JSONObject jsonObjectobj) {
                    RLog.json("LOGIN", jsonObjectobj);
                    try {
                        BasicResponse response = new BasicResponse(jsonObjectobj).getResult();
                        //2.判断是否成功
                        if (response.isSuccess()) {
                            User.login = true;
                            JSONObject jsonObject = response.getJsonBody();
                            // 切换界面
                            String usrMobile = jsonObject.optString("usrMobile");//手机号
                            String custId = jsonObject.optString("custId");//客户号
                            String custName = jsonObject.optString("custName");//客户名称
                            String usrIdno = jsonObject.optString("usrIdno");//身份证号码
                            String authStatus = jsonObject.optString("authStatus");//鉴权信息状态
                            String payPwd = jsonObject.optString("payPwd");//支付密码
                            jsonObject.optString("custPwd");//登录密码
                            String coupon = jsonObject.optString("coupon");//是否启用优惠券 0-启用 1-不启用
                            String agentFlag = jsonObject.optString("agentFlag");//代采购标志  0-启用 1-不启用	1
                            // Copies body fields into the static User fields; optString yields an
                            // empty string for any absent key.
                            User.uCustId = custId;//客户ID(CustID)：CusgtId
                            User.uAccount = usrMobile;//账号（usrMobile）：资金账号
                            User.uName = custName;//客户名（custName）
                            User.idcardNo = usrIdno;//身份证号码
                            User.authStatus = authStatus;//鉴权信息状态
                            User.payPwd = payPwd;//支付密码
                            User.coupon = coupon;//coupon=0 优惠券可用 coupon =1 优惠券不可用
                            User.agentFlag = agentFlag;//agentFlag=0 代采购可用 agentFlag =1 代采购不可用
                            // Saves the account and the encrypted text of the password field,
                            // which initViewAndEvnent reads back on the next start.
                            MApplication.mSharedPref.putSharePrefString("userAccount", User.uAccount);
                            MApplication.mSharedPref.putSharePrefString("loginPassWord", AESUtil.encode(LoginUtils.AES_KEY, et_login_pwd.getText().toString().trim()));

                            // The web home page receives user info as JSON from WebJsonUtils; if
                            // that is empty the user is asked to log in again and this screen
                            // stays open, otherwise it closes after starting the web view.
                            String json = WebJsonUtils.infoToJson(LoginActivity.this);
                            if (StringUtils.isEmpty(json)){
                                T.ss("请重新登录。。。");
                            }else{
                                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("login", json).putExtra("html", "index"));
                            finish();}

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    networkError();
                }

                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onFinish() {
                    dismissLoadingDialog();
                }
            });
        }
    }

    // 发送验证码
    private void getVerify() {
        // The typed number is stored in user_mobile before validation, so even a rejected request
        // changes the number SMS login is compared against.
        user_mobile = et_msglogin_mobile.getText().toString().trim();//手机号
        String str_pic_code = et_msglogin_verifycode.getText().toString().trim();//图形验证码
        // Checks run in order: number present, number format, image code present, image code
        // matching; any failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(user_mobile)) {
            T.ss(this,getString(R.string.input_mobile));
            return;
        } else if (!ExpresssoinValidateUtil.isMobilePhoneall(user_mobile)) {
            T.ss(getString(R.string.input_right_mobile_no));
        } else if (StringUtils.isEmpty(str_pic_code)) {
            T.ss(getString(R.string.input_image_verification_code));
            return;
        } else if (!str_pic_code.equals(msglogin_validationCode.getCode())) {
            T.ss(getString(R.string.image_verification_code_error));
            return;
        } else {
            // Requesting a code also marks the session as logged out.
            User.login = false;
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("usrMobile", user_mobile);
            map.put("codeType", "07");
            // 获取验证码接口
            OkHttpUtil.post(this, Urls.GET_VERIFY, map, new OkHttpListener() {

                @Override
                public void onSuccess(JSONObject jsonObjectobj) {
                    RLog.json("登录GET_VERIFY", jsonObjectobj);
                    try {
                        BasicResponse response = new BasicResponse(jsonObjectobj).getResult();
                        // 2.判断是否成功
                        if (response.isSuccess()) {

                            // On success the button counts down 60 s in 1 s ticks before it can be
                            // pressed again.
                            hasGetMSGCode = true;
                            btn_getverify.setText(getString(R.string.sended));
                            sms = new SmsCodeCount(60000, 1000);
                            sms.start();

                            T.ss(getString(R.string.sended));

                        } else {
                            // A refusal from the server starts a 5 s countdown instead, keeping
                            // the button disabled until onFinish re-enables it with the get_again
                            // label; hasGetMSGCode is not set.
                            sms = new SmsCodeCount(5000, 1000);
                            sms.start();

                            btn_getverify.setText(getString(R.string.send_fail));
                            btn_getverify.setEnabled(false);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed response re-enables the button right away with the send_fail
                        // label, as a transport failure does below.
                        btn_getverify.setText(getString(R.string.send_fail));
                        btn_getverify.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    btn_getverify.setText(getString(R.string.send_fail));
                    btn_getverify.setEnabled(true);
                }

                @Override
                public void onStart() {

                    // The button is disabled while the request runs, so repeated taps cannot send
                    // several requests.
                    btn_getverify.setText(getString(R.string.sending));
                    btn_getverify.setEnabled(false);
                }

                // Nothing to undo here because each outcome above already sets the button state.
                @Override
                public void onFinish() {

                }

            });
        }
    }

    // 定位
    private void initBDLocation() {
        // BDLocation reports through finish, which writes the static location fields; each call
        // creates a new BDLocation and replaces mBDLocation, so onDestroy stops only the latest
        // one.
        mBDLocation = new BDLocation(this, new BDLocation.BDloactionListener() {

            @Override
            public void finish(String mProvince, String mCity, String mAddrDetail) {
                province = mProvince;
                city = mCity;
                addrDetail = mAddrDetail;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBDLocation.stopLocation();
        if (sms != null) {
            // Cancelling stops further ticks from touching the button after the screen is gone.
            sms.cancel();
        }
    }

    // 计时器
    class SmsCodeCount extends CountDownTimer {
        public SmsCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated by integer division, e.g. 45500 ms left shows 45 followed by
            // the second string.
            btn_getverify.setText((millisUntilFinished / 1000) + getString(R.string.second));
            btn_getverify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btn_getverify.setText(getString(R.string.get_again));
            btn_getverify.setEnabled(true);

        }
        /**
         * Cancels through the outer sms field, which is the instance the click handler calls this
         * on, and puts back the original getConfirmationCode label.
         */
        public void reSet(){
            sms.cancel();
            btn_getverify.setText(getString(R.string.getConfirmationCode));
            btn_getverify.setEnabled(true);
        }
    }

}
