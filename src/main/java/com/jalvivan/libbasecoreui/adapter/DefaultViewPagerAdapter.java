/*
 * Serves a fixed list of fragments to a ViewPager, with optional per-page titles.
 */
package com.jalvivan.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fixed pages, optionally with titles. Without a behavior only the shown page is resumed.
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    /**
     * No titles; only the visible page is brought to RESUMED, while the others stop at STARTED.
     */
    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        this(fm, null, fragments, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the pages: with three fragments and two titles, page
        // 2 gets a null title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
