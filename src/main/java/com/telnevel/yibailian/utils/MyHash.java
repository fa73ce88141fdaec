/*
 * Turns a string into a cache file name made of its MD5 digest written as 32 lowercase hex
 * characters. If MD5 is unavailable, it falls back to the decimal String.hashCode, which is
 * shorter and can carry a minus sign.
 */
package com.telnevel.yibailian.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由URL等字符串生成缓存文件名
 */
public class MyHash {

    /**
     * 字符串的MD5十六进制串，用作缓存文件名
     */
    public static String mixHashStr(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and treats each byte as unsigned, so byte 0x0a becomes
                // "0a" and byte -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(str.hashCode());
        }
    }
}
