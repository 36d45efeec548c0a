package com.draralix.www.shop;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import shopserver.ShopServer;

/**
 * Robolectric runner that starts the stand-in shop server before the app starts and points the app's
 * test host at it; the server's classes are shared with the sandbox instead of being reloaded there.
 */
public class ShopTestRunner extends RobolectricTestRunner {
    public ShopTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Set in the constructor, before any test starts the app, so the app reads this host at
        // start-up.
        System.setProperty("shop.api.host", ShopServer.start().baseUrl());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Shared packages keep one copy of the server and its Gson types, shared by runner, tests
        // and app.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("shopserver.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
