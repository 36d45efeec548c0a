/*
 * Dagger factory that, on each get, takes a Context from its provider and passes it to
 * UtilsModule.provideToastHelper. A null helper throws NullPointerException. create builds the
 * same factory as the constructor.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import com.draralix.www.shop.utils.ToastHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the application-wide ToastHelper from the graph's Context; a null result is rejected.
 */
public final class UtilsModule_ProvideToastHelperFactory implements Factory<ToastHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideToastHelperFactory(
      UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastHelper get() {
    // A new ToastHelper results from every call; any app-level scoping must be applied outside
    // this class.
    ToastHelper provided = module.provideToastHelper(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ToastHelper> create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideToastHelperFactory(module, contextProvider);
  }
}
