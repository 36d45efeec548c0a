/*
 * Hosts a single fragment chosen by the inherited tag_fragment value and placed in the
 * fragment_container view; the view-setup and content/error display hooks do nothing.
 */
package com.draralix.www.shop.manager;

import android.os.Bundle;
import android.view.View;

import com.draralix.www.shop.R;
import com.draralix.www.shop.base.BackFragmentActivity;
import com.draralix.www.shop.base.BaseFragment;
import com.draralix.www.shop.fragment.InfoFragment;

public class RootActivityManager extends BackFragmentActivity<Bundle> {

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Calling equals on the literal keeps a null tag from throwing; any other tag, including
        // null, gives null.
        if ("InfoFragment".equals(tag_fragment))
            return new InfoFragment();
        return null;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showErrorView() {

    }
}
