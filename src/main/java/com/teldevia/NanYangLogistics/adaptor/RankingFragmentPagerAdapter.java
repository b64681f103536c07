/*
 * Serves a fixed list of fragments to a ViewPager: page n is the fragment at index n and the page
 * count is the list size, so list order sets page order.
 */
package com.teldevia.NanYangLogistics.adaptor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：每页一个给定的 Fragment（标签页的文字由 TabLayout 设置）
 */
public class RankingFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public RankingFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
