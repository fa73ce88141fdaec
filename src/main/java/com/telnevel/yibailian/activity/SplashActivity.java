/*
 * Startup screen that collects device facts into the application object and the static User
 * fields, then routes to either the guide pages or the web shell. onCreate records the device id,
 * the first non-loopback IPv4 address and the screen size, starts the location lookup and creates
 * the project folder. Routing is triggered only by the location callback. That callback stores the
 * place, fills in User and posts a message that calls goLogin three seconds later, so if it never
 * fires this screen stays open. Every key is swallowed, and onDestroy stops location and drops
 * pending messages so that goLogin cannot run after the activity is gone.
 */
package com.telnevel.yibailian.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.telnevel.yibailian.R;
import com.telnevel.yibailian.baiduLBS.BDLocation;
import com.telnevel.yibailian.beans.User;
import com.telnevel.yibailian.golbal.MApplication;
import com.telnevel.yibailian.tool.WebJsonUtils;
import com.telnevel.yibailian.utils.FileUtil;
import com.telnevel.yibailian.utils.Utils;
import com.telnevel.yibailian.utils.UuidUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public class SplashActivity extends BaseActivity {
    private DisplayMetrics displayMeterMetrics;
    private MApplication mApplication;


    private final int MSG_START_ANIMATION = 10;

    private final int MSG_FINISH = 11;

    private final int MSG_SHOW_STARTING_LOGO = 12;
    /**
     * These hold the latest location result until initData copies it into User.
     */
    private static String province;
    private static String city;
    private static String addrDetail;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        mApplication = (MApplication) getApplication();
        getDeviceId_2();
        mApplication.setDeviceIP(getLocalHostIp());
        getScreenWidthAndHeight();
        initBDLocation();
        File folder = new File(FileUtil.PRJECT_PATH);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * The login JSON is built once and passed with html=index. The first-start flag defaults to
     * true when it is missing and is cleared before the guide opens, so only the first launch goes
     * to GuidePageActivity. finish() takes the splash screen off the back stack on either path.
     */
    private void goLogin() {
        String json = WebJsonUtils.infoToJson(SplashActivity.this);
        boolean isFirstStart = MApplication.mSharedPref.getSharePrefBoolean("isFirstStart", true);
        if (isFirstStart) {
            // 引导页
            MApplication.mSharedPref.putSharePrefBoolean("isFirstStart", false);
            startActivity(new Intent(SplashActivity.this, GuidePageActivity.class).putExtra("login", json).putExtra("html", "index"));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, WebViewActivity.class).putExtra("login", json).putExtra("html", "index"));
            finish();
        }
    }

    private void initData() {
        // Id and account are reset to empty strings, so every launch starts logged out until
        // something else sets them.
        User.uCustId = "";
        User.uAccount = "";
        User.province = province;
        User.city = city;
        User.addrDetail = addrDetail;
        User.sysTerNo = UuidUtils.getsUID(SplashActivity.this);
        User.appversion = Utils.getVersion(this);
    }

    private void getScreenWidthAndHeight() {

        displayMeterMetrics = new DisplayMetrics();
        // The default display's pixel width and height are stored on the application object, where
        // ShareActivity reads the height to work out its margin.
        getWindowManager().getDefaultDisplay().getMetrics(displayMeterMetrics);
        mApplication.setScreenWidth(displayMeterMetrics.widthPixels);
        mApplication.setScreenHeight(displayMeterMetrics.heightPixels);
    }


    //获取设备的IMEI号码
    private void getDeviceId_2() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        mApplication.setDeviceId(deviceId);
    }


    //获取内网IP地址
    public String getLocalHostIp() {
        // The empty string is returned when no interface has a non-loopback IPv4 address, or when
        // listing the interfaces throws.
        String ipaddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces();
            // 遍历所用的网络接口
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();// 得到每一个网络接口绑定的所有ip
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                // 遍历每一个接口绑定的所有ip
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    // The first qualifying address wins, in whatever order the system lists
                    // interfaces and addresses. IPv6 addresses fail the IPv4 string test and are
                    // skipped.
                    if (!ip.isLoopbackAddress()
                            && InetAddressUtils.isIPv4Address(ip
                            .getHostAddress())) {
                        ipaddress = ip.getHostAddress();
                        return ipaddress;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ipaddress;
    }



    /**
     * Only MSG_START_ANIMATION triggers routing. Returning false lets the Handler go on to its own
     * handleMessage after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_ANIMATION:
                    goLogin();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void initBDLocation() {
       mBDLocation = new BDLocation(this, new BDLocation.BDloactionListener() {
            @Override
            public void finish(String mProvince, String mCity, String mAddrDetail) {
                province = mProvince;
                city = mCity;
                addrDetail = mAddrDetail;
                initData();
                // The 3000 ms delay keeps the splash visible for three seconds after the location
                // arrives, before goLogin runs.
                handler.sendEmptyMessageDelayed(MSG_START_ANIMATION, 3000);
            }
        });
    }



    BDLocation mBDLocation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, back included, so the user cannot leave the splash
        // before routing happens.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBDLocation != null) mBDLocation.stopLocation();
        // A null token removes every pending message, including a delayed MSG_START_ANIMATION that
        // has not fired yet.
        handler.removeCallbacksAndMessages(null);
    }
}
