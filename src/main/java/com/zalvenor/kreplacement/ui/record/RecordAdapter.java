/*
 * Shows transfer records in a RecyclerView, one row per RecordEntity, with the cover, title, size,
 * tip text and status controls chosen from the entity's ImageItem. A full bind loads the cover
 * through Coil according to the item's type, sets the install button's listener, then calls
 * RecordItemViewHolder.bind. A bind with payload 101 calls only bind(). The adapter's
 * selectionMode flag and selectedItems set are read at every bind. Together with adapterCallback,
 * they decide which row controls are shown and where clicks and checkbox changes are sent.
 */
package com.zalvenor.kreplacement.ui.record;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.databinding.ItemRecordBinding;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.ralterix.android.repository.db.entity.RecordEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import format.TimeFormatter;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import j7.e0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import listeners.CheckedChangeListener;

import app.transfer.data.ImageItem;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import app.transfer.data.RecordListHolder;

import app.file.FileUtils;
import app.file.ViewUtils;

public final class RecordAdapter extends ListAdapter {
    /**
     * Passed to every row's install, checkbox and root-click listeners, so row events reach this
     * holder rather than the adapter.
     */
    public final RecordListHolder adapterCallback;
    /**
     * Read only while a row is being bound, so rows already on screen keep their old checkbox and
     * click behaviour until they are bound again. A payload-101 rebind is enough, because bind()
     * sets all of these.
     */
    public boolean selectionMode;
    /**
     * A row is drawn checked when contains() finds its RecordEntity, so membership depends on
     * RecordEntity's equals and hashCode, as for any hash set. LinkedHashSet also keeps the order
     * in which items were added.
     */
    public final LinkedHashSet selectedItems = new LinkedHashSet();

