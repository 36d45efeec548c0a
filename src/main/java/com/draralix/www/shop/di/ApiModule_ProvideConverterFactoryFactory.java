/*
 * Dagger factory that, on each get, pulls a Gson from its provider and passes it to
 * ApiModule.provideConverterFactory. It returns Retrofit's Converter.Factory, or throws
 * NullPointerException on a null result.
 */
package com.draralix.www.shop.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Wraps the shared Gson into Retrofit's converter factory; a null result is rejected.
 */
public final class ApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideConverterFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Gson is requested on every call; whether it is shared depends on the provider given here.
    Converter.Factory provided = module.provideConverterFactory(gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static Factory<Converter.Factory> create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }
}
