/*
 * Dagger factory for the OkHttpClient. Each get draws a Context, a version name and a version code
 * from its three providers, in that order, and passes them to NetworkModule.provideOkHttpClient. A
 * null client throws NullPointerException. create wires up the same four collaborators as the
 * constructor.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp client from the context, version name and version code; a null result is
 * rejected.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<Integer> versionCodeProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> versionNameProvider,
      Provider<Integer> versionCodeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved before the module runs, so a failing provider stops the call
    // before any client is built.
    OkHttpClient provided = module.provideOkHttpClient(
        contextProvider.get(), versionNameProvider.get(), versionCodeProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The name and code providers differ only in type here; callers must pass the ones matching the
   * module's qualified parameters.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> versionNameProvider,
      Provider<Integer> versionCodeProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, contextProvider, versionNameProvider, versionCodeProvider);
  }
}
