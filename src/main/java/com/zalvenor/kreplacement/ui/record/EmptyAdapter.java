/*
 * Supplies a single placeholder row for a record list. getItemCount is fixed at 1, and
 * onCreateViewHolder inflates an item layout and requires both its copy text view and its more
 * image view. onBindViewHolder writes a fixed message into the text view.
 */
package com.zalvenor.kreplacement.ui.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ItemEmptyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyAdapter extends RecyclerView.Adapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EmptyAdViewHolder emptyAdViewHolder = (EmptyAdViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(emptyAdViewHolder, "holder");
        emptyAdViewHolder.binding.copy.setText("\u6682\u65e0\u6587\u4ef6\u4f20\u8f93\u8bb0\u5f55");
    }

    @Override
    public final int getItemCount() {
        // The count does not depend on any data, so any list that shows this adapter gets exactly
        // one row.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492971, viewGroup, false);
        // i2 tracks the ID checked last, so the exception names the first view found missing: copy
        // if the text view is absent, otherwise more.
        int i2 = R.id.copy;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.copy);
        if (appCompatTextView != null) {
            i2 = R.id.more;
            // The more view is only checked for presence and is not kept in the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.more)) != null) {
                return new EmptyAdViewHolder(new ItemEmptyBinding((ConstraintLayout) inflate, appCompatTextView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public static final class EmptyAdViewHolder extends RecyclerView.ViewHolder {
        public final ItemEmptyBinding binding;

        public EmptyAdViewHolder(ItemEmptyBinding itemEmptyBinding) {
            super(itemEmptyBinding.getRoot());
            this.binding = itemEmptyBinding;
        }
    }
}
