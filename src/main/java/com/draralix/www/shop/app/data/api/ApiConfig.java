/*
 * Picks the API base URL once, when the class loads. HOST_TYPE is always set to the test type, so
 * BASE_URL is the shop.api.host system property, or the test host when that property is absent.
 */
package com.draralix.www.shop.app.data.api;

/**
 * @Description 接口配置
 */

public class ApiConfig {
    public static int HOST_TYPE;
    public static final String BASE_URL;

    private static final String BASE_TEST = System.getProperty("shop.api.host", "https://shop.testhost.example");
    private static final String BASE_HTTPS = "https://www.mxnzp.com";

    private static int HOST_TYPE_ONLINE = 0;
    private static int HOST_TYPE_ONTEST = 1;

    static {
        HOST_TYPE = HOST_TYPE_ONTEST;
        BASE_URL = (HOST_TYPE == HOST_TYPE_ONTEST) ? BASE_TEST : BASE_HTTPS;
    }
}
