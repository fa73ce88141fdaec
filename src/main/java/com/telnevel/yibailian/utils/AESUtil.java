/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding. A given key string always
 * derives the same 128-bit key, so decode reverses encode when both use the same key. Both methods
 * return null on any failure instead of throwing.
 */
package com.telnevel.yibailian.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（密钥由密钥串的 SHA-256 前16字节得到，密文为Base64）
 */
public class AESUtil {

    public static String encode(String key, String content) {
        try {
            // The text is encoded as UTF-8, and the output is Base64 without line breaks, the form
            // decode expects.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解密失败（例如内容本来就是明文）时返回 null
     */
    public static String decode(String key, String content) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Keeping the first 16 of the 32 digest bytes gives an AES-128 key, whatever the length of
        // the key string.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
        return cipher;
    }
}
