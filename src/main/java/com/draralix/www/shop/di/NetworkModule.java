/*
 * Dagger module that builds the app-scoped OkHttpClient with fixed timeouts: 15 seconds to
 * connect, 30 to read and 60 to write. It adds one interceptor, which rebuilds each outgoing
 * request with the token and version headers.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.di.qualifier.ApplicationScope;
import com.draralix.www.shop.di.qualifier.ClientVersionCode;
import com.draralix.www.shop.di.qualifier.ClientVersionName;

import java.util.concurrent.TimeUnit;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class NetworkModule {

    /**
     * Every request carries the stored login token ("" when signed out) and the app's version name.
     */
    @ApplicationScope
    @Provides
    OkHttpClient provideOkHttpClient(Context context, @ClientVersionName final String versionName,
                                     @ClientVersionCode Integer versionCode) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // KV is read on every request, not when the client is built, so a token stored
                    // after startup reaches the next call.
                    Object token = KV.get("token");
                    // header() replaces any earlier value with the same name on the request.
                    return chain.proceed(chain.request().newBuilder()
                            .header("token", token == null ? "" : token.toString())
                            .header("version", versionName)
                            .build());
                })
                .build();
    }
}
