/*
 * Supplies a ViewPager with fragments and tab titles from a list and an array the caller owns. The
 * page count follows the list size, and each title is looked up by position.
 */
package com.draralix.www.shop.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages over the given fragment list (kept by reference, so later additions show) with the given titles. */
public class CommViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public CommViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With two titles and three fragments, page 2 gets a null title rather than an exception.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
