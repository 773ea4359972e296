/*
 * Shows a fixed list of seven storage folders. Each row has an icon, a title and a path, taken
 * from three static lists that are read in parallel by adapter position. Loading the class creates
 * every folder on disk and fills the path list. Binding a row loads its icon with Coil and shows
 * its path with the external-storage prefix replaced by a short label. The three lists must keep
 * the same length and order, because the item count comes from the icon list alone.
 */
package com.zalvenor.kreplacement.ui.user;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ItemSavePathBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.RealImageLoader;
import coil.request.ImageRequest;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;


import app.file.FileUtils;

public final class SavePathAdapter extends RecyclerView.Adapter<SavePathAdapter.SavePathViewHolder> {

   /**
    * Row titles, in the same order as the icon ids and the folder paths.
    */
   public static final List titles = e_2.b0(new String[]{"应用", "视频", "图片", "音频", "联系人", "文件夹", "其他"});

   public static final List iconResIds = e_2.b0(new Integer[]{2131165488, 2131165489, 2131165490, 2131165491, 2131165492, 2131165493, 2131165494});

   public static final List contents;

   /**
    * Keeps the row's binding so that binding a row reads its views without lookups.
    */
   public static final class SavePathViewHolder extends RecyclerView.ViewHolder {
      public final ItemSavePathBinding binding;

      public SavePathViewHolder(ItemSavePathBinding itemSavePathBinding) {
         super(itemSavePathBinding.rootView);
         this.binding = itemSavePathBinding;
      }
   }

   static {
      // Runs once when the class loads. mkdirs returns false for a folder that already exists, and
      // that result is ignored, so an existing folder is simply kept.
      String str = FileUtils.appPath;
      new File(str).mkdirs();
      (new File(FileUtils.videoPath)).mkdirs();
      (new File(FileUtils.imagePath)).mkdirs();
      (new File(FileUtils.musicPath)).mkdirs();
      (new File(FileUtils.contactPath)).mkdirs();
      (new File(FileUtils.folderPath)).mkdirs();
      (new File(FileUtils.otherPath)).mkdirs();
      // The paths are listed in the same order as the directories just created, which matches the
      // order of the titles and icons.
      contents = e_2.b0(new String[]{str, FileUtils.videoPath, FileUtils.imagePath, FileUtils.musicPath, FileUtils.contactPath, FileUtils.folderPath, FileUtils.otherPath});
   }

   @Override
   public final int getItemCount() {
      // There are seven rows. The titles and contents are read at the same position, so a shorter
      // list would throw while binding.
      return iconResIds.size();
   }

   @Override
   public final void onBindViewHolder(SavePathViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      int iconResId = ((Number) iconResIds.get(position)).intValue();
      String title = (String) titles.get(position);
      String content = (String) contents.get(position);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      SavePathViewHolder viewHolder = holder;
      ItemSavePathBinding binding = viewHolder.binding;
      AppCompatImageView iconView = binding.iconView;
      Intrinsics.checkNotNullExpressionValue(iconView, "iconView");
      AppCompatImageView target = iconView;
      // The request is enqueued, so the icon appears asynchronously after this method returns.
      ImageLoader with = Coil.imageLoader(iconView.getContext());
      ImageRequest.Builder imageLoadBuilder = new ImageRequest.Builder(iconView.getContext());
      imageLoadBuilder.data(Integer.valueOf(iconResId));
      imageLoadBuilder.target(target);
      ImageRequest imageRequest = imageLoadBuilder.build();
      ((RealImageLoader) with).enqueue(imageRequest);
      binding.titleView.setText(title);
      String rootPath = FileUtils.rootPath;
      String newValue = "内部存储";
      // Replaces every occurrence of the prefix, matching case. A path such as
      // "/storage/emulated/0/Foo" is shown as the label followed by "/Foo", and a path on another
      // volume is shown unchanged.
      String newString = StringsKt.replace(content, "/storage/emulated/0", newValue, false);
      binding.contentView.setText(newString);
   }

   @Override
   public final SavePathViewHolder onCreateViewHolder(ViewGroup viewGroup,
         int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      ViewGroup parent = viewGroup;
      ItemSavePathBinding itemSavePathBinding = ItemSavePathBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new SavePathViewHolder(itemSavePathBinding);
   }
}
