/*
 * Provides a blank check and two-decimal rounding for numeric strings.
 */
package com.telnevel.yibailian.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, so "  " returns true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 字符串转为保留两位小数的数
     */
    public static double strngGet2toDouble(String str) {
        // HALF_UP turns " 2.345 " into 2.35 and "2.344" into 2.34. A non-numeric string throws
        // NumberFormatException.
        return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
