package com.draralix.www.shop.app.data.api.model;

/**
 * Answer of every call: code 0 is success, any other code is a failure described by msg.
 */
public class ResultModel<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * Only code 0 succeeds. Every other code, negative ones included, is a failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
