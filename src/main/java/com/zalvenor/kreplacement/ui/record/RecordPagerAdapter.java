/*
 * Supplies the record screen's ViewPager2 with one RecordListFragment per entry in titles, two
 * pages in all.
 */
package com.zalvenor.kreplacement.ui.record;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.reflect.KProperty;

public final class RecordPagerAdapter extends FragmentStateAdapter {
    public static final String[] titles = {"我发送的", "我接收的"};

    public RecordPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        RecordListFragment.companion.getClass();
        RecordListFragment fragment = new RecordListFragment();
        KProperty property = RecordListFragment.delegatedProperties[0];
        Integer integer = position;
        // Each fragment's loadTypeDelegate gets its page position, so page 0 gets type 0 and page
        // 1 gets type 1.
        fragment.loadTypeDelegate.setValue(fragment, property, integer);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return titles.length;
    }
}
