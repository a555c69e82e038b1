/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry in list order. Only the page
 * on screen is resumed; the others are held at STARTED.
 */
package com.module.liboneclickvideo.abapterlib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in list order.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept as passed, so later changes to it change getCount and getItem.
     */
    private List<Fragment> fragmentList;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
