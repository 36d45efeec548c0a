/*
 * Base of every screen: onCreate records the screen in a static field, injects toastHelper and
 * apiService from the application's component, lets the subclass build its content, then registers
 * it with EventBus. onDestroy undoes these steps in reverse order. A single reusable progress
 * dialog backs showDialog and stopDialog.
 */
package com.draralix.www.shop.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.draralix.www.shop.app.data.api.service.ApiService;
import com.draralix.www.shop.di.ApplicationComponent;
import com.draralix.www.shop.di.HasComponent;
import com.draralix.www.shop.utils.ToastHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import javax.inject.Inject;

/**
 * Root of every screen: injection, EventBus registration, the loading dialog and small helpers.
 */
public abstract class ParentActivity extends RxAppCompatActivity {
    /** The screen created or resumed last. */
    public static ParentActivity mActivity;

    @Inject
    public ToastHelper toastHelper;
    @Inject
    public ApiService apiService;

    private ProgressDialog dialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ((HasComponent<ApplicationComponent>) getApplication()).getComponent().inject(this);
        setupContent();
        try {
            // Registered after setupContent, so no event reaches a half-built screen.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // no @Subscribe method in this screen
        }
    }

    /** Builds the screen; a plain ParentActivity sets its own layout in initView. */
    protected void setupContent() {
        initView(getWindow().getDecorView());
    }

    protected abstract void initView(View view);

    public abstract void showContentView();

    public abstract void showErrorView();

    @Override
    protected void onResume() {
        super.onResume();
        // Going back to an older screen makes it current again.
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the window goes away.
        stopDialog();
        // Guarded because registration may have failed in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared only while still current, so a newer screen set by onCreate or onResume is kept.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Hides the soft keyboard of the focused view. */
    public void hintKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showDialog(String msg, boolean cancelable) {
        // A finishing screen gets no dialog; the single dialog is created on first use and reused,
        // with its message and cancelable updated on each call.
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void stopDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
