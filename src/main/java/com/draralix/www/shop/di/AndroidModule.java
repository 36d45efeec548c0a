/*
 * Dagger module that exposes the Application as the app-scoped Context and derives from it the
 * AssetManager, the version name and the version code. Both version providers read the app's own
 * PackageInfo through packageInfo, which turns NameNotFoundException into null. The providers then
 * fall back to an empty name and to 0, so neither returns null.
 */
package com.draralix.www.shop.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.draralix.www.shop.di.qualifier.ApplicationScope;
import com.draralix.www.shop.di.qualifier.ClientVersionCode;
import com.draralix.www.shop.di.qualifier.ClientVersionName;

import dagger.Provides;

@dagger.Module
public class AndroidModule {
    private final Application application;

    public AndroidModule(Application application) {
        this.application = application;
    }

    @ApplicationScope
    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @ApplicationScope
    @Provides
    AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }

    @ApplicationScope
    @Provides
    @ClientVersionName
    String provideVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // The empty-name fallback also covers a PackageInfo whose versionName is null, so the
        // generated factory's null check does not throw.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @ApplicationScope
    @Provides
    @ClientVersionCode
    Integer provideVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The int is boxed to Integer; 0 stands in when the package cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 requests no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
