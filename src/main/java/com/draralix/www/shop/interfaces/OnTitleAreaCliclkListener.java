package com.draralix.www.shop.interfaces;

import android.view.View;

/**
 * 标题栏区域点击回调
 */

public interface OnTitleAreaCliclkListener {

    /**
     *
     * @param view  被点击的view
     */
    void onTitleAreaClickListener(View view);
}
