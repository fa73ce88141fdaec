/*
 * Validates that a string is exactly an 11-digit mobile number, rejecting null.
 */
package com.telnevel.yibailian.utils;

/**
 * 输入格式校验
 */
public class ExpresssoinValidateUtil {

    /**
     * 是否为11位手机号（1开头，第二位3-9）
     */
    public static boolean isMobilePhoneall(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
