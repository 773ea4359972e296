/*
 * Backs a RecyclerView list that mixes section titles with file rows. getItemViewType sorts each
 * item into title, image, video, audio or other. onCreateViewHolder builds the matching holder,
 * and the two onBindViewHolder overloads fill it, reading selection from the adapter's
 * selectedItems and selectedTitles sets. DIFF_CALLBACK lets ListAdapter compute row changes, and a
 * payload of 101 rebinds only the checkboxes instead of the whole row. Title checkboxes take a
 * three-way state from titleCheckState, which also reads the static TITLE_CHILDREN map of files
 * under each title.
 */
package com.zalvenor.kreplacement.ui.files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.MimeTypeFilter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.files.AdapterCallback;
import filelist.ListItem;
import filelist.TitleItem;
import app.files.TransferMediaItem;

import com.zalvenor.kreplacement.databinding.ItemAudioBinding;
import com.zalvenor.kreplacement.databinding.ItemFileBinding;
import com.zalvenor.kreplacement.databinding.ItemImageBinding;
import com.zalvenor.kreplacement.databinding.ItemTitleBinding;
import com.zalvenor.kreplacement.databinding.ItemVideoBinding;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import kotlin.NoWhenBranchMatchedException;

import j7.e0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import mime.MimeTypeUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class BaseFileItemAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
   /**
    * Holds 18 MIME type strings in insertion order, each mapped to an int. Several types share one
    * value, and a type not listed here has no entry.
    */
   public static final LinkedHashMap<String, Integer> MIME_ICONS;
   /**
    * Because this map is static, every adapter instance shares one map from title text to the
    * files grouped under that title. titleCheckState reads it to find sections that are partly
    * selected.
    */
   public static final LinkedHashMap<String, List<FileItem>> TITLE_CHILDREN;
   public static final DiffUtil.ItemCallback<ListItem> DIFF_CALLBACK;
   public final AdapterCallback adapterCallback;
   /**
    * A media row is shown checked when its FileItem is found in this set by contains.
    */
   public final LinkedHashSet<FileItem> selectedItems;
   /**
    * Titles are matched by their text. A title in this set shows as fully checked regardless of
    * its children.
    */
   public final LinkedHashSet<String> selectedTitles;

   static {
      Pair[] pairs = new Pair[]{new Pair("audio/aac", 2131165468), new Pair("audio/mpeg", 2131165468), new Pair("audio/wav", 2131165468), new Pair("text/csv", 2131165501), new Pair("application/msword", 2131165518), new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", 2131165518), new Pair("application/pdf", 2131165478), new Pair("application/vnd.ms-powerpoint", 2131165482), new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", 2131165482), new Pair("application/rtf", 2131165501), new Pair("text/plain", 2131165501), new Pair("application/vnd.ms-excel", 2131165462), new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", 2131165462), new Pair("application/xml", 2131165501), new Pair("text/xml", 2131165501), new Pair("application/atom+xml", 2131165501), new Pair("text/html", 2131165501), new Pair("application/json", 2131165501)};
      LinkedHashMap<String, Integer> mimeIcons = new LinkedHashMap<>(e0_2.S(18));
      MapsKt.putAll(mimeIcons, pairs);
      MIME_ICONS = mimeIcons;
      TITLE_CHILDREN = new LinkedHashMap<>();
      DIFF_CALLBACK = new DiffUtil.ItemCallback<ListItem>() {
         @Override
         public final boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            e0_2.p(oldItem, "oldItem");
            e0_2.p(newItem, "newItem");
            // A title and a media item never count as matching, because each branch requires both
            // items to be of one kind.
            if (oldItem instanceof TitleItem && newItem instanceof TitleItem && e0_2.d(((TitleItem)oldItem).title, ((TitleItem)newItem).title)) {
               return true;
            } else {
               return oldItem instanceof TransferMediaItem && newItem instanceof TransferMediaItem && e0_2.d(((TransferMediaItem)oldItem).file, ((TransferMediaItem)newItem).file);
            }
         }

         @Override
         public final boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            e0_2.p(oldItem, "oldItem");
            e0_2.p(newItem, "newItem");
            if (oldItem instanceof TitleItem && newItem instanceof TitleItem && e0_2.d(((TitleItem)oldItem).title, ((TitleItem)newItem).title)) {
               return true;
            } else {
               // Media rows are identified by file.id alone. A file that keeps its id counts as
               // the same row even if other fields change, and areContentsTheSame then decides
               // whether the row is redrawn.
               return oldItem instanceof TransferMediaItem && newItem instanceof TransferMediaItem && ((TransferMediaItem)oldItem).file.id == ((TransferMediaItem)newItem).file.id;
            }
         }
      };
   }

   public BaseFileItemAdapter(AdapterCallback adapterCallback) {
      super(DIFF_CALLBACK);
      e0_2.p(adapterCallback, "adapterCallback");
      this.adapterCallback = adapterCallback;
      this.selectedItems = new LinkedHashSet<>();
      this.selectedTitles = new LinkedHashSet<>();
   }

   /**
    * Inflates the generic file row and checks its five required child views in turn. viewId is set
    * to each ID before its lookup, so when a lookup fails the nested ifs fall through and the
    * exception names that exact view. For example, if the checkbox is found but the image view is
    * missing, the exception carries the image view's resource name. The method is static so that
    * FileItemAdapter can reuse it.
    */
   public static FileViewHolder createFileViewHolder(ViewGroup parent) {
      e0_2.p(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int viewId = 2131492974;
      View view = inflater.inflate(viewId, parent, false);
      viewId = 2131296432;
      AppCompatCheckBox checkBox = (AppCompatCheckBox)ViewBindings.findChildViewById(view, viewId);
      if (checkBox != null) {
         viewId = 2131296472;
         QMUIRadiusImageView imageView = (QMUIRadiusImageView)ViewBindings.findChildViewById(view, viewId);
         if (imageView != null) {
            viewId = 2131297628;
            AppCompatTextView firstText = (AppCompatTextView)ViewBindings.findChildViewById(view, viewId);
            if (firstText != null) {
               viewId = 2131297642;
               AppCompatTextView secondText = (AppCompatTextView)ViewBindings.findChildViewById(view, viewId);
               if (secondText != null) {
                  viewId = 2131297657;
                  AppCompatTextView thirdText = (AppCompatTextView)ViewBindings.findChildViewById(view, viewId);
                  if (thirdText != null) {
                     ItemFileBinding binding = new ItemFileBinding((ConstraintLayout)view, checkBox, imageView, firstText, secondText, thirdText);
                     return new FileViewHolder(binding);
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * This is the hook for view type 11, and FileItemAdapter can override it.
    */
   public BaseFileItemAdapter.BaseFileItemViewHolder createImageViewHolder(ViewGroup parent) {
      e0_2.p(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemImageBinding binding = ItemImageBinding.inflate(inflater, parent);
      return new ImageViewHolder(binding);
   }

   /**
    * Maps each row to a view type: 10 for a title, 11 for an image, 12 for a video, 13 for audio
    * and 14 for anything else. The image and video checks come first, so a file reaches 13 only
    * when neither isImage nor isVideo claims it. For example, mimeType "audio/mpeg" gives 13 and
    * "application/pdf" gives 14.
    */
   @Override
   public final int getItemViewType(int position) {
      ListItem listItem = this.getItem(position);
      byte viewType;
      if (listItem instanceof TitleItem) {
         viewType = 10;
      } else {
         // A ListItem that is neither a title nor a media item has no row type and throws here.
         if (!(listItem instanceof TransferMediaItem)) {
            throw new NoWhenBranchMatchedException();
         }

         FileItem file = ((TransferMediaItem)listItem).file;
         if (file.isImage()) {
            viewType = 11;
         } else if (file.isVideo()) {
            viewType = 12;
         } else {
            int stability = MimeTypeUtils.STABILITY;
            String mimeType = file.mimeType;
            e0_2.p(mimeType, "mimeType");
            // The wildcard matches any audio subtype, not only the subtypes listed in MIME_ICONS.
            if (MimeTypeFilter.matches(mimeType, "audio/*")) {
               viewType = 13;
            } else {
               viewType = 14;
            }
         }
      }

      return viewType;
   }

   /**
    * This is the full bind. It is reached through super.onBindViewHolder in the payload overload
    * whenever a full redraw is needed.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseFileItemAdapter.BaseFileItemViewHolder itemHolder = (BaseFileItemAdapter.BaseFileItemViewHolder)holder;
      e0_2.p(itemHolder, "holder");
      ListItem listItem = this.getItem(position);
      AdapterCallback callback = this.adapterCallback;
      if (listItem instanceof TransferMediaItem) {
         boolean selected = this.selectedItems.contains(((TransferMediaItem)listItem).file);
         ListItem item = this.getItem(position);
         e0_2.o(item, "getItem(...)");
         itemHolder.bind(item, selected, callback);
      }

      if (listItem instanceof TitleItem) {
         // The cast holds because getItemViewType gives titles type 10, and onCreateViewHolder
         // turns type 10 into a TitleViewHolder.
         TitleViewHolder titleHolder = (TitleViewHolder)itemHolder;
         ListItem item = this.getItem(position);
         e0_2.o(item, "getItem(...)");
         e0_2.p(callback, "adapterCallback");
         if (item instanceof TitleItem) {
            titleHolder.binding.titleText.setText(((TitleItem)item).title);
            titleHolder.bindTitleCheckbox(this.titleCheckState((TitleItem)item), callback, item);
         }
      }

   }

   // 1: the title itself is selected, 0: some of its files are selected, -1: none
   private int titleCheckState(TitleItem titleItem) {
      if (this.selectedTitles.contains(titleItem.title)) {
         return 1;
      }
      // If TITLE_CHILDREN has no entry for a title that is not in selectedTitles, the result is
      // -1. Otherwise the scan stops at the first selected child.
      List<FileItem> children = TITLE_CHILDREN.get(titleItem.title);
      if (children != null) {
         for (FileItem child : children) {
            if (this.selectedItems.contains(child)) {
               return 0;
            }
         }
      }
      return -1;
   }

   /**
    * Builds the holder for the type returned by getItemViewType. Title rows check their two
    * required child views the same way createFileViewHolder does and name the missing view in the
    * exception. Type 14 and any unknown type fall to the generic file row.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      e0_2.p(parent, "parent");
      BaseFileItemAdapter.BaseFileItemViewHolder holder;
      switch(viewType) {
      case 10:
         View view = LayoutInflater.from(parent.getContext()).inflate(2131492981, parent, false);
         int viewId = 2131296432;
         AppCompatCheckBox checkBox = (AppCompatCheckBox)ViewBindings.findChildViewById(view, viewId);
         if (checkBox != null) {
            viewId = 2131297646;
            AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, viewId);
            if (titleText != null) {
               ItemTitleBinding titleBinding = new ItemTitleBinding((ConstraintLayout)view, checkBox, titleText);
               holder = new TitleViewHolder(titleBinding);
               break;
            }
         }

         String missingId = view.getResources().getResourceName(viewId);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      case 11:
         holder = this.createImageViewHolder(parent);
         break;
      case 12:
         ItemVideoBinding videoBinding = ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         holder = new VideoViewHolder(videoBinding);
         break;
      case 13:
         ItemAudioBinding audioBinding = ItemAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         holder = new AudioViewHolder(audioBinding);
         break;
      default:
         holder = createFileViewHolder(parent);
      }

      return holder;
   }

   /**
    * Partial rebind. With no payloads the call falls back to the full bind. Each payload equal to
    * 101 refreshes only the checkbox: through bindSelection for a media row, or through
    * bindTitleCheckbox with a freshly computed titleCheckState for a title. Any other payload
    * triggers a full bind.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
      BaseFileItemAdapter.BaseFileItemViewHolder itemHolder = (BaseFileItemAdapter.BaseFileItemViewHolder)holder;
      e0_2.p(itemHolder, "holder");
      e0_2.p(payloads, "payloads");
      if (payloads.isEmpty()) {
         super.onBindViewHolder(itemHolder, position, payloads);
      } else {
         ListItem listItem = this.getItem(position);
         Iterator<Object> payloadIterator = payloads.iterator();

         while(payloadIterator.hasNext()) {
            Object payload = payloadIterator.next();
            if (e0_2.d(payload, 101) && listItem instanceof TransferMediaItem) {
               itemHolder.bindSelection(listItem, this.selectedItems.contains(((TransferMediaItem)listItem).file), this.adapterCallback);
            } else {
               if (!e0_2.d(payload, 101) || !(listItem instanceof TitleItem)) {
                  // super receives the whole payload list and ends in the two-argument
                  // onBindViewHolder above, which redraws text and checkbox.
                  super.onBindViewHolder(itemHolder, position, payloads);
                  continue;
               }

               TitleViewHolder titleHolder = (TitleViewHolder)itemHolder;
               TitleItem titleItem = (TitleItem)listItem;
               int checkState = this.titleCheckState(titleItem);

               AdapterCallback callback = this.adapterCallback;
               titleHolder.bindTitleCheckbox(checkState, callback, listItem);
            }
         }
      }

   }

   public abstract static class BaseFileItemViewHolder extends RecyclerView.ViewHolder {
      public abstract void bind(ListItem item, boolean isSelected, AdapterCallback adapterCallback);

      /**
       * The default selection rebind does no view work, so a holder that does not override it
       * ignores payload 101 updates. AudioViewHolder overrides it to reset its checkbox.
       */
      public void bindSelection(ListItem item, boolean isSelected, AdapterCallback adapterCallback) {
         e0_2.p(item, "item");
         e0_2.p(adapterCallback, "adapterCallback");
      }

      public BaseFileItemViewHolder(View itemView) {
         super(itemView);
      }
   }
}
