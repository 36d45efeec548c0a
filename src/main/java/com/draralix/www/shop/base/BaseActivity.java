/*
 * Builds each screen inside a shared frame: setupContent optionally makes the status bar
 * transparent, inflates the frame, pads its title bar, binds the subclass layout into the content
 * area, then calls initView, initData and initEvent in that order. The frame starts in the loading
 * state and shows content only after showContentView, which a successful request calls. Requests
 * can show a dialog, run on an io thread, deliver on the main thread, and send code 0 to onData,
 * other codes to onFail and exceptions to onError. The nested Frame is also used by BaseFragment.
 */
package com.draralix.www.shop.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.app.data.api.model.event.NotifyNetStateChange;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.interfaces.OnTitleAreaCliclkListener;
import com.draralix.www.shop.view.loadlayout.LoadFailedRetryListener;
import com.draralix.www.shop.view.loadlayout.State;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Screen with the app's title bar, the content of getContentViewId() bound into mBinding, and
 * loading / error states; network calls go through the doNetWork family.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends ParentActivity {
    protected T mBinding;
    private Frame frame;

    @Override
    protected void setupContent() {
        // Must run before padTop, which pads only when the decor already has LAYOUT_FULLSCREEN;
        // with the order swapped the title bar would sit under the status bar.
        if (needStatusBarInit()) {
            initStatusBar();
        }
        // The frame becomes the window's content, and its error view's retry reloads through
        // refreshPageData.
        frame = new Frame(getLayoutInflater(), null, this, this::refreshPageData);
        setContentView(frame.root);
        if (isNeedTitleViewPaddingTop()) {
            frame.padTop(this);
        }
        // Attaches the subclass layout into frame.content, so mBinding is set before initView,
        // initData and initEvent run.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewId(), frame.content, true);
        initView(mBinding.getRoot());
        initData();
        initEvent();
    }

    protected abstract int getContentViewId();

    protected abstract void initData();

    /**
     * Reloads the page; called by the error view's retry and by onNetStateChange on reconnect.
     */
    protected abstract void refreshPageData();

    protected void initEvent() {
    }

    /** Pad the title bar below a see-through status bar. */
    protected boolean isNeedTitleViewPaddingTop() {
        return true;
    }

    /** Draw the screen under a transparent status bar. */
    protected boolean needStatusBarInit() {
        return true;
    }

    /** Dark status bar icons (for light pages). */
    protected boolean initStatusBarTextDark() {
        return true;
    }

    private void initStatusBar() {
        // Below API 21 no flag is set, so padTop later finds no LAYOUT_FULLSCREEN and adds no
        // padding.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
        // fixed as bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LIGHT_STATUS_BAR exists only from API 23, so on 21 and 22 the icons stay light even when
        // initStatusBarTextDark returns true.
        if (initStatusBarTextDark() && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /** With a network back, the open page reloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStateChange(NotifyNetStateChange event) {
        if (event.isConnected()) {
            refreshPageData();
        }
    }

    @Override
    public void showContentView() {
        // Shows content and hides both the loading and error views; see Frame.setState.
        frame.setState(State.SUCCESS);
    }

    @Override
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

    public void setMainTitleRightColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        frame.tvRight.setTextColor(Color.parseColor(color));
    }

    public TextView getRightTv() {
        return frame.tvRight;
    }

    public void hidTitleView() {
        frame.title.setVisibility(View.GONE);
    }

    public void setOnTitleAreaCliclkListener(OnTitleAreaCliclkListener listener) {
        // The listener is read at click time, so it may be set or replaced after the frame is
        // built; while it is null the right text ignores clicks.
        frame.listener = listener;
    }

    public <M extends ResultModel> void doNetWork(Observable<M> observable, HttpListener<M> listener) {
        request(observable, listener, true, true, true);
    }

    public <M extends ResultModel> void doNetWorkNoDialog(Observable<M> observable, HttpListener<M> listener) {
        request(observable, listener, false, true, true);
    }

    public <M extends ResultModel> void doNetWorkNoErrView(Observable<M> observable, HttpListener<M> listener) {
        request(observable, listener, true, false, true);
    }

    public <M extends ResultModel> void doNetWorkNoDialogNoErrView(Observable<M> observable, HttpListener<M> listener) {
        request(observable, listener, false, false, true);
    }

    public <M extends ResultModel> void doNetWorkNoDialogNoToast(Observable<M> observable, HttpListener<M> listener) {
        request(observable, listener, false, true, false);
    }

    /**
     * Flags per entry point, as dialog/errView/toast: doNetWork on/on/on, NoDialog off/on/on,
     * NoErrView on/off/on, NoDialogNoErrView off/off/on, NoDialogNoToast off/on/off.
     */
    private <M extends ResultModel> void request(Observable<M> observable, final HttpListener<M> listener,
                                                 final boolean dialog, final boolean errView, final boolean toast) {
        if (dialog) {
            // Shown before subscribing so it covers the whole call; being cancelable, back
            // dismisses it while the request keeps running.
            showDialog("加载中...", true);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<M>bindToLifecycle())
                .subscribe(result -> {
                    if (dialog) {
                        stopDialog();
                    }
                    // Content is shown before onData runs, so onData can still switch the frame to
                    // another state.
                    if (result.isSuccess()) {
                        showContentView();
                        listener.onData(result);
                    } else {
                        // A non-zero code leaves the frame in its current state, often still
                        // loading, and never shows the error view; the toast carries the server's
                        // msg.
                        if (toast) {
                            toastHelper.show(result.getMsg());
                        }
                        listener.onFail(result);
                    }
                }, e -> {
                    if (dialog) {
                        stopDialog();
                    }
                    if (toast) {
                        toastHelper.showErr();
                    }
                    listener.onError(e);
                    // onError runs first, so with errView on, any state the listener sets is
                    // replaced by the error view.
                    if (errView) {
                        showErrorView();
                    }
                });
    }

    /** Title bar, content and load states of layout base_frame; also used by BaseFragment. */
    static final class Frame {
        final View root;
        final View title;
        final ViewGroup content;
        final TextView tvTitle;
        final TextView tvRight;
        /**
         * Only setState toggles these two views.
         */
        private final View loading;
        private final View error;
        OnTitleAreaCliclkListener listener;

        Frame(LayoutInflater inflater, ViewGroup parent, final Activity host, final LoadFailedRetryListener retry) {
            // The parent supplies layout params only; nothing is attached, and the caller places
            // root itself.
            root = inflater.inflate(R.layout.base_frame, parent, false);
            title = root.findViewById(R.id.base_title_bar);
            content = root.findViewById(R.id.base_content);
            loading = root.findViewById(R.id.base_loading);
            error = root.findViewById(R.id.base_error);
            tvTitle = title.findViewById(R.id.tv_title);
            tvRight = title.findViewById(R.id.tv_right);
            // Back finishes the host activity, even when the frame belongs to a fragment.
            title.findViewById(R.id.iv_back).setOnClickListener(v -> host.finish());
            tvRight.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTitleAreaClickListener(v);
                }
            });
            // Switches to loading before calling back, so the spinner shows while the reload runs.
            error.setOnClickListener(v -> {
                setState(State.LOADING);
                retry.onLoadFailed();
            });
            // Every frame starts in loading, with content invisible until showContentView or a
            // state change.
            setState(State.LOADING);
        }

        void setState(int state) {
            // Content uses INVISIBLE and keeps its layout, while loading and error use GONE.
            // FAILED gives content invisible, loading gone and error visible; NO_DATA shows
            // content just like SUCCESS.
            content.setVisibility(state == State.SUCCESS || state == State.NO_DATA ? View.VISIBLE : View.INVISIBLE);
            loading.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
            error.setVisibility(state == State.FAILED ? View.VISIBLE : View.GONE);
        }

        /** Pads the title bar by the status bar height when the host draws under the status bar. */
        void padTop(Activity host) {
            // Reads the flags initStatusBar set on the decor; BaseFragment calls this
            // unconditionally, so a fragment's title bar is padded only if its host draws under
            // the status bar.
            if ((host.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
                title.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            }
        }
    }
}
