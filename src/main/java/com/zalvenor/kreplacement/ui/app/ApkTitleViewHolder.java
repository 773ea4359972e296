/*
 * Binds a group header row, showing the group's title and its item count in parentheses. Header
 * rows carry no selection state, so updateSelection only checks its arguments. Items that are not
 * GroupItem are left unbound.
 */
package com.zalvenor.kreplacement.ui.app;

import android.content.pm.PackageManager;
import android.widget.TextView;

import app.apkinfo.GroupItem;
import app.apkinfo.ListItem;

import com.zalvenor.kreplacement.databinding.ItemAppTitleBinding;

import kotlin.jvm.internal.Intrinsics;

import app.transfer.TransferAppFragmentHolder;

public final class ApkTitleViewHolder extends ApkAdapter.BaseApkInfoViewHolder {
    public final ItemAppTitleBinding binding;

    public ApkTitleViewHolder(ItemAppTitleBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public void bind(ListItem item, PackageManager packageManager, boolean checked, TransferAppFragmentHolder adapterCallback) {
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        if (item instanceof GroupItem) {
            ItemAppTitleBinding binding = this.binding;
            TextView titleView = binding.title;
            GroupItem group = (GroupItem) item;
            titleView.setText(group.title);
            TextView countView = binding.count;
            // For example, a count of 12 is shown as "(12)".
            String countText = "(" + group.count + ")";
            countView.setText(countText);
            // Calls the no-op override, so the checked flag has no effect on headers.
            updateSelection(item, checked, adapterCallback);
        }
    }

    @Override
    public void updateSelection(ListItem item, boolean checked, TransferAppFragmentHolder adapterCallback) {
        // Headers have no check box, so there is nothing to refresh beyond the null checks.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
    }
}
