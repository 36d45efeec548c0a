/*
 * Hand-wired component that creates, in dependency order, one provider per binding and the members
 * injectors for ParentActivity, TFragment and BaseApplication. Scoped bindings are wrapped so each
 * is built once per component and shared: the Context feeds the ToastHelper, the version name and
 * code, and the OkHttpClient. The OkHttpClient and Gson-based converter feed Retrofit, which feeds
 * ApiService and HttpManager. Each inject call forwards to a stored members injector. A Builder
 * must receive an AndroidModule, while the other modules default to new instances.
 */
package com.draralix.www.shop.di;

import android.content.Context;

import com.google.gson.Gson;
import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.base.BaseApplication;
import com.draralix.www.shop.base.BaseApplication_MembersInjector;
import com.draralix.www.shop.base.ParentActivity;
import com.draralix.www.shop.base.ParentActivity_MembersInjector;
import com.draralix.www.shop.base.TFragment;
import com.draralix.www.shop.base.TFragment_MembersInjector;
import com.draralix.www.shop.utils.ToastHelper;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ToastHelper> provideToastHelperProvider;

  private Provider<String> provideVersionNameProvider;

  private Provider<Integer> provideVersionCodeProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private MembersInjector<ParentActivity> parentActivityMembersInjector;

  private MembersInjector<TFragment> tFragmentMembersInjector;

  private Provider<HttpManager> provideHttpManagerProvider;

  private MembersInjector<BaseApplication> baseApplicationMembersInjector;

  /**
   * Only reachable through Builder.build(), which guarantees every module field is non-null before
   * initialize runs.
   */
  private DaggerApplicationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it, so those fields must
   * already be assigned.
   */
  private void initialize(final Builder builder) {  

    // ScopedProvider caches the first value, so the same Context instance backs every dependent
    // binding.
    this.provideApplicationContextProvider =
        ScopedProvider.create(
            AndroidModule_ProvideApplicationContextFactory.create(builder.androidModule));

    this.provideToastHelperProvider =
        ScopedProvider.create(
            UtilsModule_ProvideToastHelperFactory.create(
                builder.utilsModule, provideApplicationContextProvider));

    this.provideVersionNameProvider =
        ScopedProvider.create(
            AndroidModule_ProvideVersionNameFactory.create(
                builder.androidModule, provideApplicationContextProvider));

    this.provideVersionCodeProvider =
        ScopedProvider.create(
            AndroidModule_ProvideVersionCodeFactory.create(
                builder.androidModule, provideApplicationContextProvider));

    // The OkHttpClient is built from the Context plus version name and code, all shared scoped
    // instances.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideApplicationContextProvider,
                provideVersionNameProvider,
                provideVersionCodeProvider));

    this.provideGsonProvider =
        ScopedProvider.create(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    this.provideConverterFactoryProvider =
        ScopedProvider.create(
            ApiModule_ProvideConverterFactoryFactory.create(builder.apiModule, provideGsonProvider));

    this.provideRetrofitProvider =
        ScopedProvider.create(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideOkHttpClientProvider, provideConverterFactoryProvider));

    this.provideApiServiceProvider =
        ScopedProvider.create(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    // The noOp injector means no supertype members are injected before the ToastHelper and
    // ApiService fields.
    this.parentActivityMembersInjector =
        ParentActivity_MembersInjector.create(
            MembersInjectors.<ParentActivity>noOp(),
            provideToastHelperProvider,
            provideApiServiceProvider);

    this.tFragmentMembersInjector =
        TFragment_MembersInjector.create(
            MembersInjectors.<TFragment>noOp(),
            provideToastHelperProvider,
            provideApiServiceProvider);

    // Created after ApiService exists and only used by the BaseApplication injector.
    this.provideHttpManagerProvider =
        ScopedProvider.create(
            ApiModule_ProvideHttpManagerFactory.create(builder.apiModule, provideApiServiceProvider));

    this.baseApplicationMembersInjector =
        BaseApplication_MembersInjector.create(
            MembersInjectors.<BaseApplication>noOp(),
            provideHttpManagerProvider);
  }

  /**
   * Fills the activity's injected members with the shared ToastHelper and ApiService.
   */
  @Override
  public void inject(ParentActivity activity) {  
    parentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TFragment fragment) {  
    tFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseApplication application) {  
    baseApplicationMembersInjector.injectMembers(application);
  }

  public static final class Builder {
    private AndroidModule androidModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private UtilsModule utilsModule;

    private Builder() {  
    }

    /**
     * AndroidModule has no default because it must supply the Context; the others are created here
     * when absent.
     */
    public ApplicationComponent build() {  
      if (androidModule == null) {
        throw new IllegalStateException("androidModule must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Null is rejected at once, so a missing module surfaces only through build's check, never as
     * a stored null.
     */
    public Builder androidModule(AndroidModule androidModule) {  
      if (androidModule == null) {
        throw new NullPointerException("androidModule");
      }
      this.androidModule = androidModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {  
      if (networkModule == null) {
        throw new NullPointerException("networkModule");
      }
      this.networkModule = networkModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {  
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {  
      if (utilsModule == null) {
        throw new NullPointerException("utilsModule");
      }
      this.utilsModule = utilsModule;
      return this;
    }
  }
}
