/*
 * Wraps Hawk key-value storage in static get, put and remove calls, each holding the lock on the
 * KV class, so no two of these calls run at the same time.
 */
package com.draralix.www.shop.app;

import com.orhanobut.hawk.Hawk;

/**
 * @Description KV存储
 */

public class KV {

    /**
     * The result type comes from the caller's target type, so reading a value stored as another
     * type fails at the call site with a ClassCastException.
     */
    public static <T> T get(String key) {
        synchronized (KV.class) {
            return Hawk.get(key);
        }
    }

    public static <T> T get(String key, T defaultValue) {
        synchronized (KV.class) {
            return Hawk.get(key, defaultValue);
        }
    }

    public static <T> boolean put(String key, T value) {
        synchronized (KV.class) {
            return Hawk.put(key, value);
        }
    }

    public static <T> boolean remove(String key) {
        synchronized (KV.class) {
            return Hawk.delete(key);
        }
    }
}
