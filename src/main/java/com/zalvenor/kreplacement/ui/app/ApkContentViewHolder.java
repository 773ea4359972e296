/*
 * Binds one installed-app row with the app's name, its icon loaded asynchronously through Coil, a
 * check box showing selection and a click handler on the whole row. The adapter calls bind for a
 * full refresh and calls updateSelection alone for selection payloads. bind also calls
 * updateSelection, so both paths leave the same kind of listener on the check box. Items that are
 * not ContentItem are left unbound.
 */
package com.zalvenor.kreplacement.ui.app;

import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.apkinfo.ApkInfo;
import app.apkinfo.ContentItem;
import app.apkinfo.ListItem;

import com.zalvenor.kreplacement.databinding.ItemAppBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.dispatch.DispatchLambda;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import listener.CheckChangeListener;


import app.transfer.TransferAppFragmentHolder;

import app.file.FileUtils;
import app.file.ViewUtils;

public final class ApkContentViewHolder extends ApkAdapter.BaseApkInfoViewHolder {
    public static final int VIEW_TYPE_CONTENT = 0;
    /**
     * Created by the adapter only after the check box, image and name views were all found.
     */
    public final ItemAppBinding binding;

    public ApkContentViewHolder(ItemAppBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public void bind(ListItem item, PackageManager packageManager, boolean checked, TransferAppFragmentHolder adapterCallback) {
        // Any throwable from the body is rethrown unchanged by sneakyThrow, without wrapping.
        try {
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
            if (item instanceof ContentItem) {
                ItemAppBinding binding = this.binding;
                ApkInfo content = ((ContentItem) item).content;
                binding.appName.setText(content.apkName);
                QMUIRadiusImageView image = binding.image;
                Intrinsics.checkNotNullExpressionValue(image, "image");
                // Throws NameNotFoundException when the package is no longer installed. The icon
                // is then left empty so the request shows its error drawable.
                Drawable icon;
                try {
                    PackageItemInfo info = packageManager.getApplicationInfo(content.packageName, 0);
                    Intrinsics.checkNotNullExpressionValue(info, "getApplicationInfo(...)");
                    icon = info.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    icon = null;
                }
                ImageLoader imageLoader = Coil.imageLoader(image.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
                builder.data(icon);
                builder.target(image);
                String str = FileUtils.rootPath;
                // The same drawable is shown while loading and on failure.
                builder.placeholder(2131165321);
                builder.error(2131165321);
                ((RealImageLoader) imageLoader).enqueue(builder.build());
                // Runs after the name and icon are set, so the check box ends up in its final
                // state with a listener bound to this item.
                updateSelection(item, checked, adapterCallback);
                ConstraintLayout root = this.binding.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Set again on every bind because the holder is reused for other items.
                ViewUtils.setOnClick(root, new DispatchLambda(this, 2));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only tells the compiler that this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void updateSelection(ListItem item, boolean checked, TransferAppFragmentHolder adapterCallback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemAppBinding binding = this.binding;
        // Detach the listener while restoring the state so it does not report a change.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(checked);
        // A new listener is built on each call, so it carries the item now bound rather than one
        // from an earlier use of this recycled holder.
        binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(0, adapterCallback, item));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the compiler sees no checked
        // exception that must be declared.
        throw (T) thrown;
    }
}
