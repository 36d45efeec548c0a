/*
 * Dagger module building the network stack in a chain: Gson feeds a converter factory, which with
 * an injected OkHttpClient builds Retrofit. Retrofit then creates the ApiService proxy, which is
 * wrapped in HttpManager. Each method is application scoped, so the component keeps a single
 * instance of each.
 */
package com.draralix.www.shop.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draralix.www.shop.app.data.api.ApiConfig;
import com.draralix.www.shop.app.data.api.HttpManager;
import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.di.qualifier.ApplicationScope;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {
    /**
     * Default Gson with no custom adapters; every JSON conversion through Retrofit uses it.
     */
    @ApplicationScope
    @Provides
    Gson provideGson(){
        return new GsonBuilder().create();
    }


    @ApplicationScope
    @Provides
    Converter.Factory provideConverterFactory(Gson gson){
        return GsonConverterFactory.create(gson);
    }

    @ApplicationScope
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Converter.Factory converterFactory){
        // Registers the RxJava2 call adapter so ApiService methods may return RxJava 2 types, and
        // uses ApiConfig.BASE_URL as the base for relative paths.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ApplicationScope
    @Provides
    ApiService provideApiService(Retrofit retrofit){
        // Retrofit creates a dynamic implementation of the ApiService interface from its
        // annotations.
        return retrofit.create(ApiService.class);
    }

    @ApplicationScope
    @Provides
    HttpManager provideHttpManager(ApiService apiService){
        return new HttpManager(apiService);
    }
}
