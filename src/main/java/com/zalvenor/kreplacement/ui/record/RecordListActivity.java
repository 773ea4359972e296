/*
 * Builds the record screen: a two-page ViewPager2 with a tab strip kept in step with it, a title
 * bar with back, edit and save controls, and top and bottom edit bars whose views live inside the
 * same inflated layout. onCreate looks up every required view in a fixed order and stores them in
 * three binding objects. Only after that does it wire the pager, tabs and click handlers, and a
 * missing view aborts creation with a NullPointerException naming its id. The recordLoadType
 * intent extra picks the starting page and decides whether the delete-file button is shown. The
 * RecordViewModel is built lazily and exposed through the static getViewModel, and getCurrentPage
 * reports the visible page index.
 */
package com.zalvenor.kreplacement.ui.record;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.zalvenor.kreplacement.ui.main.TabTitleStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.e_2;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ActivityRecordBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditBottomBinding;
import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;
import com.zalvenor.kreplacement.views.SkinTabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qmuiteam.qmui.layout.QMUIButton;

import transfer.ActivityInitBlock;
import transfer.EditActionListener;
import app.transfer.data.TabSelectionListener;

import companion.FragmentCompanion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import privacy.ui.ViewClickHandler;

import app.file.ViewUtils;

import app.change.continuations.ViewModelSupplier;

import kotlin.LazyKt;

public final class RecordListActivity extends BaseActivity {
    public static final FragmentCompanion Companion = new FragmentCompanion(23, 0);

    /**
     * Null until onCreate has found every required view; each later read is guarded by a check
     * that throws UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public ActivityRecordBinding binding;

    /**
     * Wraps the activity's own root view rather than a separately inflated layout, so its buttons
     * are found inside activity_record.
     */
    public LayoutRecordEditBottomBinding bottomBinding;

    public boolean editing;
    /**
     * Set in onCreate and attached to binding.viewPager; it supplies one RecordListFragment per
     * page.
     */
    public RecordPagerAdapter pagerAdapter;

    /**
     * Like bottomBinding, built on the activity's root view, so its views also come from
     * activity_record.
     */
    public LayoutRecordEditTopBinding topBinding;
    /**
     * Built on the first getValue() by ViewModelSupplier; LazyThreadSafetyMode.NONE does no
     * locking, so its result is only defined when every access happens on one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 4));

    /**
     * The first call creates the view model through the lazy, and later calls return the same
     * instance.
     */
    public static final RecordViewModel getViewModel(RecordListActivity activity) {
        return (RecordViewModel) activity.viewModel.getValue();
    }

