/*
 * Callback with one method, onLoadFailed, which takes no arguments and returns nothing.
 */
package com.draralix.www.shop.view.loadlayout;

public interface LoadFailedRetryListener {
    void onLoadFailed();
}
