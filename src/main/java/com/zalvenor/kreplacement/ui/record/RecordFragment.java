/*
 * Screen with a scrolling content area, send and receive buttons and an ad slot. Its views come
 * from a binding built in createBinding. initViews pads the content below the status bar and
 * connects both buttons to FragmentClickListener. onFirstVisible asks AdRepositoryProvider to load
 * an ad into adContainer using the host activity. All three methods are overrides of BaseFragment,
 * and they read the shared binding field that holds the FragmentRecordBinding.
 */
package com.zalvenor.kreplacement.ui.record;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adinit.AdRepositoryProvider;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.FragmentRecordBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;

import j7.e0_2;

import kotlin.LazyThreadSafetyMode;

import records.FragmentClickListener;

import app.change.continuations.FragmentActivitySupplier;
import suppliers.ViewModelSupplier;

import app.file.ViewUtils;
import kotlin.LazyKt;

public final class RecordFragment extends BaseFragment<FragmentRecordBinding> {
    public RecordFragment() {
        FragmentActivitySupplier supplier = new FragmentActivitySupplier(this, 12);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, supplier, 12));
    }

    @Override
    public final void onFirstVisible() {
        FragmentActivity activity = this.requireActivity();
        e0_2.o(activity, "requireActivity(...)");
        FrameLayout adContainer = ((FragmentRecordBinding) this.binding).adContainer;
        e0_2.o(adContainer, "adContainer");
        AdRepositoryProvider.loadAd(activity, adContainer);
    }

    @Override
    public final void initViews() {
        View layoutContent = ((FragmentRecordBinding) this.binding).layoutContent;
        e0_2.o(layoutContent, "layoutContent");
        Context context = this.requireContext();
        e0_2.o(context, "requireContext(...)");
        int statusBarHeight = ViewUtils.getStatusBarHeight(context);
        // The top padding is replaced rather than added to, and the other three sides are kept.
        // For example, with a 24 px status bar the top padding becomes 24 whatever the layout set.
        layoutContent.setPadding(layoutContent.getPaddingLeft(), statusBarHeight, layoutContent.getPaddingRight(), layoutContent.getPaddingBottom());
        AppCompatImageView btnSend = ((FragmentRecordBinding) this.binding).btnSend;
        e0_2.o(btnSend, "btnSend");
        // Send and receive share one listener class and differ only in the second argument, 0 or
        // 1.
        ViewUtils.setOnClick(btnSend, new FragmentClickListener(this, 0));
        AppCompatImageView btnReceive = ((FragmentRecordBinding) this.binding).btnReceive;
        e0_2.o(btnReceive, "btnReceive");
        ViewUtils.setOnClick(btnReceive, new FragmentClickListener(this, 1));
    }

    @Override
    public final FragmentRecordBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        e0_2.p(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_record, viewGroup, false);
        int missingId = R.id.ad_container;
        FrameLayout adView = ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adView != null) {
            missingId = R.id.btn_help;
            // btn_help, text1 to text5 and title_layout must exist, but they are only checked and
            // not kept in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_help) != null) {
                missingId = R.id.btn_receive;
                AppCompatImageView btnReceive = ViewBindings.findChildViewById(view, R.id.btn_receive);
                if (btnReceive != null) {
                    missingId = R.id.btn_send;
                    AppCompatImageView btnSend = ViewBindings.findChildViewById(view, R.id.btn_send);
                    if (btnSend != null) {
                        missingId = R.id.layout_content;
                        ScrollView itemScroll = ViewBindings.findChildViewById(view, R.id.layout_content);
                        if (itemScroll != null) {
                            missingId = R.id.text1;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text1) != null) {
                                missingId = R.id.text2;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text2) != null) {
                                    missingId = R.id.text3;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text3) != null) {
                                        missingId = R.id.text4;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text4) != null) {
                                            missingId = R.id.text5;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text5) != null) {
                                                missingId = R.id.title_layout;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.title_layout) != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root must be one. The binding keeps only
                                                    // the ad container, both buttons and the scroll
                                                    // view.
                                                    return new FragmentRecordBinding((ConstraintLayout) view, adView, btnReceive, btnSend, itemScroll);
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
        // Reached only when a lookup returned null. The message names the first missing resource,
        // for example text3 when text1 and text2 were found but text3 was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
