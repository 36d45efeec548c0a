/*
 * Dagger factory assembling Retrofit from an OkHttpClient and a Converter.Factory, each pulled
 * from its own provider when get() runs. It passes both to ApiModule.provideRetrofit and throws on
 * a null result. Single-instance behavior comes from the component's scoped wrapper around this
 * factory.
 */
package com.draralix.www.shop.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // Both dependencies are resolved at call time, so their creation is deferred until Retrofit is
    // first requested.
    Retrofit provided = module.provideRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {  
    return new ApiModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, converterFactoryProvider);
  }
}
