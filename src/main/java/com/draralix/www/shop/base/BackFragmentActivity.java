/*
 * Hosts one fragment: setupContent sets the base layout, reads the tag_fragment extra, calls
 * initView, then places the subclass's first fragment into the container whose id it returns.
 */
package com.draralix.www.shop.base;

import com.draralix.www.shop.R;

/**
 * Screen hosting one fragment, picked by the "tag_fragment" extra of its Intent.
 */
public abstract class BackFragmentActivity<T> extends ParentActivity {
    protected String tag_fragment;

    @Override
    protected void setupContent() {
        setContentView(R.layout.base_fragment_activity);
        // Read before initView and getFirstFragment so both can choose by it; it is null when the
        // Intent has no such extra.
        tag_fragment = getIntent().getStringExtra("tag_fragment");
        initView(findViewById(android.R.id.content));
        BaseFragment fragment = getFirstFragment();
        if (fragment != null) {
            // replace drops any fragment already in that container, and commit schedules the
            // transaction rather than running it at once.
            getSupportFragmentManager().beginTransaction().replace(getFragmentContentId(), fragment).commit();
        }
    }

    protected abstract BaseFragment getFirstFragment();

    protected abstract int getFragmentContentId();
}
