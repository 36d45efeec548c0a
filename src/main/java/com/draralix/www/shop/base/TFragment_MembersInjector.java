/*
 * Sets a fragment's injected fields: injectMembers rejects a null instance, runs the supertype
 * injector, then assigns toastHelper and apiService from their providers. create wraps the three
 * parts into a new injector.
 */
package com.draralix.www.shop.base;

import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.utils.ToastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a fragment's ToastHelper and ApiService after the supertype's members.
 */
public final class TFragment_MembersInjector implements MembersInjector<TFragment> {
  private final MembersInjector<TFragment> supertypeInjector;

  private final Provider<ToastHelper> toastHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  public TFragment_MembersInjector(
      MembersInjector<TFragment> supertypeInjector,
      Provider<ToastHelper> toastHelperProvider,
      Provider<ApiService> apiServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.toastHelperProvider = toastHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(TFragment instance) {
    if (instance == null) {
      // A null instance fails with NullPointerException before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.toastHelper = toastHelperProvider.get();
    // Providers are asked on every injection, so a fragment that attaches again gets its fields
    // set again.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<TFragment> create(
      MembersInjector<TFragment> supertypeInjector,
      Provider<ToastHelper> toastHelperProvider,
      Provider<ApiService> apiServiceProvider) {
    return new TFragment_MembersInjector(
        supertypeInjector, toastHelperProvider, apiServiceProvider);
  }
}
