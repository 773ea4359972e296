/*
 * Shows a swipeable list of images with an "n/total" counter in the top bar. onCreate inflates and
 * checks the layout, adds a back button, attaches an ImagePreviewAdapter to the ViewPager2 and
 * updates the title on every page change. The start position and the URL list both come from lazy
 * PreviewExtraInitializer instances, each computed on first read. A task holding the start
 * position is posted to the pager and only runs once onCreate has returned, so submitList, the
 * last step, has already been called by then.
 */
package com.zalvenor.kreplacement.ui.preview;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.DispatchLambda;
import app.file.ViewUtils;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityImagePreviewBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.LazyKt;

import video.preview.PreviewExtraInitializer;

public final class ImagePreviewActivity extends BaseActivity {
    public static final int DEFAULT_POSITION;
    public ActivityImagePreviewBinding binding;
    /**
     * Computed once, on the first getValue; onCreate reads the result as a Number and uses its int
     * value.
     */
    public final Lazy positionArg$delegate = LazyKt.lazy(new PreviewExtraInitializer(this, 1));
    /**
     * Read as a List both for the title's total and as the adapter's contents, and being lazy,
     * both reads get the same instance.
     */
    public final Lazy imageUrls$delegate = LazyKt.lazy(new PreviewExtraInitializer(this, 0));
    public ImagePreviewAdapter adapter;

    static {
        DEFAULT_POSITION = 0;
    }

    public ImagePreviewActivity() {
        super(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e_2.m0(this);
        // findChildViewById returns null when the inflated layout lacks an ID, so each required
        // view is checked and the error names the missing resource; after this the binding holds
        // no null views.
        View inflate = getLayoutInflater().inflate(2131492896, null, false);
        QMUITopBarLayout topBar = (QMUITopBarLayout) ViewBindings.findChildViewById(inflate, 2131297669);
        if (topBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297669)));
        }
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131297750);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297750)));
        }
        ConstraintLayout root = (ConstraintLayout) inflate;
        this.binding = new ActivityImagePreviewBinding(root, topBar, viewPager);
        setContentView(root);
        // The first read of the lazy start position, kept as a final local so the posted task
        // below carries this value.
        final int intValue = ((Number) this.positionArg$delegate.getValue()).intValue();
        ActivityImagePreviewBinding activityImagePreviewBinding = this.binding;
        // binding was assigned a few lines up, so this and the similar checks below cannot fire
        // inside onCreate.
        if (activityImagePreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.onClick(activityImagePreviewBinding.topBar.addLeftBackImageButton(), new DispatchLambda(this, 13));
        ImagePreviewAdapter imagePreviewAdapter = new ImagePreviewAdapter();
        this.adapter = imagePreviewAdapter;
        ActivityImagePreviewBinding activityImagePreviewBinding2 = this.binding;
        if (activityImagePreviewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityImagePreviewBinding2.viewPager.setAdapter(imagePreviewAdapter);
        ActivityImagePreviewBinding activityImagePreviewBinding3 = this.binding;
        if (activityImagePreviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityImagePreviewBinding3.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public final void onPageSelected(int position) {
                ActivityImagePreviewBinding activityImagePreviewBinding4 = ImagePreviewActivity.this.binding;
                if (activityImagePreviewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                QMUITopBarLayout qMUITopBarLayout = activityImagePreviewBinding4.topBar;
                // position is zero-based, so with five URLs the first page shows "1/5" and the
                // last "5/5"; the total is re-read from the lazy list on each call.
                qMUITopBarLayout.setTitle((position + 1) + "/" + ((List) ImagePreviewActivity.this.imageUrls$delegate.getValue()).size());
            }
        });
        ActivityImagePreviewBinding activityImagePreviewBinding4 = this.binding;
        if (activityImagePreviewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Posting to the pager delays the task until after onCreate returns, by which point the
        // adapter has its list.
        androidx.camera.video.internal.audio.e_2 initialPageTask = new androidx.camera.video.internal.audio.e_2(this, intValue, 2);
        activityImagePreviewBinding4.viewPager.post(initialPageTask);
        List imageUrls = (List) this.imageUrls$delegate.getValue();
        ImagePreviewAdapter imagePreviewAdapter2 = this.adapter;
        // The adapter must exist before submitList, and it was assigned above, so the else branch
        // is not reached here.
        if (imagePreviewAdapter2 != null) {
            imagePreviewAdapter2.submitList(imageUrls);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
