package com.drarorel.wdg.ui.classify.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the details tabs. titles needs at least as many entries as fragments, because
 * getPageTitle indexes it with every position below getCount.
 */
public class DetailsPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * The constructor always replaces this default.
     */
    public String[] titles = {"课程简介", "课程表"};

    DetailsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Each reload hands in new fragments; a new id keeps the pager from reusing the old fragment
     * (and its old course) that it finds under the same tag.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
