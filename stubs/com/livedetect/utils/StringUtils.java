/* Stand-in for the liveness detection SDK (com.livedetect), a camera device: the face it "sees" is a photo file on external storage. */
package com.livedetect.utils;

public class StringUtils {
    public static boolean isStrEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