    /**
     * ListAdapter first matches old and new rows with areItemsTheSame. Only for matched pairs does
     * it call areContentsTheSame, and it rebinds a matched row when that returns false.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            RecordEntity oldItem = (RecordEntity) oldObject;
            RecordEntity newItem = (RecordEntity) newObject;
            e0_2.p(oldItem, "oldItem");
            e0_2.p(newItem, "newItem");
            return e0_2.d(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            RecordEntity oldItem = (RecordEntity) oldObject;
            RecordEntity newItem = (RecordEntity) newObject;
            e0_2.p(oldItem, "oldItem");
            e0_2.p(newItem, "newItem");
            // Identity is the record id alone, so an entity whose other fields change but whose id
            // stays the same is treated as the same row and only has its contents compared.
            return oldItem.getId() == newItem.getId();
        }
    };

    public RecordAdapter(RecordListHolder adapterCallback) {
        super(diffCallback);
        e0_2.p(adapterCallback, "adapterCallback");
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        e0_2.p(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false);
        // missingId is set just before each lookup, so when the chain stops it holds the first
        // child not found. For example, if btn_install and checkbox exist but cover does not,
        // missingId is R.id.cover when control reaches the throw.
        int missingId = R.id.btn_install;
        QMUIRoundButton button = ViewBindings.findChildViewById(view, R.id.btn_install);
        if (button != null) {
            missingId = R.id.checkbox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkbox);
            if (checkBox != null) {
                missingId = R.id.cover;
                QMUIRadiusImageView imageView = ViewBindings.findChildViewById(view, R.id.cover);
                if (imageView != null) {
                    missingId = R.id.finish_view;
                    AppCompatImageView statusView = ViewBindings.findChildViewById(view, R.id.finish_view);
                    if (statusView != null) {
                        missingId = R.id.text_fail;
                        AppCompatTextView failView = ViewBindings.findChildViewById(view, R.id.text_fail);
                        if (failView != null) {
                            missingId = R.id.text_size;
                            AppCompatTextView sizeView = ViewBindings.findChildViewById(view, R.id.text_size);
                            if (sizeView != null) {
                                missingId = R.id.text_tip;
                                AppCompatTextView tipView = ViewBindings.findChildViewById(view, R.id.text_tip);
                                if (tipView != null) {
                                    missingId = R.id.text_title;
                                    AppCompatTextView titleView = ViewBindings.findChildViewById(view, R.id.text_title);
                                    if (titleView != null) {
                                        missingId = R.id.view_video;
                                        AppCompatImageView videoView = ViewBindings.findChildViewById(view, R.id.view_video);
                                        if (videoView != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the item_record layout must have a ConstraintLayout
                                            // as its root, or the cast throws ClassCastException.
                                            ItemRecordBinding binding = new ItemRecordBinding((ConstraintLayout) view, (QMUIRoundButton) button, (AppCompatCheckBox) checkBox, (QMUIRadiusImageView) imageView, (AppCompatImageView) statusView, (AppCompatTextView) failView, (AppCompatTextView) sizeView, (AppCompatTextView) tipView, (AppCompatTextView) titleView, (AppCompatImageView) videoView);
                                            return new RecordItemViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource from missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        RecordItemViewHolder itemHolder = (RecordItemViewHolder) viewHolder;
        e0_2.p(itemHolder, "holder");
        e0_2.p(list, "payloads");
        // With no payloads, RecyclerView.Adapter's three-argument onBindViewHolder falls through
        // to the two-argument overload below, which does a full bind including the cover load.
        if (list.isEmpty()) {
            super.onBindViewHolder(itemHolder, position, list);
            return;
        }
        RecordEntity recordEntity = (RecordEntity) getItem(position);
        Iterator it = list.iterator();
        // Each payload is handled separately, so several payloads cause several binds. For
        // example, [101, 101] runs bind() twice, and [101, "x"] runs bind() and then a full bind.
        while (it.hasNext()) {
            // Payload 101 refreshes only the state handled by bind() (fail text, install button,
            // finish mark, checkbox and root click), without reloading the cover image.
            if (e0_2.d(it.next(), 101)) {
                e0_2.m(recordEntity);
                itemHolder.bind(recordEntity, this.selectionMode, this.selectedItems.contains(recordEntity), this.adapterCallback);
            } else {
                // Any other payload is not handled partially and falls back to the full bind path.
                super.onBindViewHolder(itemHolder, position, list);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordItemViewHolder itemHolder = (RecordItemViewHolder) viewHolder;
        e0_2.p(itemHolder, "holder");
        RecordEntity item = (RecordEntity) getItem(position);
        // A null item at this position leaves the recycled row's views as they were.
        if (item != null) {
            Object current = getItem(position);
            e0_2.o(current, "getItem(...)");
            RecordEntity recordEntity = (RecordEntity) current;
            boolean selectionMode = this.selectionMode;
            boolean contains = this.selectedItems.contains(item);
            RecordListHolder recordListHolder = this.adapterCallback;
            e0_2.p(recordListHolder, "adapterCallback");
            ImageItem image = recordEntity.getData();
            ItemRecordBinding binding = itemHolder.binding;
            View textTip = binding.textTip;
            e0_2.o(textTip, "textTip");
            // 8 is View.GONE. The tip is hidden first because a recycled row may still show the
            // previous item's tip. Only types 0, 2 and 3 show it again below.
            textTip.setVisibility(8);
            AppCompatImageView viewVideo = binding.viewVideo;
            e0_2.o(viewVideo, "viewVideo");
            // The video mark is shown only for type 2 and hidden for every other type, which
            // clears it on recycled rows.
            ViewUtils.setVisible(viewVideo, image.type == 2);
            String path = image.path;
            binding.textTitle.setText(image.name);
            // The size text is set for every type, and type 4 clears it again below.
            String sizeText = d_2.v(image.size);
            TextView textSize = binding.textSize;
            textSize.setText(sizeText);
            AppCompatTextView textTip2 = binding.textTip;
            QMUIRadiusImageView cover = binding.cover;
            int type = image.type;
            // Dispatches on image.type. Type 0 uses the icon string, types 1 and 2 load the file
            // at path, types 3 and 4 and any other value use fixed or MIME-based icons.
            if (type != 0) {
                if (type != 1) {
                    long duration = image.duration;
                    if (type != 2) {
                        String fileType = image.fileType;
                        if (type != 3) {
                            if (type != 4) {
                                // Any type above 4 looks up an icon in MIME_ICONS by fileType. A
                                // fileType missing from the map gets the default 2131165465.
                                LinkedHashMap mimeIcons = BaseFileItemAdapter.MIME_ICONS;
                                e0_2.p(fileType, "type");
                                int intValue = ((Number) BaseFileItemAdapter.MIME_ICONS.getOrDefault(fileType, 2131165465)).intValue();
                                e0_2.o(cover, "cover");
                                ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                                requestBuilder.data(Integer.valueOf(intValue));
                                requestBuilder.target(cover);
                                String rootPath = FileUtils.rootPath;
                                // The same resource is used as placeholder and error, so the cover
                                // shows it while loading and if the lookup result cannot be
                                // loaded.
                                requestBuilder.placeholder(2131165321);
                                requestBuilder.error(2131165321);
                                ImageRequest request = requestBuilder.build();
                                ((RealImageLoader) imageLoader).enqueue(request);
                            } else {
                                e0_2.o(cover, "cover");
                                ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                                // Type 4 always shows one fixed resource, whatever the file's
                                // fileType or path.
                                requestBuilder.data(Integer.valueOf(2131165453));
                                requestBuilder.target(cover);
                                String rootPath = FileUtils.rootPath;
                                requestBuilder.placeholder(2131165321);
                                requestBuilder.error(2131165321);
                                ImageRequest request = requestBuilder.build();
                                ((RealImageLoader) imageLoader).enqueue(request);
                                // Type 4 blanks the size text that was set above for every type.
                                textSize.setText("");
                            }
                        } else {
                            // Type 3 picks its icon the same way as types above 4, but also shows
                            // its duration in the tip.
                            LinkedHashMap mimeIcons = BaseFileItemAdapter.MIME_ICONS;
                            e0_2.p(fileType, "type");
                            int intValue2 = ((Number) BaseFileItemAdapter.MIME_ICONS.getOrDefault(fileType, 2131165465)).intValue();
                            e0_2.o(cover, "cover");
                            ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                            requestBuilder.data(Integer.valueOf(intValue2));
                            requestBuilder.target(cover);
                            String rootPath = FileUtils.rootPath;
                            requestBuilder.placeholder(2131165321);
                            requestBuilder.error(2131165321);
                            ImageRequest request = requestBuilder.build();
                            ((RealImageLoader) imageLoader).enqueue(request);
                            e0_2.o(textTip2, "textTip");
                            textTip2.setVisibility(0);
                            // 0 is View.VISIBLE. The tip shows image.duration as formatted by
                            // TimeFormatter.
                            textTip2.setText(TimeFormatter.formatDuration(duration));
                        }
                    } else {
                        // Type 2: an item that neither succeeded nor was sent has no usable file
                        // at path, so a fixed resource is shown without placeholder or error.
                        if (!image.success && !recordEntity.isSend()) {
                            e0_2.o(cover, "cover");
                            String rootPath = FileUtils.rootPath;
                            ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                            requestBuilder.data(Integer.valueOf(2131165465));
                            requestBuilder.target(cover);
                            ImageRequest request = requestBuilder.build();
                            ((RealImageLoader) imageLoader).enqueue(request);
                        } else {
                            e0_2.o(cover, "cover");
                            ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                            // Otherwise the cover is loaded from the file path, falling back to
                            // 2131165465 while loading or on failure.
                            requestBuilder.data(path);
                            requestBuilder.target(cover);
                            String rootPath = FileUtils.rootPath;
                            requestBuilder.placeholder(2131165465);
                            requestBuilder.error(2131165465);
                            ImageRequest request = requestBuilder.build();
                            ((RealImageLoader) imageLoader).enqueue(request);
                        }
                        e0_2.o(textTip2, "textTip");
                        textTip2.setVisibility(0);
                        // Both type 2 cases then show the duration in the tip.
                        textTip2.setText(TimeFormatter.formatDuration(duration));
                    }
                } else if (!image.success && !recordEntity.isSend()) {
                    e0_2.o(cover, "cover");
                    String rootPath = FileUtils.rootPath;
                    ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                    requestBuilder.data(Integer.valueOf(2131165465));
                    requestBuilder.target(cover);
                    ImageRequest request = requestBuilder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                } else {
                    e0_2.o(cover, "cover");
                    ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                    requestBuilder.data(path);
                    requestBuilder.target(cover);
                    String rootPath = FileUtils.rootPath;
                    requestBuilder.placeholder(2131165465);
                    requestBuilder.error(2131165465);
                    ImageRequest request = requestBuilder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                }
            } else {
                // Type 0 takes its cover from the icon string rather than from path.
                String content = image.icon;
                // An empty icon string shows a fixed resource straight away, without trying to
                // decode anything.
                if (e0_2.d(content, "")) {
                    e0_2.o(cover, "cover");
                    ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                    requestBuilder.data(Integer.valueOf(2131165433));
                    requestBuilder.target(cover);
                    String rootPath = FileUtils.rootPath;
                    requestBuilder.placeholder(2131165465);
                    requestBuilder.error(2131165465);
                    ImageRequest request = requestBuilder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                } else if (!image.success && !recordEntity.isSend()) {
                    e0_2.o(cover, "cover");
                    ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                    requestBuilder.data(Integer.valueOf(2131165433));
                    requestBuilder.target(cover);
                    ImageRequest request = requestBuilder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                } else {
                    e0_2.o(cover, "cover");
                    e0_2.p(content, "content");
                    // Only the part after the last comma holds the Base64 payload
                    Bitmap decodeByteArray = null;
                    try {
                        // With a comma, the string is split and the last piece is decoded. For
                        // example, "x,y,z" decodes "z". Without a comma, the whole string is
                        // decoded. Flag 0 is Base64.DEFAULT.
                        byte[] byteArray = StringsKt.contains(content, ",", false) ? Base64.decode((String) CollectionsKt.last(StringsKt.split(content, new String[]{","}, false, 0)), 0) : Base64.decode(content, 0);
                        e0_2.m(byteArray);
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // decodeByteArray returns null when the bytes are not a decodable image.
                        // Either way the fixed resource is shown instead.
                        decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (decodeByteArray != null) {
                        e0_2.o(decodeByteArray, "decodeByteArray(...)");
                    }
                    ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
                    // A null bitmap means decoding failed, and the fixed resource used in the
                    // branches above is loaded instead.
                    requestBuilder.data(decodeByteArray != null ? (Object) decodeByteArray : Integer.valueOf(2131165433));
                    requestBuilder.target(cover);
                    ImageRequest request = requestBuilder.build();
                    ((RealImageLoader) imageLoader).enqueue(request);
                }
                e0_2.o(textTip2, "textTip");
                textTip2.setVisibility(0);
                // All three type-0 cases end with the tip shown and set to a fixed label.
                textTip2.setText("应用：");
            }
            QMUIRoundButton button = binding.btnInstall;
            e0_2.o(button, "btnInstall");
            // The install listener is replaced on every full bind, so a recycled row never keeps
            // the previous item's image. Whether the button is visible is decided in bind().
            ViewUtils.setOnClick(button, new RecordFileClickListener(recordListHolder, image));
            // Runs last, so the status views reflect selectionMode and the selected set as they
            // are at the time of this bind.
            itemHolder.bind(recordEntity, selectionMode, contains, recordListHolder);
        }
    }

    /**
     * Holds one ItemRecordBinding per row. Its bind() sets only the state that depends on
     * selection, so it can be run alone for payload 101.
     */
    public static final class RecordItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final ItemRecordBinding binding;

