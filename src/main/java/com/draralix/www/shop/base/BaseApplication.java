/*
 * Sets up app-wide services at process start: it keeps a static reference, initialises Hawk and
 * the utility library, builds the injection component and injects httpManager, starts the location
 * and Alibaba helpers, and registers a connectivity receiver. Screens and fragments get the
 * component through getComponent to inject themselves.
 */
package com.draralix.www.shop.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.app.data.api.broadcast.NetWorkStateReceiver;
import com.draralix.www.shop.di.AndroidModule;
import com.draralix.www.shop.di.ApplicationComponent;
import com.draralix.www.shop.di.DaggerApplicationComponent;
import com.draralix.www.shop.di.HasComponent;
import com.draralix.www.shop.utils.AlibabaUtils;
import com.draralix.www.shop.utils.LocationService;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class BaseApplication extends Application implements HasComponent<ApplicationComponent> {
    private static BaseApplication app;

    @Inject
    public HttpManager httpManager;

    private ApplicationComponent component;

    public static BaseApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this line has run.
        app = this;
        Hawk.init(this).build();
        Utils.init(this);
        // Built before any screen exists; ParentActivity and TFragment cast the application to
        // HasComponent and inject themselves from this component.
        component = DaggerApplicationComponent.builder().androidModule(new AndroidModule(this)).build();
        component.inject(this);
        LocationService.getInstance().init(this);
        AlibabaUtils.getInstance().init(this);
        // Network changes: NotifyNetStateChange when connected, a hint when not.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the flag stops other apps from sending to this receiver, while system
            // connectivity broadcasts still arrive.
            registerReceiver(new NetWorkStateReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new NetWorkStateReceiver(), filter);
        }
    }

    @Override
    public ApplicationComponent getComponent() {
        return component;
    }
}
