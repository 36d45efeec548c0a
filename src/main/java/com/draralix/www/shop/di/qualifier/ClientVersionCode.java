package com.draralix.www.shop.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 版本码 versionCode
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientVersionCode {

}
