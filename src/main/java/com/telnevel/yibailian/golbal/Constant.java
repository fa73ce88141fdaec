package com.telnevel.yibailian.golbal;

/**
 * 全局常量
 */
public class Constant {
    /** 上送给服务端的系统版本号 */
    public static final String SYS_VERSIN = android.os.Build.VERSION.RELEASE;
}
