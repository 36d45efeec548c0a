/*
 * Dagger factory producing an AssetManager by passing the Context from its provider to the
 * module's provideAssetManager. Each get() asks the provider again, and a null result throws.
 */
package com.draralix.www.shop.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAssetManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {  
    // Pulls the Context lazily at call time, so it reflects the provider's caching, not this
    // factory's.
    AssetManager provided = module.provideAssetManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AssetManager> create(
      AndroidModule module, Provider<Context> contextProvider) {  
    return new AndroidModule_ProvideAssetManagerFactory(module, contextProvider);
  }
}
