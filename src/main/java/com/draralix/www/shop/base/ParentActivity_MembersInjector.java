/*
 * Sets a screen's injected fields: injectMembers rejects a null instance, runs the supertype
 * injector, then assigns toastHelper and apiService from their providers. create wraps the three
 * parts into a new injector.
 */
package com.draralix.www.shop.base;

import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.utils.ToastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a screen's ToastHelper and ApiService after the supertype's members.
 */
public final class ParentActivity_MembersInjector implements MembersInjector<ParentActivity> {
  private final MembersInjector<ParentActivity> supertypeInjector;

  private final Provider<ToastHelper> toastHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ParentActivity_MembersInjector(
      MembersInjector<ParentActivity> supertypeInjector,
      Provider<ToastHelper> toastHelperProvider,
      Provider<ApiService> apiServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.toastHelperProvider = toastHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ParentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so this class's own fields are assigned last.
    supertypeInjector.injectMembers(instance);
    instance.toastHelper = toastHelperProvider.get();
    // Each provider is asked once per injection; whether it hands out shared instances depends on
    // its binding.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<ParentActivity> create(
      MembersInjector<ParentActivity> supertypeInjector,
      Provider<ToastHelper> toastHelperProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ParentActivity_MembersInjector(
        supertypeInjector, toastHelperProvider, apiServiceProvider);
  }
}
