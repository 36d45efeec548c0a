/*
 * Application-scoped component combining the four modules and adding BaseApplication injection to
 * ViewInjector's methods.
 */
package com.draralix.www.shop.di;

import com.draralix.www.shop.base.BaseApplication;
import com.draralix.www.shop.di.qualifier.ApplicationScope;

import dagger.Component;

@ApplicationScope
@Component(modules = {
        AndroidModule.class,
        NetworkModule.class,
        ApiModule.class,
        UtilsModule.class
})
public interface ApplicationComponent extends ViewInjector{
    void inject(BaseApplication application);
}
