// Stand-in for blankj utilcode's EncryptUtils: MD5 as an upper-case hex string.
package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    public static String encryptMD5ToString(String data) {
        if (data == null || data.isEmpty()) return "";
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) sb.append(String.format("%02X", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
