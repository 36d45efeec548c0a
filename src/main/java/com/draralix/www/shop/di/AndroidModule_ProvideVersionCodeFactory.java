/*
 * Dagger factory yielding the app's version code as a boxed Integer, obtained by passing a Context
 * from its provider to the module. A null result is rejected with an exception.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideVersionCodeFactory(
      AndroidModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {  
    // The Integer is boxed, so null is possible here and gets rejected below.
    Integer provided = module.provideVersionCode(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(
      AndroidModule module, Provider<Context> contextProvider) {  
    return new AndroidModule_ProvideVersionCodeFactory(module, contextProvider);
  }
}