    /**
     * Returns the ViewPager2 page index, which is 0 or 1 because the adapter has two pages.
     */
    public static final int getCurrentPage(RecordListActivity recordListActivity) {
        ActivityRecordBinding activityRecordBinding = recordListActivity.binding;
        if (activityRecordBinding != null) {
            return activityRecordBinding.viewPager.getCurrentItem();
        }
        // binding is assigned only in onCreate, so a call made before that ends here; the throw
        // null is never reached and only lets the method end without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public RecordListActivity() {
        super(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root is not added anywhere until
        // setContentView below.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_record, (ViewGroup) null, false);
        // Views are bound by hand; i3 holds the id of the view that was not found.
        int i3 = R.id.btnBack;
        // Views are checked top to bottom, and the first missing one stops the chain and drops
        // straight to the throw at the end of the method with its id in i3. For example, if
        // btnSave is absent, i3 becomes R.id.btnSave and no later lookup runs.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnBack);
        if (appCompatImageView == null) {
            i3 = R.id.btnBack;
        } else {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.btnEdit);
            if (appCompatTextView == null) {
                i3 = R.id.btnEdit;
            } else {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnSave);
                if (constraintLayout == null) {
                    i3 = R.id.btnSave;
                } else {
                    SkinTabLayout skinTabLayout = (SkinTabLayout) ViewBindings.findChildViewById(viewInflate, R.id.tabLayout);
                    if (skinTabLayout == null) {
                        i3 = R.id.tabLayout;
                    } else {
                        // title and titleBar are required to exist, but neither is passed into
                        // ActivityRecordBinding below.
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                        if (appCompatTextView2 == null) {
                            i3 = R.id.title;
                        } else {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.titleBar);
                            if (constraintLayout2 == null) {
                                i3 = R.id.titleBar;
                            } else {
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.viewPager);
                                if (viewPager2 != null) {
                                    // The root cast relies on activity_record having a
                                    // ConstraintLayout at its top; the binding keeps the back,
                                    // edit and save controls, the tabs and the pager.
                                    this.binding = new ActivityRecordBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView, constraintLayout, skinTabLayout, viewPager2);
                                    // Content is set before the edit bars are checked, so a
                                    // missing edit-bar view still throws after the screen's views
                                    // are attached.
                                    setContentView((ConstraintLayout) viewInflate);
                                    ActivityRecordBinding activityRecordBinding = this.binding;
                                    if (activityRecordBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The bottom bar is searched under the activity root, not
                                    // under a layout of its own, because its views are part of the
                                    // same tree.
                                    ConstraintLayout bottomRoot = activityRecordBinding.root;
                                    // i5 keeps btnDeleteFile's id so the failure branch can report
                                    // it.
                                    int i5 = R.id.btnDeleteFile;
                                    QMUIButton qMUIButton = (QMUIButton) ViewBindings.findChildViewById(bottomRoot, R.id.btnDeleteFile);
                                    if (qMUIButton == null) {
                                        i3 = i5;
                                    } else {
                                        int i6 = R.id.btnDeleteRecord;
                                        QMUIButton qMUIButton2 = (QMUIButton) ViewBindings.findChildViewById(bottomRoot, R.id.btnDeleteRecord);
                                        if (qMUIButton2 == null) {
                                            i3 = i6;
                                        } else if (ViewBindings.findChildViewById(bottomRoot, R.id.line) != null) {
                                            // i3 is set before the lookup, so if ll_bottomOperat
                                            // is missing the id is already in place for the throw.
                                            i3 = R.id.ll_bottomOperat;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(bottomRoot, R.id.ll_bottomOperat);
                                            if (constraintLayout3 != null) {
                                                this.bottomBinding = new LayoutRecordEditBottomBinding(bottomRoot, qMUIButton, qMUIButton2, constraintLayout3);
                                                ActivityRecordBinding activityRecordBinding2 = this.binding;
                                                if (activityRecordBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Same root again: the top edit bar's views are also
                                                // looked up in the activity's own tree.
                                                ConstraintLayout topRoot = activityRecordBinding2.root;
                                                int i7 = R.id.btnAll;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(topRoot, R.id.btnAll);
                                                if (appCompatTextView3 == null) {
                                                    i3 = i7;
                                                } else {
                                                    int i8 = R.id.btnCancel;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(topRoot, R.id.btnCancel);
                                                    if (appCompatTextView4 == null) {
                                                        i3 = i8;
                                                    } else {
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(topRoot, R.id.fl_topTitle);
                                                        if (constraintLayout4 != null) {
                                                            // img_cancel only has to exist and is not stored in
                                                            // topBinding.
                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(topRoot, R.id.img_cancel)) == null) {
                                                                i3 = R.id.img_cancel;
                                                            } else {
                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(topRoot, R.id.tv_title);
                                                                if (appCompatTextView5 != null) {
                                                                    // The view found under R.id.btnAll is stored in the
                                                                    // field btnSelectAll, which is why its null-check
                                                                    // message below says "btnAll".
                                                                    this.topBinding = new LayoutRecordEditTopBinding(topRoot, appCompatTextView3, appCompatTextView4, constraintLayout4, appCompatTextView5);
                                                                    // Created only after every view is confirmed, so a
                                                                    // layout missing a view never gets an adapter.
                                                                    this.pagerAdapter = new RecordPagerAdapter(this);
                                                                    ActivityRecordBinding activityRecordBinding3 = this.binding;
                                                                    if (activityRecordBinding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The adapter must be in place before the mediator
                                                                    // below attaches, because TabLayoutMediator.attach
                                                                    // throws IllegalStateException when the ViewPager2
                                                                    // has no adapter yet.
                                                                    activityRecordBinding3.viewPager.setAdapter(this.pagerAdapter);
                                                                    ActivityRecordBinding activityRecordBinding4 = this.binding;
                                                                    if (activityRecordBinding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The mediator builds one tab per adapter page and
                                                                    // keeps tab and page selection in sync;
                                                                    // TabTitleStrategy configures each tab as it is
                                                                    // created.
                                                                    new TabLayoutMediator(activityRecordBinding4.tabLayout, activityRecordBinding4.viewPager, new TabTitleStrategy(this, 12)).attach();
                                                                    ActivityRecordBinding activityRecordBinding5 = this.binding;
                                                                    if (activityRecordBinding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The listener is added after attach, so it sees tab
                                                                    // selections made from here on, including the one
                                                                    // caused by setCurrentItem below.
                                                                    activityRecordBinding5.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
                                                                    // The extra defaults to 0 when it is absent. The
                                                                    // same value is used both as the start page and as
                                                                    // the test for the delete-file button.
                                                                    int intExtra = getIntent().getIntExtra("recordLoadType", 0);
                                                                    ActivityRecordBinding activityRecordBinding6 = this.binding;
                                                                    if (activityRecordBinding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // ViewPager2 clamps the index to the adapter's
                                                                    // range, so a recordLoadType of 5 opens page 1 and a
                                                                    // negative value opens page 0.
                                                                    activityRecordBinding6.viewPager.setCurrentItem(intExtra);
                                                                    LayoutRecordEditBottomBinding layoutRecordEditBottomBinding = this.bottomBinding;
                                                                    if (layoutRecordEditBottomBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bottomBinding");
                                                                        throw null;
                                                                    }
                                                                    QMUIButton btnDeleteFile = layoutRecordEditBottomBinding.btnDeleteFile;
                                                                    Intrinsics.checkNotNullExpressionValue(btnDeleteFile, "btnDeleteFile");
                                                                    // The flag is true only when the extra is exactly 1.
                                                                    // A value of 1 shows the button, while 0, a missing
                                                                    // extra or 5 (clamped to page 1 above) leaves it
                                                                    // hidden.
                                                                    ViewUtils.setVisible(btnDeleteFile, intExtra == 1);
                                                                    ActivityRecordBinding activityRecordBinding7 = this.binding;
                                                                    if (activityRecordBinding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    AppCompatTextView btnEdit = activityRecordBinding7.btnEdit;
                                                                    Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
                                                                    // One EditActionListener class serves btnEdit (0),
                                                                    // btnBack (1), btnCancel (2), btnDeleteRecord (3),
                                                                    // btnDeleteFile (4) and btnSave (5). The integer is
                                                                    // the only thing that tells the handlers apart, so
                                                                    // each code must stay with its button.
                                                                    ViewUtils.setDebouncedClickListener(btnEdit, new EditActionListener(this, 0));
                                                                    ActivityRecordBinding activityRecordBinding8 = this.binding;
                                                                    if (activityRecordBinding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    AppCompatImageView btnBack = activityRecordBinding8.btnBack;
                                                                    Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
                                                                    ViewUtils.setDebouncedClickListener(btnBack, new EditActionListener(this, 1));
                                                                    LayoutRecordEditTopBinding layoutRecordEditTopBinding = this.topBinding;
                                                                    if (layoutRecordEditTopBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("topBinding");
                                                                        throw null;
                                                                    }
                                                                    AppCompatTextView btnAll2 = layoutRecordEditTopBinding.btnSelectAll;
                                                                    Intrinsics.checkNotNullExpressionValue(btnAll2, "btnAll");
                                                                    // The select-all handler also receives topBinding,
                                                                    // so it can reach the top bar's views as well as the
                                                                    // activity.
                                                                    ViewUtils.setDebouncedClickListener(btnAll2, new ViewClickHandler(1, this, layoutRecordEditTopBinding));
                                                                    AppCompatTextView btnCancel = layoutRecordEditTopBinding.btnCancel;
                                                                    Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                                                                    ViewUtils.setDebouncedClickListener(btnCancel, new EditActionListener(this, 2));
                                                                    LayoutRecordEditBottomBinding layoutRecordEditBottomBinding2 = this.bottomBinding;
                                                                    if (layoutRecordEditBottomBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bottomBinding");
                                                                        throw null;
                                                                    }
                                                                    QMUIButton btnDeleteRecord = layoutRecordEditBottomBinding2.btnDeleteRecord;
                                                                    Intrinsics.checkNotNullExpressionValue(btnDeleteRecord, "btnDeleteRecord");
                                                                    ViewUtils.setDebouncedClickListener(btnDeleteRecord, new EditActionListener(this, 3));
                                                                    QMUIButton btnDeleteFile2 = layoutRecordEditBottomBinding2.btnDeleteFile;
                                                                    Intrinsics.checkNotNullExpressionValue(btnDeleteFile2, "btnDeleteFile");
                                                                    // The listener is set even when the button was
                                                                    // hidden above, so it takes effect if the button is
                                                                    // shown later.
                                                                    ViewUtils.setDebouncedClickListener(btnDeleteFile2, new EditActionListener(this, 4));
                                                                    ActivityRecordBinding activityRecordBinding9 = this.binding;
                                                                    if (activityRecordBinding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ConstraintLayout btnSave = activityRecordBinding9.btnSave;
                                                                    Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
                                                                    ViewUtils.setDebouncedClickListener(btnSave, new EditActionListener(this, 5));
                                                                    // ActivityInitBlock is passed with the activity's
                                                                    // lifecycleScope, which is cancelled when the
                                                                    // activity is destroyed. It comes last, so every
                                                                    // binding, the adapter and all listeners exist
                                                                    // before the block is handed over.
                                                                    e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActivityInitBlock(this, null), 3);
                                                                    // Returning here is the only way around the throw
                                                                    // below; every failed lookup falls through to it.
                                                                    return;
                                                                }
                                                                i3 = R.id.tv_title;
                                                            }
                                                        } else {
                                                            i3 = R.id.fl_topTitle;
                                                        }
                                                    }
                                                }
                                            } else {
                                                i3 = R.id.ll_bottomOperat;
                                            }
                                        } else {
                                            i3 = R.id.line;
                                        }
                                    }
                                } else {
                                    i3 = R.id.viewPager;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, so a missing viewPager produces a
        // message ending in ":id/viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }
}
