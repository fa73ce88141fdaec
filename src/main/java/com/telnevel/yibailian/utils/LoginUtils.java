/*
 * Logs a user in with a mobile number and password against the login endpoint, then records the
 * returned identity in the static User fields and in the shared preferences. autoLogin first tries
 * to AES-decode the given password with AES_KEY and falls back to the raw value when decoding
 * yields an empty string, so callers may pass either form. It posts the credentials with the
 * current GPSInfo location. On a success code it stores the session SIGN and the password
 * re-encoded with the same key. Other codes show the server message in a toast, and transport
 * failures show the generic network error.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.beans.GPSInfo;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.golbal.Urls;
import com.telnevel.yibailian.http.OkHttpListener;
import com.telnevel.yibailian.http.OkHttpUtil;
import com.telnevel.yibailian.tool.T;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUtils {

    public static final String AES_KEY = "AES_KEY_PLACEHOLDER";

    /**
     * 自动登陆
     *
     * @param mActivity
     * @param user_mobile  注册手机号
     * @param custPwd      密码（明文或已加密）
     */
    public static void autoLogin(final Context mActivity, final String user_mobile, final String custPwd) {
        HashMap<String, String> params = new HashMap<>();
        String mCustPwd = AESUtil.decode(AES_KEY, custPwd);
        // When decoding yields an empty string, the input is used unchanged as the plain password.
        if (StringUtils.isEmpty(mCustPwd)) {
            mCustPwd = custPwd;
        }
        // Copied to a final local so the anonymous listener below can re-encrypt the same plain
        // password on success.
        final String plainPwd = mCustPwd;
        params.put("custPwd", mCustPwd);
        params.put("custMobile", user_mobile);
        params.put("province", GPSInfo.getInstance().getProvince());
        params.put("city", GPSInfo.getInstance().getCity());
        params.put("addrDetail", GPSInfo.getInstance().getAddrDetail());
        params.put("loginType", "LPWD");
        OkHttpUtil.post(mActivity, Urls.LOGIN, params, new OkHttpListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject responseObj) {
                RLog.json("LoginUtils_LOGIN", responseObj);
                try {
                    JSONObject obj = responseObj.optJSONObject("REP_BODY");
                    // Only the code 000000 counts as success; a missing RSPCOD makes getString
                    // throw JSONException, which is caught and printed, so nothing is stored.
                    if (obj.getString("RSPCOD").equals("000000")) {
                        User.uName = obj.optString("custName");
                        User.uAccount = obj.optString("custLogin");
                        User.uCustId = obj.optString("custId");
                        // The SIGN comes from REP_HEAD of the raw response, not from REP_BODY, and
                        // is saved under "key".
                        MApplication.mSharedPref.putSharePrefString("key", responseObj.optJSONObject("REP_HEAD").optString("SIGN"));
                        MApplication.mSharedPref.putSharePrefString("custid", User.uCustId);
                        MApplication.mSharedPref.putSharePrefString("custmobile", User.uAccount);
                        MApplication.mSharedPref.putSharePrefString("user_mobile", User.uAccount);
                        User.login = true;
                        MApplication.mSharedPref.putSharePrefString("userAccount", User.uAccount);
                        // Saved encrypted, so passing this stored value to a later autoLogin call
                        // decodes it back to plainPwd.
                        MApplication.mSharedPref.putSharePrefString("loginPassWord", AESUtil.encode(AES_KEY, plainPwd));
                    } else {
                        T.sl(obj.optString("RSPMSG"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String obj) {
                // Any transport failure shows the generic network error string, and the failure
                // text itself is not shown.
                T.sl(mActivity.getString(R.string.net_erro));
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
