/*
 * Runs phone registration, where the user enters a proxy mobile number, their own number and an
 * SMS code. getVerify asks the server to send a code and, on success, marks it sent and starts a
 * countdown on the button. registeAccount checks the inputs against the number the code was
 * requested for, posts them to the code-check endpoint, and on success stores them in User's
 * static fields and opens the setLogin web page. A location lookup started in onCreate fills the
 * static province, city and address fields that the request and next() read. onDestroy stops the
 * lookup and any countdown.
 */
package com.telnevel.yibailian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.baiduLBS.BDLocation;
import com.telnevel.yibailian.beans.BasicResponse;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.Urls;
import com.telnevel.yibailian.http.OkHttpListener;
import com.telnevel.yibailian.http.OkHttpUtil;
import com.telnevel.yibailian.tool.T;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.ExpresssoinValidateUtil;
import com.telnevel.yibailian.utils.MyOnClickListener;
import com.telnevel.yibailian.utils.RLog;
import com.telnevel.yibailian.utils.StringUtils;
import com.telnevel.yibailian.wedget.CommonTitleBar;
import com.telnevel.yibailian.wedget.EditTextWithClear;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisteActivity extends BaseActivity {

    private CommonTitleBar titlebar;
    private EditTextWithClear et_regist_proxy_mobile;
    private EditTextWithClear et_regist_mobile;
    private EditTextWithClear et_regist_msgcode;
    private Button btn_getverify;
    /**
     * Number the last code request was made for; once a code has been sent, registeAccount
     * requires the submitted number to match it.
     */
    private String user_mobile = "";
    private SmsCodeCount sms;
    /**
     * Becomes true only after the server accepts a code request; registeAccount will not submit
     * before that.
     */
    private boolean hasGetMSGCode = false;
    /**
     * Static, so values from a location lookup outlive this activity instance and are seen by
     * later ones; they stay null until a lookup reports.
     */
    private static String province;
    private static String city;
    private static String addrDetail;
    BDLocation mBDLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe);
        // Opening registration marks the user as logged out in the shared User state.
        User.login = false;

        // The lookup reports asynchronously; province is read later by next() and registeAccount.
        initBDLocation();
        initViewAndEvnent();
    }

    private void initViewAndEvnent() {
        titlebar = (CommonTitleBar) findViewById(R.id.titlebar);
        titlebar.setCanClickDestory(this, true);
        titlebar.setActName(getString(R.string.regiest));

        et_regist_proxy_mobile = (EditTextWithClear) findViewById(R.id.et_regist_proxy_mobile);
        et_regist_mobile = (EditTextWithClear) findViewById(R.id.et_regist_mobile);
        et_regist_msgcode = (EditTextWithClear) findViewById(R.id.et_regist_msgcode);
        btn_getverify = (Button) findViewById(R.id.btn_getverify);
        btn_getverify.setOnClickListener(mClickListener);

        findViewById(R.id.tv_recevie_msgcode).setOnClickListener(mClickListener);
        findViewById(R.id.btn_registe).setOnClickListener(mClickListener);
        findViewById(R.id.tv_regist_protocal).setOnClickListener(mClickListener);
    }

    private MyOnClickListener mClickListener = new MyOnClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_getverify:
                    getVerify();
                    break;
                case R.id.tv_recevie_msgcode:
                    startActivity(new Intent(RegisteActivity.this, MsgCodeErrorActivity.class));
                    break;
                case R.id.btn_registe:
                    registeAccount();
                    break;
                case R.id.tv_regist_protocal:
                    startActivity(new Intent(RegisteActivity.this, ProtocalActivity.class));
                    break;
            }
        }
    };

    /**
     * Unlike registeAccount, this requires a location but neither checks that a code was sent nor
     * calls the server. It stores the inputs in User, opens setLogin and closes this screen.
     */
    private void next() {
        String proxy_mobile = et_regist_proxy_mobile.getText().toString().trim();
        String str_user_mobile = et_regist_mobile.getText().toString().trim();
        String str_msg_code = et_regist_msgcode.getText().toString().trim();
        user_mobile = str_user_mobile;

        if (StringUtils.isEmpty(proxy_mobile)) {
            T.ss(getString(R.string.input_proxy_mobile));
        } else if (StringUtils.isEmpty(str_user_mobile)) {
            T.ss(getString(R.string.input_mobile));
        } else if (!ExpresssoinValidateUtil.isMobilePhoneall(str_user_mobile)) {
            T.ss(getString(R.string.input_right_mobile_no));
        } else if (StringUtils.isEmpty(province)) {
            T.ss(R.string.open_gps);
        } else if (StringUtils.isEmpty(str_msg_code)) {
            T.ss(getString(R.string.inputSMSCode));
        } else {
            User.code_type = "01";
            User.msg_code = str_msg_code;
            User.activCode = proxy_mobile;
            User.uAccount = user_mobile;
            String info = WebJsonUtils.infoToJson(this);
            startActivity(new Intent(this, WebViewActivity.class)
                    .putExtra("login", info)
                    .putExtra("html", "setLogin"));
            finish();
        }
    }

    /**
     * 以传到H5
     */
    private void registeAccount() {
        String proxy_mobile = et_regist_proxy_mobile.getText().toString().trim();
        String str_user_mobile = et_regist_mobile.getText().toString().trim();
        String str_msg_code = et_regist_msgcode.getText().toString().trim();

        if (StringUtils.isEmpty(proxy_mobile)) {
            T.ss(getString(R.string.input_proxy_mobile));
        } else if (StringUtils.isEmpty(str_user_mobile)) {
            T.ss(getString(R.string.input_mobile));
        } else if (!ExpresssoinValidateUtil.isMobilePhoneall(str_user_mobile)) {
            T.ss(getString(R.string.input_right_mobile_no));
        } else if (hasGetMSGCode && !str_user_mobile.equals(user_mobile)) { // 须是收验证码的手机号
            T.ss(getString(R.string.input_mobile_nosame));
        } else {
            // The new lookup is not awaited, so this same submission still sends whatever province
            // and city are set now, which may be null.
            if (StringUtils.isEmpty(province)) { //防止用户没拿到地址，就再去请求一次
                initBDLocation();
            }

            if (!hasGetMSGCode) {
                T.ss(getString(R.string.get_verification_after_operation));
            } else if (StringUtils.isEmpty(str_msg_code)) {
                T.ss(getString(R.string.inputSMSCode));
            } else {
                // activCode carries the proxy number, and codeType 01 matches the value used when
                // the code was requested.
                HashMap<String, String> map = new HashMap<>();
                map.put("activCode", proxy_mobile);
                map.put("usrMobile", user_mobile);
                map.put("codeType", "01");
                map.put("custPwd", "a123456");
                map.put("province", province);
                map.put("city", city);
                map.put("msgCode", str_msg_code);

                OkHttpUtil.post(RegisteActivity.this, Urls.CHECK_CODERIGHT, map, new OkHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        RLog.json("CHECK_CODERIGHT", jsonObject);
                        try {
                            BasicResponse br = new BasicResponse(jsonObject);
                            BasicResponse result = br.getResult();
                            // Only a success response opens the web page; other results show
                            // nothing here, and this screen stays open beneath the web page.
                            if (result.isSuccess()) {
                                User.code_type = "01";
                                User.msg_code = str_msg_code;
                                User.activCode = proxy_mobile;
                                User.uAccount = user_mobile;
                                String info = WebJsonUtils.infoToJson(RegisteActivity.this);
                                startActivity(new Intent(RegisteActivity.this, WebViewActivity.class)
                                        .putExtra("login", info)
                                        .putExtra("html", "setLogin"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            networkError();
                        }
                    }

                    @Override
                    public void onFailure(String response) {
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
    }

    /**
     * 获取验证码
     */
    private void getVerify() {

        // Stored before validation, so user_mobile follows the field even when no request is sent.
        user_mobile = et_regist_mobile.getText().toString().trim();
        if (TextUtils.isEmpty(user_mobile)) {
            T.ss(RegisteActivity.this, getString(R.string.input_mobile));
            return;
        }
        if (!ExpresssoinValidateUtil.isMobilePhoneall(user_mobile)) {
            T.ss(getString(R.string.input_right_mobile_no));
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("usrMobile", user_mobile);
        map.put("codeType", "01");

        OkHttpUtil.post(RegisteActivity.this, Urls.GET_VERIFY, map, new OkHttpListener() {


            @Override
            public void onSuccess(JSONObject jsonObjectobj) {
                RLog.json("GET_VERIFY", jsonObjectobj);
                try {
                    BasicResponse br = new BasicResponse(jsonObjectobj);
                    BasicResponse result = br.getResult();
                    if (result.isSuccess()) {
                        // A 60000 ms timer ticking every 1000 ms keeps the button disabled and
                        // showing the seconds left, then re-enables it with the get_again label.
                        hasGetMSGCode = true;
                        btn_getverify.setText(RegisteActivity.this.getString(R.string.sended)); //"已发送"
                        sms = new SmsCodeCount(60000, 1000); //60秒
                        sms.start();
                        T.ss(getString(R.string.sended));

                    } else {
                        // A rejected request locks the button for 5 seconds. The timer's ticks
                        // replace the send_fail text with the seconds left, and its onFinish
                        // re-enables the button.
                        sms = new SmsCodeCount(5000, 1000);
                        sms.start();
                        btn_getverify.setText(getString(R.string.send_fail));
                        btn_getverify.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error, like a transport failure below, re-enables the button at once
                    // with no countdown.
                    btn_getverify.setText(getString(R.string.send_fail));
                    btn_getverify.setEnabled(true);
                }
            }

            @Override
            public void onFailure(String response) {
                btn_getverify.setText(getString(R.string.send_fail));
                btn_getverify.setEnabled(true);
            }

            @Override
            public void onStart() {
                // Disabling the button while the request is in flight blocks repeat requests; the
                // success or failure callbacks decide when it comes back.
                btn_getverify.setText(getString(R.string.sending));
                btn_getverify.setEnabled(false);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Drives the verification button: each tick disables it and shows the remaining seconds, and
     * finishing re-enables it.
     */
    class SmsCodeCount extends CountDownTimer {

        public SmsCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 42500 ms shows 42 followed by the seconds label.
            btn_getverify.setText((millisUntilFinished / 1000) + "" + getString(R.string.second));
            btn_getverify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btn_getverify.setText(getString(R.string.get_again));
            btn_getverify.setEnabled(true);
        }

        /**
         * 将工作还原
         */
        public void reSet() {
            // Cancels the timer held in the sms field and restores the button's initial label and
            // enabled state.
            sms.cancel();
            btn_getverify.setText(getString(R.string.getConfirmationCode));
            btn_getverify.setEnabled(true);
        }
    }

    private void initBDLocation() {
        // The listener writes the static fields; each call replaces mBDLocation with a new lookup.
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
        // Stops the lookup and cancels any running countdown so no tick updates the button after
        // the screen is gone; sms is null if no code was ever requested.
        mBDLocation.stopLocation();
        if (sms != null) {
            sms.cancel();
        }
    }
}
