/*
 * Dagger factory that returns the module's application Context on each get(), refusing null.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import dagger.internal.Factory;

public final class AndroidModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideApplicationContext();
    // A null Context would break every factory that depends on it, so it fails here instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AndroidModule module) {  
    return new AndroidModule_ProvideApplicationContextFactory(module);
  }
}
