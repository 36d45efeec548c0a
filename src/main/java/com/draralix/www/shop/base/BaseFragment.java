/*
 * Gives each fragment the same frame as BaseActivity: onCreateView builds a Frame inside the
 * container, pads its title bar and binds the subclass layout into the content area, then
 * onViewCreated calls initView and initData. Requests run on an io thread and return on the main
 * thread. Success shows content and calls onData, a non-zero code toasts the msg and calls onFail,
 * and an exception toasts, calls onError and may show the error view. No loading dialog is ever
 * shown here.
 */
package com.draralix.www.shop.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.interfaces.OnTitleAreaCliclkListener;
import com.draralix.www.shop.view.loadlayout.State;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment with the same frame as BaseActivity: title bar, content bound into mBinding, load states.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends TFragment {
    protected T mBinding;
    protected ParentActivity mActivity;
    private BaseActivity.Frame frame;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs TFragment's injection first; the cast throws ClassCastException when
        // the host is not a ParentActivity.
        mActivity = (ParentActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params only; retry calls this fragment's refreshPageData.
        frame = new BaseActivity.Frame(inflater, container, mActivity, this::refreshPageData);
        // Unlike BaseActivity there is no opt-out; padding depends only on the host's status bar
        // flags.
        frame.padTop(mActivity);
        mBinding = DataBindingUtil.inflate(inflater, getContentViewId(), frame.content, true);
        return frame.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mBinding and frame exist; initView gets the binding root,
        // not frame.root.
        initView(mBinding.getRoot(), savedInstanceState);
        initData();
    }

    protected abstract int getContentViewId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void refreshPageData();

    public void showContentView() {
        frame.setState(State.SUCCESS);
    }

    public void showErrorView() {
        frame.setState(State.FAILED);
    }

    public void setMainTitle(String title) {
        frame.tvTitle.setText(title);
    }

    public void setMainTitleRightContent(String content) {
        frame.tvRight.setText(content);
        frame.tvRight.setVisibility(View.VISIBLE);
    }

    public void hidTitleView() {
        frame.title.setVisibility(View.GONE);
    }

    public void setOnTitleAreaCliclkListener(OnTitleAreaCliclkListener listener) {
        frame.listener = listener;
    }

    public <M extends ResultModel> void doNetWorkNoDialog(Observable<M> observable, HttpListener<M> listener) {
        // Both entry points toast on failure and on error; they differ only in whether an
        // exception shows the error view.
        request(observable, listener, true);
    }

    public <M extends ResultModel> void doNetWorkNoDialogNoErrView(Observable<M> observable, HttpListener<M> listener) {
        request(observable, listener, false);
    }

    private <M extends ResultModel> void request(Observable<M> observable, final HttpListener<M> listener,
                                                 final boolean errView) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<M>bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        showContentView();
                        listener.onData(result);
                    } else {
                        toastHelper.show(result.getMsg());
                        listener.onFail(result);
                    }
                }, e -> {
                    toastHelper.showErr();
                    listener.onError(e);
                    if (errView) {
                        showErrorView();
                    }
                });
    }
}
