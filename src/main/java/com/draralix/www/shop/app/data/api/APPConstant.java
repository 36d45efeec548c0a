/*
 * Shared constants: folder paths for downloaded APKs and ad images, and the list page size.
 */
package com.draralix.www.shop.app.data.api;

public class APPConstant {

    public static final String APK_DOWN_DIC = "/shopapp/apk";
    public static final String AD_PIC_DIC = "/shopapp/ad";


    public static final int PAGE_SIZE = 20;

}
