/*
 * Shows the entries of the shared static beans list as RecyclerView rows, one row per entry.
 * onCreateViewHolder inflates an ItemSavePathBinding and wraps it in a SavePathViewHolder.
 * onBindViewHolder reads the entry at the given position, queues a Coil request for its icon,
 * fills the title and the count/size line, and attaches an ImportItemClick carrying that entry and
 * the callback given at construction. Because beans is static, every adapter instance reads the
 * same list, so the row count and contents follow whatever that list holds when RecyclerView asks.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ItemSavePathBinding;

import app.transfer.ImportDetailActivityHolder;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;


import app.file.ViewUtils;

import model.FileItem;

public final class ImportAdapter extends RecyclerView.Adapter {
    /**
     * Six escape-coded labels, built through e_2.b0; the list has the same length as iconIds
     * below.
     */
    public static final List<String> typeNames = e_2.b0(new String[]{"\u5e94\u7528\u7a0b\u5e8f", "\u56fe\u7247",
            "\u89c6\u9891", "\u97f3\u4e50", "\u6587\u4ef6", "\u8054\u7cfb\u4eba"});
    public static final List<Integer> iconIds = e_2.b0(new Integer[]{2131165488, 2131165490, 2131165489,
            2131165491, 2131165493, 2131165492});
    /**
     * Static, so it is shared by all adapters and outlives any one activity. getItemCount and
     * onBindViewHolder read it directly, so code that changes it has to notify the adapter before
     * RecyclerView shows the change.
     */
    public static final ArrayList<FileItem> beans = new ArrayList<>();
    /**
     * Handed to every row's click handler, so each click reaches the holder this adapter was built
     * with.
     */
    public final ImportDetailActivityHolder adapterCallback;

    public ImportAdapter(ImportDetailActivityHolder adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final int getItemCount() {
        return beans.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSavePathBinding binding = ItemSavePathBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SavePathViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavePathViewHolder viewHolder = (SavePathViewHolder) holder;
        // The position stays below getItemCount as long as beans was not changed without a
        // notification.
        FileItem bean = beans.get(position);
        ImportDetailActivityHolder callback = this.adapterCallback;
        ItemSavePathBinding binding = viewHolder.binding;
        AppCompatImageView iconView = binding.iconView;
        Integer icon = bean.iconRes;
        // load the item icon asynchronously into the icon view
        ImageLoader loader = Coil.imageLoader(iconView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iconView.getContext());
        builder.data(icon);
        builder.target(iconView);
        ImageRequest request = builder.build();
        ((RealImageLoader) loader).enqueue(request);
        String name = bean.name;
        binding.titleView.setText(name);
        // Two spaces separate the parts, so a count of 3 with a size of 12MB shows as "3  12MB".
        String info = bean.count + "  " + bean.size;
        binding.contentView.setText(info);
        ConstraintLayout root = binding.rootView;
        // A new listener is attached on every bind, so a recycled row always reports the entry it
        // currently shows.
        ViewUtils.onClick(root, new ImportItemClick(bean, callback));
    }

    public static final class SavePathViewHolder extends RecyclerView.ViewHolder {
        public final ItemSavePathBinding binding;

        public SavePathViewHolder(ItemSavePathBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
