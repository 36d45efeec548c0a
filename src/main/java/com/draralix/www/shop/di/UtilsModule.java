/*
 * Dagger module that provides one app-scoped ToastHelper built from the application Context.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import com.draralix.www.shop.di.qualifier.ApplicationScope;
import com.draralix.www.shop.utils.ToastHelper;

import dagger.Provides;

@dagger.Module
public class UtilsModule {

    @ApplicationScope
    @Provides
    ToastHelper provideToastHelper(Context context) {
        return new ToastHelper(context);
    }
}
