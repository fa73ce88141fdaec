/*
 * Wrapper over one private SharedPreferences file named by SharedPrefConstant.PREF_NAME. The
 * getters return the given default when a key is absent.
 */
package com.telnevel.yibailian.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写本地配置（SharedPreferences）
 */
public class SharedPref {

    private final SharedPreferences sp;

    public SharedPref(Context context) {
        sp = context.getSharedPreferences(SharedPrefConstant.PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getSharePrefString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putSharePrefString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this call already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public boolean getSharePrefBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putSharePrefBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
