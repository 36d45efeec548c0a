package com.draralix.www.shop.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 版本名称 versionName
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientVersionName {

}
