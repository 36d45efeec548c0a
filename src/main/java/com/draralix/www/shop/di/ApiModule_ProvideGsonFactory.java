/*
 * Dagger factory with no dependencies; each get calls ApiModule.provideGson directly.
 */
package com.draralix.www.shop.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Hands the module's Gson to the graph and rejects a null result.
 */
public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No caching happens here: the module method runs on every call.
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(ApiModule module) {
    return new ApiModule_ProvideGsonFactory(module);
  }
}
