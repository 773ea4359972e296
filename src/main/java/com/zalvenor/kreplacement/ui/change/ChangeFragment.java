/*
 * Hosts the change screen, with receive and send buttons and a banner slot. createBinding inflates
 * fragment_change and builds the binding by hand, failing at once if a required child is absent.
 * initViews, initListeners and onFirstVisible all read this.binding, so each depends on that
 * binding already existing. The view model is created lazily on its first getValue, from a
 * supplier tied to this fragment.
 */
package com.zalvenor.kreplacement.ui.change;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.adinit.AdRepositoryProvider;
import app.change.continuations.ChangeFragmentClickHandler;
import app.change.continuations.FragmentActivitySupplier;
import app.change.continuations.LazyInitializer;
import continuations.ObserveChangesLambda;
import app.change.continuations.TabSwitchInsertAdLambda;
import app.file.ViewUtils;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.FragmentChangeBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ChangeFragment extends BaseFragment<FragmentChangeBinding> {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read is expected from a single
     * thread.
     */
    public final Lazy viewModel;

    public ChangeFragment() {
        FragmentActivitySupplier fragmentActivitySupplier = new FragmentActivitySupplier(this, 6);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, fragmentActivitySupplier, 6));
    }

    /**
     * Checks each required child in order while i records the id under test, so the thrown message
     * names the first missing view. The back arrow, the four text labels and wisButtonContainer
     * are checked for presence but not stored in the binding.
     */
    @Override
    public FragmentChangeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_change, container, false);
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.backArrowButton;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backArrowButton)) != null) {
                i = R.id.btnReceive;
                AppCompatImageView btnReceive = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnReceive);
                if (btnReceive != null) {
                    i = R.id.btnSend;
                    AppCompatImageView btnSend = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnSend);
                    if (btnSend != null) {
                        i = R.id.layoutContent;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.layoutContent);
                        if (scrollView != null) {
                            i = R.id.tv_fast;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fast)) != null) {
                                i = R.id.tv_oem;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_oem)) != null) {
                                    i = R.id.tv_saft;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_saft)) != null) {
                                        i = R.id.tv_stable;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_stable)) != null) {
                                            i = R.id.wisButtonContainer;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wisButtonContainer)) != null) {
                                                return new FragmentChangeBinding((ConstraintLayout) view, frameLayout, btnReceive, btnSend, scrollView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The status bar height replaces only the top padding and keeps the left, right and bottom
        // values, so the scrolled content starts below the status bar.
        ScrollView scrollView = ((FragmentChangeBinding) this.binding).layoutContent;
        int statusBarHeight = ViewUtils.getStatusBarHeight(requireContext());
        scrollView.setPadding(scrollView.getPaddingLeft(), statusBarHeight, scrollView.getPaddingRight(), scrollView.getPaddingBottom());
        AppCompatImageView btnReceive = ((FragmentChangeBinding) this.binding).btnReceive;
        // Receive and send each get a TabSwitchInsertAdLambda and a ChangeFragmentClickHandler
        // with the matching index 0 or 1. They are wired through different BaseFragment binders,
        // one debounced and one guarded.
        BaseFragment.bindDebouncedClick(this, btnReceive, new TabSwitchInsertAdLambda(this, 0), new ChangeFragmentClickHandler(this, 0));
        AppCompatImageView btnSend = ((FragmentChangeBinding) this.binding).btnSend;
        BaseFragment.bindGuardedClick(this, btnSend, new TabSwitchInsertAdLambda(this, 1), new ChangeFragmentClickHandler(this, 1));
    }

    @Override
    public final void initListeners() {
        // The view lifecycle's coroutine scope is passed along with ObserveChangesLambda; that
        // scope is cancelled when the fragment's view is destroyed, not when the fragment itself
        // is.
        com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                new ObserveChangesLambda(this, null), 3);
    }

    @Override
    public final void onFirstVisible() {
        // requireActivity throws if the fragment is detached. The banner goes into adContainer on
        // first visibility rather than when the view is created.
        FrameLayout frameLayout = ((FragmentChangeBinding) this.binding).adContainer;
        AdRepositoryProvider.showBanner(requireActivity(), frameLayout);
    }
}
