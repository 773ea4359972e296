/*
 * Supplies tab titles to a TabLayoutMediator for one of two activities, chosen by the code stored
 * in a, with the host activity stored in b. Each tab's title is read from a static array, indexed
 * by the tab's position.
 */
package com.zalvenor.kreplacement.ui.main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvenor.kreplacement.ui.files.FileListActivity;
import com.zalvenor.kreplacement.ui.files.FileListPagerAdapter;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import com.zalvenor.kreplacement.ui.record.RecordPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab titles of the file-list pager (code 10) and the record-list pager (any other code).
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int a;
    public final Object b;

    public TabTitleStrategy(Object host, int code) {
        this.a = code;
        this.b = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Only code 10 is treated as the file list; every other code casts the host to
        // RecordListActivity, and a host of the wrong type throws ClassCastException.
        switch (a) {
            case 10:
                FileListActivity activity = (FileListActivity) b;
                // Tabs must only be configured after the adapter is set.
                if (activity.pagerAdapter == null) {
                    // The helper always throws UninitializedPropertyAccessException naming
                    // pagerAdapter, so the throw null below it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                // The position indexes the array directly; for example, tab 2 gets TAB_TITLES[2].
                // A pager with more pages than there are titles throws
                // ArrayIndexOutOfBoundsException.
                tab.setText(FileListPagerAdapter.TAB_TITLES[i]);
                break;
            default:
                RecordListActivity recordListActivity = (RecordListActivity) b;
                if (recordListActivity.pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                tab.setText(RecordPagerAdapter.titles[i]);
                break;
        }
    }
}
