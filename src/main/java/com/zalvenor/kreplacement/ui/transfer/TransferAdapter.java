/*
 * Shows one row per transfer category in a RecyclerView, with a title, a disabled seek bar and a
 * done/total count. A new list reaches the adapter through TransferAdapterRefresher or
 * TransferCategoryCounter, which receive the adapter and the list and are handed to e_2.Z together
 * with e_2.b of the IO dispatcher. Every row reads its count from the shared progressList through
 * bindProgress. A change payload of 101 rebinds only that count and the seek bar, while any other
 * payload, or none, leads to a full bind.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ItemTransferBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import model.TransferItem;

import app.transfer.TransferAdapterRefresher;
import app.transfer.TransferCategoryCounter;

public final class TransferAdapter extends ListAdapter<TransferItem, TransferAdapter.TransferItemViewHolder> {
   /**
    * Holds a count per slot and is read by every row in bindProgress. Slots are chosen by category
    * after 8 and 4 are remapped, so the size of this list limits which categories a row may have.
    */
   public final ArrayList<Integer> progressList;
   public final ArrayList<TransferItem> items;

   /**
    * Rows are matched by title alone, so DiffUtil treats two items with the same title as one row.
    * A matched row is rebound only when TransferItem.equals reports a difference.
    */
   public static final DiffUtil.ItemCallback<TransferItem> diffCallback = new DiffUtil.ItemCallback<TransferItem>() {
      @Override
      public final boolean areItemsTheSame(TransferItem oldItem, TransferItem newItem) {
         return Objects.equals(oldItem.title, newItem.title);
      }

      @Override
      public final boolean areContentsTheSame(TransferItem oldItem, TransferItem newItem) {
         return Objects.equals(oldItem, newItem);
      }
   };

   public TransferAdapter() {
      super(diffCallback);
      this.items = new ArrayList<>();
      // Built from six zeros, one for each slot that bindProgress can address after remapping.
      this.progressList = e_2.c0(new Integer[]{0, 0, 0, 0, 0, 0});
   }

   public final void submitTransfersWithProgress(List<TransferItem> totalList, List<Integer> progress) {
      // Unlike submitTransfers, this dispatches even for an empty list, and it passes the progress
      // values along with the items.
      e_2.Z(e_2.b(Dispatchers.getIO()), null, null, new TransferAdapterRefresher(this, totalList, progress, null), 3);
   }

   public final void submitTransfers(List totalList) {
      // An empty list starts no job, so the current rows stay as they are.
      if (!totalList.isEmpty()) {
         e_2.Z(e_2.b(Dispatchers.getIO()), null, null, new TransferCategoryCounter(this, totalList, null), 3);
      }

   }

   @Override
   public final void onBindViewHolder(TransferItemViewHolder holder, int position) {
      // The null check on this first read guards the whole bind. A recycled row whose item is null
      // keeps whatever it showed before.
      TransferItem current = (TransferItem)this.getItem(position);
      if (current != null) {
         TransferItem item = (TransferItem)this.getItem(position);
         TransferItem transferItem = item;
         ArrayList<Integer> it = this.progressList;
         ItemTransferBinding binding = holder.binding;
         binding.titleText.setText(transferItem.title);
         // The seek bar only displays progress, so it is disabled to stop the user from dragging
         // it.
         binding.seekBar.setEnabled(false);
         holder.bindProgress(transferItem, it);
      }

   }

   @Override
   public final TransferItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(2131492982, parent, false);
      // Each lookup first stores its view's id here, so a failed lookup makes the exception below
      // name that exact view.
      int id = 2131296470;
      AppCompatTextView countView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131296470);
      if (countView != null) {
         id = 2131296544;
         AppCompatImageView errView = (AppCompatImageView)ViewBindings.findChildViewById(itemView, 2131296544);
         if (errView != null) {
            id = 2131296560;
            AppCompatImageView finishView = (AppCompatImageView)ViewBindings.findChildViewById(itemView, 2131296560);
            if (finishView != null) {
               id = 2131297495;
               AppCompatSeekBar seekBar = (AppCompatSeekBar)ViewBindings.findChildViewById(itemView, 2131297495);
               if (seekBar != null) {
                  id = 2131297656;
                  if ((AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131297656) != null) {
                     id = 2131297725;
                     AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131297725);
                     if (titleView != null) {
                        // Reached only when every lookup above succeeded. Any miss falls through
                        // to the exception.
                        ItemTransferBinding binding = new ItemTransferBinding((ConstraintLayout)itemView, countView,
                                errView, finishView, seekBar, titleView);
                        return new TransferItemViewHolder(binding);
                     }
                  }
               }
            }
         }
      }

      String resourceName = itemView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(TransferItemViewHolder holder, int position, List payloads) {
      // With no payloads, RecyclerView's default three-argument bind delegates to the two-argument
      // onBindViewHolder for a full bind.
      if (payloads.isEmpty()) {
         super.onBindViewHolder(holder, position, payloads);
      } else {
         TransferItem item = (TransferItem)this.getItem(position);
         Iterator iterator = payloads.iterator();

         while(iterator.hasNext()) {
            Object payload = iterator.next();
            // payload 101 only refreshes the progress views
            if (Objects.equals(payload, 101)) {
               Objects.requireNonNull(item);
               holder.bindProgress(item, this.progressList);
            } else {
               // Any payload other than 101 triggers a full bind, once for each such payload in
               // the list.
               super.onBindViewHolder(holder, position, payloads);
            }
         }
      }

   }

   public static final class TransferItemViewHolder extends RecyclerView.ViewHolder {
      public final ItemTransferBinding binding;

      public TransferItemViewHolder(ItemTransferBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }

      /**
       * Works out the row's count and percentage from progressList, then sets the count text, the
       * seek bar and the finish mark.
       */
      public final void bindProgress(TransferItem item, ArrayList<Integer> progressList) {
         // categories 8 and 4 are counted in slots 4 and 5 of the progress list
         int index = item.category;
         if (index == 8) {
            index = 4;
         } else if (index == 4) {
            index = 5;
         }

         // index is reused to hold the count. Any category other than 8 and 4 indexes the list
         // directly, so it must be a valid index or get throws. Example: category 8 reads slot 4.
         // With 3 in that slot and a total of 6, the text is 3/6项 and the percentage is 3 / 6 *
         // 100 = 50, passed to e_2.q with 100.
         index = ((Number)progressList.get(index)).intValue();
         int total = item.total;
         // A total of zero short-circuits to progress 0 instead of dividing by zero. Otherwise the
         // double result is truncated to an int.
         int progress = total == 0 ? 0 : e_2.q((int)((double)index / (double)total * (double)100), 100);
         ItemTransferBinding itemBinding = this.binding;
         itemBinding.countText.setText(index + "/" + total + "项");
         itemBinding.seekBar.setProgress(progress);
         View finishView = itemBinding.finishView;
         int visibility;
         // 0 is View.VISIBLE and 4 is View.INVISIBLE. The finish mark shows only when the count
         // equals the total, 0/0 included, and otherwise keeps its space in the layout.
         if (index == total) {
            visibility = 0;
         } else {
            visibility = 4;
         }

         finishView.setVisibility(visibility);
      }
   }
}
