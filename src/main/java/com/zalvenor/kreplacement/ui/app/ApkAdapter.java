/*
 * Shows a RecyclerView list that mixes group header rows with installed-app rows, and keeps the
 * apps the user has ticked in the selected set. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. getItemViewType chooses a view type from the item's class, and onCreateViewHolder
 * uses that type to pick the binding to inflate. A full bind reads selection from the set and
 * passes the PackageManager and the shared callback to the holder, while a 101 payload refreshes
 * only an app row's check box.
 */
package com.zalvenor.kreplacement.ui.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.apkinfo.ApkInfo;
import app.apkinfo.ContentItem;
import app.apkinfo.GroupItem;
import app.apkinfo.ListItem;

import com.zalvenor.kreplacement.databinding.ItemAppBinding;
import com.zalvenor.kreplacement.databinding.ItemAppTitleBinding;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.transfer.TransferAppFragmentHolder;

public final class ApkAdapter extends ListAdapter<ListItem, ApkAdapter.BaseApkInfoViewHolder> {

    /**
     * Holds the ticked apps, and membership is tested by ApkInfo equality; LinkedHashSet keeps
     * insertion order. This class only reads the set.
     */
    public final LinkedHashSet<ApkInfo> selected = new LinkedHashSet<>();
    /**
     * Handed to every holder on bind and on selection updates; the app-row holder attaches it to
     * its check-box listener.
     */
    public final TransferAppFragmentHolder callback;

    public final Context context;
    /**
     * Header rows match by title and app rows by package name; a header never matches an app row.
     */
    public static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ListItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            if (oldItem instanceof GroupItem && newItem instanceof GroupItem) {
                if (Intrinsics.areEqual(((GroupItem) oldItem).title, ((GroupItem) newItem).title)) {
                    return true;
                }
            }
            return oldItem instanceof ContentItem && newItem instanceof ContentItem
                    && Intrinsics.areEqual(((ContentItem) oldItem).content.packageName, ((ContentItem) newItem).content.packageName);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            // Headers compare only by title, so a change in count alone is not treated as a
            // content change.
            if (oldItem instanceof GroupItem && newItem instanceof GroupItem) {
                if (Intrinsics.areEqual(((GroupItem) oldItem).title, ((GroupItem) newItem).title)) {
                    return true;
                }
            }
            if (oldItem instanceof ContentItem && newItem instanceof ContentItem) {
                // Compares the whole ApkInfo with equals. If an app keeps its package name but its
                // ApkInfo changes, the row is kept and rebound in place instead of being removed
                // and inserted.
                if (Intrinsics.areEqual(((ContentItem) oldItem).content, ((ContentItem) newItem).content)) {
                    return true;
                }
            }
            return false;
        }
    };

    public ApkAdapter(Context context, TransferAppFragmentHolder callback) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        if (item instanceof GroupItem) {
            return 10;
        } else if (item instanceof ContentItem) {
            return 11;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @NonNull
    @Override
    public BaseApkInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only 10 builds a header; 11 and any other value fall through to an app row.
        if (viewType == 10) {
            // Bind the title row's views by id; a missing one is reported by its resource name.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131492967, parent, false);
            // missingId is advanced before each lookup, so the exception names the first view not
            // found. For example, if the first two lookups succeed and the count view is null, the
            // third id is reported.
            int missingId = 2131296505;
            if (ViewBindings.findChildViewById(view, 2131296505) != null) {
                missingId = 2131297636;
                QMUIButton title = (QMUIButton) ViewBindings.findChildViewById(view, 2131297636);
                if (title != null) {
                    missingId = 2131297639;
                    AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297639);
                    if (count != null) {
                        ItemAppTitleBinding binding = new ItemAppTitleBinding((ConstraintLayout) view, title, count);
                        return new ApkTitleViewHolder(binding);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return createContentViewHolder(parent);
        }
    }

    /**
     * Static because it uses no adapter state; only the parent's context is used to inflate.
     */
    public static ApkContentViewHolder createContentViewHolder(ViewGroup parent) {
        // Bind the app row's views by id; a missing one is reported by its resource name.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492966, parent, false);
        // Uses the same first-missing scheme as the header, looking up the check box, the image
        // and the name in turn.
        int missingId = 2131296432;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, 2131296432);
        if (checkBox != null) {
            missingId = 2131296616;
            QMUIRadiusImageView image = (QMUIRadiusImageView) ViewBindings.findChildViewById(view, 2131296616);
            if (image != null) {
                missingId = 2131297623;
                AppCompatTextView appName = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297623);
                if (appName != null) {
                    ItemAppBinding binding = new ItemAppBinding((ConstraintLayout) view, checkBox, image, appName);
                    return new ApkContentViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseApkInfoViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // No payload means a full rebind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            boolean selected;
            ListItem item = getItem(position);
            Iterator<Object> iterator = payloads.iterator();
            while (iterator.hasNext()) {
                // Payload 101 only refreshes the selection state of an app row.
                if (Intrinsics.areEqual(iterator.next(), 101) && item instanceof ContentItem) {
                    // Reads the current state from the set rather than from the payload, so the
                    // check box matches the set at bind time.
                    selected = this.selected.contains(((ContentItem) item).content);
                    holder.updateSelection(item, selected, callback);
                    continue;
                }
                // Any other payload, or a 101 on a header row, falls back to a full rebind, once
                // for each such payload.
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseApkInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = getItem(position);
        boolean selected;
        // Headers have no check box, so they are always bound as unselected.
        if (item instanceof ContentItem) {
            selected = this.selected.contains(((ContentItem) item).content);
        } else {
            selected = false;
        }
        ListItem item2 = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
        // Fetched on each bind; the app-row holder uses it to load the app's icon.
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        holder.bind(item2, packageManager, selected, callback);
    }

    /**
     * Common base type, so the adapter can bind either kind of row through one type.
     */
    public static abstract class BaseApkInfoViewHolder extends RecyclerView.ViewHolder {
        public BaseApkInfoViewHolder(View view) {
            super(view);
        }

        public abstract void bind(ListItem listItem, PackageManager packageManager, boolean isChecked,
                                  TransferAppFragmentHolder adapterCallback
        );

        /**
         * The default only checks its arguments; rows with selectable state override it.
         */
        public void updateSelection(ListItem item, boolean checked, TransferAppFragmentHolder adapterCallback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        }
    }

}
