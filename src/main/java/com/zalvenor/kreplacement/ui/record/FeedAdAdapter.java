/*
 * Supplies a single row that hosts a feed ad. onCreateViewHolder inflates a layout and requires
 * its ad_container frame. onBindViewHolder hands that frame and the activity given at construction
 * to AdRepositoryProvider.loadFeedAd.
 */
package com.zalvenor.kreplacement.ui.record;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adinit.AdRepositoryProvider;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ItemAdContainerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedAdAdapter extends RecyclerView.Adapter {
    /**
     * Stored as an Activity though the constructor takes a FragmentActivity; the adapter keeps
     * this reference for as long as it lives.
     */
    public final Activity activity;

    public FeedAdAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FeedAdViewHolder feedAdViewHolder = (FeedAdViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(feedAdViewHolder, "holder");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        FrameLayout adContainer = feedAdViewHolder.binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // Called on every bind, so each rebind of the row, for example after it is recycled, calls
        // loadFeedAd again with the same container.
        AdRepositoryProvider.loadFeedAd(activity, adContainer);
    }

    @Override
    public final int getItemCount() {
        // Fixed at one row, since the ad row does not depend on any list.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492964, viewGroup, false);
        // Only ad_container is required; when it is absent, the row fails with its resource name
        // rather than binding a null container.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (frameLayout != null) {
            return new FeedAdViewHolder(new ItemAdContainerBinding((ConstraintLayout) inflate, frameLayout));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ad_container)));
    }

    public static final class FeedAdViewHolder extends RecyclerView.ViewHolder {
        public final ItemAdContainerBinding binding;

        public FeedAdViewHolder(ItemAdContainerBinding itemAdContainerBinding) {
            super(itemAdContainerBinding.getRoot());
            this.binding = itemAdContainerBinding;
        }
    }
}
