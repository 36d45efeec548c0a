/*
 * Dagger factory building HttpManager from the ApiService taken from its provider. The module
 * wraps the service in a new HttpManager, and a null result throws. Caching happens in the
 * component, which wraps this factory in a scoped provider, not here.
 */
package com.draralix.www.shop.di;

import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.app.data.api.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvideHttpManagerFactory implements Factory<HttpManager> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideHttpManagerFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HttpManager get() {  
    // The ApiService is fetched from its provider on each call rather than held in a field.
    HttpManager provided = module.provideHttpManager(apiServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpManager> create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {  
    return new ApiModule_ProvideHttpManagerFactory(module, apiServiceProvider);
  }
}
