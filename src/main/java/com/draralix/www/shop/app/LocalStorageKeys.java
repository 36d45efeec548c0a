package com.draralix.www.shop.app;

/**
 * Keys of values kept in KV.
 */
public class LocalStorageKeys {
    /** true until the user accepts the agreement on the splash screen. */
    public static final String IS_FIRST = "IS_FIRST";
    /** false once the guide has been shown. */
    public static final String IS_FIRST_START_IN = "IS_FIRST_START_IN";
}
