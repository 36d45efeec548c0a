/*
 * Dagger factory that, on each get, takes a Context from its provider and passes it to
 * AndroidModule.provideVersionName. A null name throws NullPointerException. create builds the
 * same factory as the constructor.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the version name read from the package info; a null result is rejected.
 */
public final class AndroidModule_ProvideVersionNameFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideVersionNameFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module is called again on every get; this class stores no result.
    String provided = module.provideVersionName(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideVersionNameFactory(module, contextProvider);
  }
}
