/*
 * Shows the save-path list screen. onCreate checks that four child views exist, throwing with the
 * first missing id, keeps the root, back button and RecyclerView in the binding, pads the root
 * below the status bar, wires the back button, and fills the RecyclerView with a new
 * SavePathAdapter laid out by a LinearLayoutManager, which lists items vertically by default.
 */
package com.zalvenor.kreplacement.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ActivitySavePathBinding;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import app.dispatch.DispatchLambda;

import app.file.ViewUtils;

public final class SavePathActivity extends BaseActivity {

    /**
     * Set only when every required view is found; remains null if onCreate throws.
     */
    public ActivitySavePathBinding binding;

    public SavePathActivity() {
        super(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492904, null, false);
        // Tracks the id under test so the exception after a break names the missing view.
        int missingId;
        // Bind every required view; the first one missing aborts with its resource name.
        bind: {
            missingId = 2131296377;
            AppCompatImageView btnBack =
                (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnBack == null) {
                break bind;
            }
            missingId = 2131297465;
            RecyclerView pathList =
                (RecyclerView) ViewBindings.findChildViewById(root, missingId);
            if (pathList == null) {
                break bind;
            }
            missingId = 2131297646;
            // Presence-only check; this view is not kept in the binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            missingId = 2131297670;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bind;
            }
            // The layout's root must be a ConstraintLayout for this cast to succeed.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            this.binding = new ActivitySavePathBinding(rootLayout, btnBack,
                pathList);
            setContentView(rootLayout);
            ActivitySavePathBinding pathBinding1 =
                this.binding;
            View contentView = pathBinding1.rootView;
            View targetView = contentView;
            // Top padding equals the status-bar height so the list sits below the bar; the other
            // paddings are preserved.
            int topPadding = ViewUtils.getStatusBarHeight(this);
            targetView.setPadding(targetView.getPaddingLeft(), topPadding,
                targetView.getPaddingRight(),
                targetView.getPaddingBottom());
            ActivitySavePathBinding pathBinding =
                this.binding;
            AppCompatImageView backView = pathBinding.btnBack;
            DispatchLambda onClick = new DispatchLambda(this, 23);
            ViewUtils.bindClick(backView, onClick);
            // A new adapter is made on each onCreate, so the list is rebuilt whenever the activity
            // is recreated.
            SavePathAdapter adapter = new SavePathAdapter();
            ActivitySavePathBinding recyclerBinding =
                this.binding;
            RecyclerView recyclerView = recyclerBinding.recyclerView;
            RecyclerView.Adapter recyclerAdapter = adapter;
            recyclerView.setAdapter(recyclerAdapter);
            ActivitySavePathBinding layoutBinding =
                this.binding;
            LinearLayoutManager layoutManager =
                new LinearLayoutManager(this);
            RecyclerView.LayoutManager lm = layoutManager;
            // Without a layout manager the RecyclerView would lay out no items.
            layoutBinding.recyclerView.setLayoutManager(lm);
            return;
        }
        // Reached only through a break; the resource name is the package:type/name form of the
        // missing id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
