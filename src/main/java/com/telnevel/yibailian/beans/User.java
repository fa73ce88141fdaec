/*
 * Static fields holding the signed-in user's data for the whole process. Each string field starts
 * as "" and login starts as false.
 */
package com.telnevel.yibailian.beans;

/**
 * 当前用户信息
 */
public class User {
    public static boolean login = false;
    public static String uCustId = "";
    public static String uAccount = "";
    public static String uName = "";
    public static String idcardNo = "";
    public static String authStatus = "";
    public static String payPwd = "";
    public static String coupon = "";
    public static String agentFlag = "";
    public static String activCode = "";
    public static String msg_code = "";
    public static String code_type = "";
    public static String province = "";
    public static String city = "";
    public static String addrDetail = "";
    public static String sysTerNo = "";
    public static String appversion = "";

    /**
     * 退出登录时清除用户信息
     */
    public static void clearSavedInfo() {
        // Location and device fields, from province through appversion, are not reset, so they
        // survive a logout.
        login = false;
        uCustId = "";
        uAccount = "";
        uName = "";
        idcardNo = "";
        authStatus = "";
        payPwd = "";
        coupon = "";
        agentFlag = "";
        activCode = "";
        msg_code = "";
        code_type = "";
    }
}
