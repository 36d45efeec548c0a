package com.draralix.www.shop.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /** Subscribes on the io thread and observes on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Use this with compose(). Upstream work runs on io, and the subscriber's callbacks run on
        // the main thread so they may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
