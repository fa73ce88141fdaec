/*
 * Application subclass that records itself as a static instance and opens the app's SharedPref in
 * onCreate. It also holds the screen size, device id and device IP that other code sets.
 * getInstance returns null until onCreate has run.
 */
package com.telnevel.yibailian.golbal;

import android.app.Application;

import com.telnevel.yibailian.sharedpref.SharedPref;

/**
 * 应用入口：全局配置、屏幕尺寸、设备号和本机IP
 */
public class MApplication extends Application {

    public static SharedPref mSharedPref;
    private static MApplication instance;

    public int screenWidth;
    public int screenHeight;
    private String deviceId;
    private String deviceIP;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mSharedPref = new SharedPref(this);
    }

    public static MApplication getInstance() {
        return instance;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }
}
