/*
 * Gives callers the ApiService held by the application's shared HttpManager. getInstance reads the
 * httpManager field on BaseApplication, so getDataApi only yields a service after the app has
 * built that manager with its service.
 */
package com.draralix.www.shop.app.data.api;

import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.base.BaseApplication;

/**
 * @Description 业务相关的HttpManager
 */

public class HttpManager {

    private ApiService apiService;

    private HttpManager() {
    }

    public HttpManager(ApiService apiService) {
        this.apiService = apiService;
    }

    public static HttpManager getInstance() {
        return BaseApplication.getApp().httpManager;
    }

    public ApiService getDataApi() {
        return apiService;
    }
}
