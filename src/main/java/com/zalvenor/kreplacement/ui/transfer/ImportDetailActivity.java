/*
 * Screen that lists items for import. onCreate inflates the layout and checks that each required
 * child view exists, then builds ActivityImportDetailBinding and pads the root for the status bar.
 * It wires the back button and installs an ImportAdapter with a vertical LinearLayoutManager.
 * Last, it hands an ImportDetailLaunchJob for this activity to e_2.Z together with the lifecycle
 * scope. modelHolder is built from ActionProvider case 5 on first access, at most once, under
 * synchronized lazy mode.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import providers.ActionProvider;
import app.dispatch.DispatchLambda;
import app.file.ViewUtils;

import com.zalvenor.kreplacement.databinding.ActivityImportDetailBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import app.transfer.ImportDetailActivityHolder;
import app.transfer.ImportDetailLaunchJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public final class ImportDetailActivity extends BaseActivity {
    /**
     * Set to 0 in the static block; ScanActivity falls back to the same 0 when its loadType extra
     * is absent.
     */
    public static final int DEFAULT_LOAD_TYPE;
    public ActivityImportDetailBinding binding;
    public ImportAdapter adapter;
    /**
     * Nothing is built at construction; the value is created on the first getValue call, and
     * concurrent first calls still yield a single instance.
     */
    public final Lazy modelHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionProvider(this, 5));

    static {
        DEFAULT_LOAD_TYPE = 0;
    }

    public ImportDetailActivity() {
        super(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // missingId always holds the id of the lookup in progress. If, say, the back button is
        // found but the list is not, it is left at 2131297465, and the exception below names that
        // view.
        int missingId = 2131296377;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296377);
        if (btnBack != null) {
            missingId = 2131297465;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297465);
            if (recyclerView != null) {
                missingId = 2131297646;
                // This view and the next one are only checked for presence; the binding does not
                // keep them.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297646) != null) {
                    missingId = 2131297670;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297670) != null) {
                        ConstraintLayout root;
                        // The inflated view is itself the layout root, so it is cast and used as
                        // the content view.
                        this.binding = new ActivityImportDetailBinding(root = (ConstraintLayout) view, btnBack,
                                recyclerView);
                        setContentView(root);
                        View rootView = this.binding.rootView;
                        // keep the content below the status bar
                        int statusBarHeight = ViewUtils.statusBarHeight(this);
                        // Only the top padding is replaced with the status bar height; the left,
                        // right and bottom padding keep their inflated values.
                        rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(),
                                rootView.getPaddingBottom());
                        AppCompatImageView backView = this.binding.btnBack;
                        ViewUtils.onClick(backView, new DispatchLambda(this, 15));
                        // The adapter is kept in a field as well as set on the list, so it stays
                        // reachable from this activity after onCreate.
                        ImportAdapter importAdapter = adapter = new ImportAdapter(new ImportDetailActivityHolder(this));
                        this.binding.recyclerView.setAdapter(importAdapter);
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        this.binding.recyclerView.setLayoutManager(manager);
                        com.bumptech.glide.e_2.Z(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                                new ImportDetailLaunchJob(this, null), 3);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the resource name makes the
        // error message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
