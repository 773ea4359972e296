/*
 * Builds the transfer home screen with receive and send buttons, a scrolling content area and a
 * banner ad slot. createBinding inflates the layout and checks that each required child is present
 * before it builds the binding. The other hooks then read that binding and fail fast through
 * requireNonNull if it is absent. onFirstVisible sets up the banner, and initListeners starts
 * TransferLoadJob in the view lifecycle's scope. initViews pads the content below the status bar
 * and wires both buttons to their click and press actions.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdConfig;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.FragmentTransferBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.change.continuations.FragmentActivitySupplier;
import app.change.continuations.LazyInitializer;

import kotlin.LazyKt;

import tasks.TransferClickAction;
import tasks.TransferLoadJob;
import tasks.TransferPressAction;

import app.file.ViewUtils;

public final class TransferFragment extends BaseFragment<FragmentTransferBinding> {
    /**
     * NONE skips locking, so the first read of this delegate must come from a single thread. The
     * FragmentActivitySupplier is handed to LazyInitializer together with this fragment.
     */
    public final Lazy viewModel$delegate;

    public TransferFragment() {
        FragmentActivitySupplier ownerSupplier = new FragmentActivitySupplier(this, 20);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, ownerSupplier, 20));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131492951, container, false);
        // Each lookup first stores its view's id here, so a failed lookup makes the exception
        // below name that view.
        int id = 2131296326;
        FrameLayout adContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131296326);
        if (adContainer != null) {
            id = 2131296377;
            if ((AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296377) != null) {
                id = 2131296391;
                AppCompatImageView btnReceive = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296391);
                if (btnReceive != null) {
                    id = 2131296394;
                    AppCompatImageView btnSend = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296394);
                    if (btnSend != null) {
                        id = 2131297262;
                        ScrollView layoutContent = (ScrollView)ViewBindings.findChildViewById(rootView, 2131297262);
                        if (layoutContent != null) {
                            id = 2131297591;
                            if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131297591) != null) {
                                id = 2131297602;
                                if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131297602) != null) {
                                    id = 2131297606;
                                    if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131297606) != null) {
                                        id = 2131297610;
                                        if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131297610) != null) {
                                            id = 2131297646;
                                            if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131297646)
                                                    != null) {
                                                id = 2131297670;
                                                if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131297670)
                                                        != null) {
                                                    // Reached only when every lookup above succeeded.
                                                    // The root view itself is the ConstraintLayout that
                                                    // the binding wraps.
                                                    return new FragmentTransferBinding((ConstraintLayout)rootView,
                                                            adContainer, btnReceive, btnSend, layoutContent);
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
        }

        // getResourceName turns the stored id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFirstVisible() {
        FragmentActivity activity = this.requireActivity();
        ViewBinding currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        FrameLayout adContainer = ((FragmentTransferBinding)currentBinding).adContainer;
        // The banner goes into adContainer, using the host activity from requireActivity, which
        // throws if the fragment is detached.
        AdConfig.setupBanner(activity, adContainer);
    }

    @Override
    public final void initListeners() {
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The view lifecycle's scope cancels TransferLoadJob when the fragment's view is
        // destroyed, not when the fragment itself goes.
        e_2.Z(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new TransferLoadJob(this, null), 3);
    }

    @Override
    public final void initViews() {
        ViewBinding currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        View layoutContent = ((FragmentTransferBinding)currentBinding).layoutContent;
        Context context = this.requireContext();
        // Only the top padding changes, set to the status bar height so the content starts below
        // the bar. The other sides keep their current padding.
        int statusBarHeight = ViewUtils.getStatusBarHeight(context);
        layoutContent.setPadding(layoutContent.getPaddingLeft(), statusBarHeight, layoutContent.getPaddingRight(),
                layoutContent.getPaddingBottom());
        currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        AppCompatImageView btnReceive = ((FragmentTransferBinding)currentBinding).btnReceive;
        // Index 0 selects the receive behaviour in both TransferClickAction and
        // TransferPressAction. The send button below uses index 1 and is wired through
        // bindDebouncedClick$default instead of bindClick$default.
        BaseFragment.bindClick$default(this, btnReceive, new TransferClickAction(this, 0), new TransferPressAction(this, 0));
        currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        AppCompatImageView btnSend = ((FragmentTransferBinding)currentBinding).btnSend;
        BaseFragment.bindDebouncedClick$default(this, btnSend, new TransferClickAction(this, 1),
                new TransferPressAction(this, 1));
    }
}
