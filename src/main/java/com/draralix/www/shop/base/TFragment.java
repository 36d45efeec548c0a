/*
 * Injects toastHelper and apiService into each fragment when it attaches, using the component from
 * the application context.
 */
package com.draralix.www.shop.base;

import android.content.Context;

import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.di.ApplicationComponent;
import com.draralix.www.shop.di.HasComponent;
import com.draralix.www.shop.utils.ToastHelper;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Fragment with the injected ToastHelper and ApiService.
 */
public class TFragment extends RxFragment {
    @Inject
    public ToastHelper toastHelper;
    @Inject
    public ApiService apiService;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HasComponent<ApplicationComponent>) context.getApplicationContext()).getComponent().inject(this);
    }
}
