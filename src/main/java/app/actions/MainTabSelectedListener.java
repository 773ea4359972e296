/*
 * Shows an insert ad when the user selects a main-screen tab whose ad flag allows it. Each
 * selection is logged and its position stored in the shared TabSwitchInsertAdViewModel, which
 * TabSwitchCollector later uses to rebuild the flags. Reselection and unselection do nothing.
 */
package app.actions;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.adinit.AdRepositoryProvider;
import logging.AdLogger;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab it) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();

        AdLogger.log("Main", "onTabSelected " + position);
        MainActivity activity = this.activity;
        // Positions absent from tabAdFlags read as true, so a tab shows an ad unless it has been
        // marked false.
        AdLogger.log("Main", "onTabSelected " + ((TabSwitchInsertAdViewModel) activity.lazyHelper.getValue()).tabAdFlags.get(position, true));

        ((TabSwitchInsertAdViewModel) activity.lazyHelper.getValue()).tabSwitchCount = position;
        if (((TabSwitchInsertAdViewModel) activity.lazyHelper.getValue()).tabAdFlags.get(position, true)) {
            Lazy toastHandler = AdRepositoryProvider.toastHandler;
            // The ad request gets 10, the activity and a ModuleList for this position, with null
            // as its last argument.
            AdRepositoryProvider.showInsertAd(10, activity, new ModuleList(activity, position), null);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab it) {
    }
}
