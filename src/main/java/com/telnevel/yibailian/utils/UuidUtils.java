/*
 * Returns a persistent terminal id: on first use it creates a random UUID without dashes, which is
 * 32 hex characters, stores it under sysTerNo and reuses it on every later call.
 */
package com.telnevel.yibailian.utils;

import android.content.Context;

import com.telnevel.yibailian.golbal.MApplication;

import java.util.UUID;

/**
 * 本机终端号
 */
public class UuidUtils {

    /**
     * 本机终端号：首次生成后保存，以后一直使用同一个
     */
    public static String getsUID(Context context) {
        String uid = MApplication.mSharedPref.getSharePrefString("sysTerNo", "");
        // A blank stored value also counts as missing, so it gets replaced and saved.
        if (StringUtils.isEmpty(uid)) {
            uid = UUID.randomUUID().toString().replace("-", "");
            MApplication.mSharedPref.putSharePrefString("sysTerNo", uid);
        }
        return uid;
    }
}
