/*
 * Hashes text to lower-case hex MD5. Checked digest and encoding errors become RuntimeException.
 */
package com.draralix.www.shop.utils;

import java.security.MessageDigest;

public class DubSha1Md5 {

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String MD5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // Masking with 0xff turns a byte of -1 into ff instead of a sign-extended value,
                // so every byte gives two characters and the result has 32.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