        static {
            viewType = 0;
        }

        public RecordItemViewHolder(ItemRecordBinding itemRecordBinding) {
            super(itemRecordBinding.rootView);
            this.binding = itemRecordBinding;
        }

        /**
         * Sets visibility from data.success, recordEntity.isSend(), data.type and selectionMode,
         * then sets the checkbox and root-click listeners. All status controls except the checkbox
         * are hidden in selection mode.
         */
        public final void bind(RecordEntity recordEntity, boolean selectionMode, boolean checked, RecordListHolder adapterCallback) {
            e0_2.p(adapterCallback, "adapterCallback");
            ImageItem data = recordEntity.getData();
            ItemRecordBinding binding = this.binding;
            AppCompatTextView textFail = binding.textFail;
            e0_2.o(textFail, "textFail");
            // The fail text is shown for an unsuccessful item outside selection mode.
            ViewUtils.setVisible(textFail, !data.success && !selectionMode);
            QMUIRoundButton button = binding.btnInstall;
            e0_2.o(button, "btnInstall");
            // The install button needs all four conditions. For example, a successful type-0 item
            // that was sent, or any type-1 item, never shows it.
            ViewUtils.setVisible(button, data.success && !recordEntity.isSend() && data.type == 0 && !selectionMode);
            boolean isApp = data.type == 0;
            AppCompatImageView finishView = binding.finishView;
            // For type 0 the finish mark also needs the item to have been sent. For other types,
            // success outside selection mode is enough.
            if (isApp) {
                e0_2.o(finishView, "finishView");
                ViewUtils.setVisible(finishView, data.success && !selectionMode && recordEntity.isSend());
            } else {
                e0_2.o(finishView, "finishView");
                ViewUtils.setVisible(finishView, data.success && !selectionMode);
            }
            AppCompatCheckBox checkbox = binding.checkbox;
            e0_2.o(checkbox, "checkbox");
            ViewUtils.setVisible(checkbox, selectionMode);
            // The old listener is removed before setChecked, so setting the checked state for this
            // item does not fire the listener left from the item the row showed before.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(checked);
            // The new listener is attached only after the state is set, so only user taps reach
            // adapterCallback for this recordEntity.
            checkbox.setOnCheckedChangeListener(new CheckedChangeListener(3, adapterCallback, recordEntity));
            ConstraintLayout root = binding.rootView;
            // In selection mode a row tap toggles this holder's row. Otherwise it goes to
            // adapterCallback with this entity. The early return makes sure exactly one of the two
            // listeners is installed.
            if (selectionMode) {
                e0_2.o(root, "getRoot(...)");
                ViewUtils.setOnClick(root, new RecordItemToggleListener(this));
                return;
            }
            e0_2.o(root, "getRoot(...)");
            ViewUtils.setOnClick(root, new RecordItemClickListener(adapterCallback, recordEntity));
        }
    }
}
