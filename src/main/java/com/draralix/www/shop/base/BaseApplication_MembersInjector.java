/*
 * Fills BaseApplication's injected field: injectMembers rejects a null instance, runs the
 * supertype injector first, then sets httpManager from its provider. create builds an injector
 * from those two parts.
 */
package com.draralix.www.shop.base;

import com.draralix.www.shop.app.data.api.HttpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the application's HttpManager after the supertype's members.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final MembersInjector<BaseApplication> supertypeInjector;

  private final Provider<HttpManager> httpManagerProvider;

  public BaseApplication_MembersInjector(
      MembersInjector<BaseApplication> supertypeInjector, Provider<HttpManager> httpManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // A null instance fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; whether that yields a shared or a new HttpManager
    // depends on the provider's binding.
    instance.httpManager = httpManagerProvider.get();
  }

  public static MembersInjector<BaseApplication> create(
      MembersInjector<BaseApplication> supertypeInjector, Provider<HttpManager> httpManagerProvider) {
    return new BaseApplication_MembersInjector(supertypeInjector, httpManagerProvider);
  }
}
