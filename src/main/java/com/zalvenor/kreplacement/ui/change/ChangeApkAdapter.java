/*
 * Shows a list of APK entries in a RecyclerView ListAdapter, mixing group headers with content
 * rows and diffing each submitted list with diffCallback. Checked state is not stored on the
 * items. Both the full bind and the payload-101 bind look it up in selectedItems, so the checkbox
 * always follows that set. Content rows get a name, a size, an icon resolved through
 * PackageManager and loaded with Coil, and a checkbox whose listener carries adapterCallback and
 * the item. Only ContentItem rows are filled in; a GroupItem position binds nothing here.
 */
package com.zalvenor.kreplacement.ui.change;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import app.change.continuations.ChangeAppHolder;
import selection.ApkCheckedListener;
import app.file.FileUtils;
import app.file.ViewUtils;

import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ItemApkBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ChangeApkAdapter extends ListAdapter {
    /**
     * Two headers are the same item when their titles match, and two content rows when their
     * package names match. A header never matches a content row, so a row whose type changes is
     * treated as removed and inserted.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ListItem oldItem = (ListItem) obj;
            ListItem newItem = (ListItem) obj2;
            if ((oldItem instanceof GroupItem) && (newItem instanceof GroupItem)) {
                return Objects.equals(((GroupItem) oldItem).title, ((GroupItem) newItem).title);
            }
            if ((oldItem instanceof ContentItem) && (newItem instanceof ContentItem)) {
                return Objects.equals(((ContentItem) oldItem).content.packageName, ((ContentItem) newItem).content.packageName);
            }
            return false;
        }

        // Headers again compare by title, while content rows compare the whole ApkInfo with
        // equals. A row with the same package but any differing field therefore counts as changed
        // and is rebound.
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ListItem oldItem = (ListItem) obj;
            ListItem newItem = (ListItem) obj2;
            if ((oldItem instanceof GroupItem) && (newItem instanceof GroupItem)) {
                return Objects.equals(((GroupItem) oldItem).title, ((GroupItem) newItem).title);
            }
            if ((oldItem instanceof ContentItem) && (newItem instanceof ContentItem)) {
                return Objects.equals(((ContentItem) oldItem).content, ((ContentItem) newItem).content);
            }
            return false;
        }
    };
    public final Context context;
    public final ChangeAppHolder adapterCallback;
    /**
     * Holds the ApkInfo values shown as checked. Lookups use contains, so they rely on ApkInfo
     * equality; the linked set keeps insertion order and holds no duplicates.
     */
    public final LinkedHashSet<ApkInfo> selectedItems;

    public ChangeApkAdapter(Context context, ChangeAppHolder changeAppHolder) {
        super(diffCallback);
        this.context = context;
        this.adapterCallback = changeAppHolder;
        this.selectedItems = new LinkedHashSet<>();
    }

    /**
     * Full bind for one position. The cast below holds because onCreateViewHolder only ever
     * creates ApkInfoViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ApkInfoViewHolder apkInfoViewHolder = (ApkInfoViewHolder) holder;
            ListItem averageItem = (ListItem) getItem(position);
            // A header is never checked; a content row is checked when its ApkInfo is in
            // selectedItems.
            boolean isChecked = averageItem instanceof ContentItem ? this.selectedItems.contains(((ContentItem) averageItem).content) : false;
            Object item = getItem(position);
            ListItem apkInfo = (ListItem) item;
            PackageManager packageManager = this.context.getPackageManager();

            if (apkInfo instanceof ContentItem) {
                ItemApkBinding binding = apkInfoViewHolder.binding;
                TextView nameView = binding.name;
                ApkInfo apkInfo2 = ((ContentItem) apkInfo).content;
                nameView.setText(apkInfo2.apkName);
                String formatFileSize = com.bumptech.glide.d_2.v(apkInfo2.apkSize);
                binding.size.setText(formatFileSize);

                QMUIRadiusImageView image = binding.image;
                // Throws NameNotFoundException when the package is not installed. The icon is
                // then left empty so the request shows its error drawable.
                Drawable drawableLoadIcon;
                try {
                    // Flags 0 asks for the plain ApplicationInfo, of which only the icon is used.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(apkInfo2.packageName, 0);
                    drawableLoadIcon = applicationInfo.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    drawableLoadIcon = null;
                }
                // The icon, or null, is handed to Coil as request data, with the same drawable
                // used as the placeholder while loading and as the error image.
                ImageLoader imageManager = Coil.imageLoader(image.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(image.getContext());
                requestBuilder.data(drawableLoadIcon);
                requestBuilder.target(image);
                String rootPath = FileUtils.rootPath;
                requestBuilder.placeholder(R.drawable.ic_image_base_load);
                requestBuilder.error(R.drawable.ic_image_base_load);
                ImageRequest request = requestBuilder.build();
                ((RealImageLoader) imageManager).enqueue(request);

                // The checkbox is bound before the row click handler is set; the click handler
                // receives the holder, not the item.
                apkInfoViewHolder.bind(apkInfo, isChecked, adapterCallback);
                ConstraintLayout root = binding.root;
                ViewUtils.setOnClick(root, new ToggleOnClick(apkInfoViewHolder));
            }
        } catch (Throwable thrown) {
            // Any throwable from binding leaves through rethrow as the same object, so checked
            // exceptions escape unwrapped and without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates item_apk and checks each required child in turn. i always holds the id currently
     * under test, so the exception names the first view that is missing. One child is only checked
     * for presence and is not kept in the binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apk, parent, false);
        int i = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            i = 2131296507;
            if (ViewBindings.findChildViewById(view, 2131296507) != null) {
                i = R.id.image;
                QMUIRadiusImageView image = (QMUIRadiusImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    i = R.id.name;
                    AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        i = R.id.size;
                        AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.size);
                        if (size != null) {
                            return new ApkInfoViewHolder(new ItemApkBinding((ConstraintLayout) view, checkbox, image, name, size));
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Partial bind. With no payloads, the base class falls back to the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ApkInfoViewHolder apkInfoViewHolder = (ApkInfoViewHolder) holder;
        if (payloads.isEmpty()) {
            super.onBindViewHolder(apkInfoViewHolder, position, payloads);
            return;
        }
        ListItem apkInfo = (ListItem) getItem(position);
        Iterator it = payloads.iterator();
        // Each payload is handled on its own. A 101 on a content row rebinds just the checkbox
        // from selectedItems; any other payload, or a 101 on a header, runs a full bind through
        // super.
        while (it.hasNext()) {
            // Payload 101 refreshes only the checked state
            if (Objects.equals(it.next(), 101) && (apkInfo instanceof ContentItem)) {
                apkInfoViewHolder.bind(apkInfo, this.selectedItems.contains(((ContentItem) apkInfo).content), adapterCallback);
            } else {
                super.onBindViewHolder(apkInfoViewHolder, position, payloads);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one item_apk row and keeps its binding, so the bind methods reach the row's views
     * without further lookups.
     */
    public static final class ApkInfoViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemApkBinding binding;

        public ApkInfoViewHolder(ItemApkBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Rebinds only the checkbox. The listener is cleared before setChecked so the programmatic
         * change does not reach the listener of an item bound earlier; then a fresh
         * ApkCheckedListener for this item and callback is attached.
         */
        public final void bind(ListItem item, boolean isChecked, ChangeAppHolder adapterCallback) {
            ItemApkBinding binding = this.binding;
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setChecked(isChecked);
            binding.checkbox.setOnCheckedChangeListener(new ApkCheckedListener(1, adapterCallback, item));
        }
    }
}
