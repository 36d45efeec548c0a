/*
 * Fragment that inflates fragment_info through BaseFragment; at setup it hides the title bar and
 * shows the content. It loads no data and does nothing on refresh.
 */
package com.draralix.www.shop.fragment;

import android.os.Bundle;
import android.view.View;

import com.draralix.www.shop.R;
import com.draralix.www.shop.base.BaseFragment;
import com.draralix.www.shop.databinding.FragmentInfoBinding;

/** A plain page showing the info text of fragment_info. */
public class InfoFragment extends BaseFragment<FragmentInfoBinding> {

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The title is hidden first and the content is shown at once, since nothing is loaded.
        hidTitleView();
        showContentView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refreshPageData() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_info;
    }
}
