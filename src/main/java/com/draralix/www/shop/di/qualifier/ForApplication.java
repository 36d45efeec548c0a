package com.draralix.www.shop.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier + Retention 声明一个自定义的限定符注解
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
