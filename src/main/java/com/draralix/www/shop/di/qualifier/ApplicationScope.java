package com.draralix.www.shop.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 声明一个自定义的Scope 注解， Dagger 2 可以通过自定义注解限定注解作用域。
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
