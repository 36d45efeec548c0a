package com.draralix.www.shop.utils;

public class PwdCheckUtil {

    /** 8 to 32 characters with at least two kinds of: digits, letters, symbols. */
    public static boolean isPwd(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 32) return false;
        // A symbol is anything but an ASCII letter or digit. So "12345678" has one kind and fails,
        // while "abc12345" has two and passes.
        int kinds = (pwd.matches(".*\\d.*") ? 1 : 0) + (pwd.matches(".*[a-zA-Z].*") ? 1 : 0)
                + (pwd.matches(".*[^a-zA-Z0-9].*") ? 1 : 0);
        return kinds >= 2;
    }

    /** 11-digit mainland mobile number. */
    public static boolean isMobileNO(String phone) {
        // This needs exactly 11 digits: 1, then 3 to 9, then nine more.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
