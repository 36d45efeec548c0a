/*
 * Integer codes 1 to 4 for the loading, success, failed and no-data states.
 */
package com.draralix.www.shop.view.loadlayout;

public interface State {
    int LOADING = 1;
    int SUCCESS = 2;
    int FAILED = 3;
    int NO_DATA = 4;
}
