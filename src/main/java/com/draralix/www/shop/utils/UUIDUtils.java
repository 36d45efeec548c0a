package com.draralix.www.shop.utils;

import java.util.UUID;

public class UUIDUtils {

    /** A random UUID written in base 36 (about 25 characters). */
    public static String getShortUuid() {
        UUID uuid = UUID.randomUUID();
        // & Long.MAX_VALUE drops the sign so no "-" appears. Each half is at most 13 base-36
        // digits, and the length varies.
        return Long.toString(uuid.getMostSignificantBits() & Long.MAX_VALUE, 36)
                + Long.toString(uuid.getLeastSignificantBits() & Long.MAX_VALUE, 36);
    }
}
