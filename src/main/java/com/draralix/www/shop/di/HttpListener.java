package com.draralix.www.shop.di;

/**
 * Result callbacks of the base classes' doNetWork calls.
 */
public abstract class HttpListener<T> {
    /** The server answered with success. */
    public abstract void onData(T t);

    /** The server answered with a failure code. */
    public void onFail(T t) {
    }

    /** The request itself failed. */
    public void onError(Throwable e) {
    }
}
