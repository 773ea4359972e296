/*
 * Lists the final result of each transfer category: a title, a done/total count, a failure line,
 * and a finish mark or an error icon. The mode given at construction picks the action word in
 * every row's failure line. A new list reaches the adapter through ResultSubmitter, which receives
 * the list and the adapter and is handed to e_2.Z with e_2.b of the IO dispatcher. Any change
 * payload leads to a full rebind of the row.
 */
package com.zalvenor.kreplacement.ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ItemResultBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import model.TransferResult;

import tasks.ResultSubmitter;

import app.file.ViewUtils;

public final class TransferResultAdapter extends ListAdapter<TransferResult, TransferResultAdapter.TransferResultItemViewHolder> {
   /**
    * Values 0 to 3 each pick an action word for the failure line; any other value leaves the word
    * empty.
    */
   public final int mode;
   public final ArrayList<TransferResult> results;

   /**
    * Rows are matched by title alone, so DiffUtil treats results sharing a title as the same row.
    */
   public static final DiffUtil.ItemCallback<TransferResult> diffCallback = new DiffUtil.ItemCallback<TransferResult>() {
      @Override
      public final boolean areItemsTheSame(TransferResult oldItem, TransferResult newItem) {
         return Objects.equals(oldItem.title, newItem.title);
      }

      @Override
      public final boolean areContentsTheSame(TransferResult oldItem, TransferResult newItem) {
         return Objects.equals(oldItem, newItem);
      }
   };

   public TransferResultAdapter(int mode) {
      super(diffCallback);
      this.mode = mode;
      this.results = new ArrayList<>();
   }

   public final void submitResults(List<TransferResult> totalList) {
      // An empty list starts no job and leaves the current rows as they are.
      if (!totalList.isEmpty()) {
         e_2.Z(e_2.b(Dispatchers.getIO()), null, null, new ResultSubmitter(totalList, this, null), 3);
      }

   }

   @Override
   public final void onBindViewHolder(TransferResultItemViewHolder holder, int position) {
      TransferResult current = (TransferResult)this.getItem(position);
      if (current != null) {
         TransferResult item = (TransferResult)this.getItem(position);
         TransferResult transferResult = item;
         int modeValue = this.mode;
         // Mode 0 gives the export word, 1 import, 2 send and 3 receive.
         String action = modeValue != 0 ? (modeValue != 1 ? (modeValue != 2 ? (modeValue != 3 ? "" : "接收") : "发送") : "导入") : "导出";
         ItemResultBinding itemBinding = holder.binding;
         itemBinding.titleText.setText(transferResult.title);
         int finishCount = transferResult.done;
         // Despite the names, successCount holds the total and finishCount the done count, so the
         // failure count is total minus done. Example: done 3, total 5 and mode 2 give 3/5项 and
         // 2项发送失败. They also hide the finish mark with View.INVISIBLE and pass false to
         // ViewUtils.setGone for the error icon.
         int successCount = transferResult.total;
         StringBuilder countBuilder = (new StringBuilder()).append(finishCount).append('/');
         itemBinding.countText.setText(countBuilder.append(successCount).append('项').toString());
         itemBinding.failText.setText(successCount - finishCount + "项" + action + "失败");
         View finishView = itemBinding.finishView;
         int visibility;
         // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden finish mark still keeps its
         // space in the layout.
         if (finishCount == successCount) {
            visibility = 0;
         } else {
            visibility = 4;
         }

         finishView.setVisibility(visibility);
         boolean allDone = finishCount == successCount;
         AppCompatImageView errView = itemBinding.errView;
         ViewUtils.setGone(errView, allDone);
      }

   }

   @Override
   public final TransferResultItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(2131492978, parent, false);
      // Each lookup first stores its view's id here, so the exception below names whichever view
      // is missing. Unlike the transfer row, this layout keeps the fail text view in its binding.
      int id = 2131296470;
      AppCompatTextView countView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131296470);
      if (countView != null) {
         id = 2131296544;
         AppCompatImageView errView = (AppCompatImageView)ViewBindings.findChildViewById(itemView, 2131296544);
         if (errView != null) {
            id = 2131296560;
            AppCompatImageView finishView = (AppCompatImageView)ViewBindings.findChildViewById(itemView, 2131296560);
            if (finishView != null) {
               id = 2131297656;
               AppCompatTextView failView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131297656);
               if (failView != null) {
                  id = 2131297725;
                  AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131297725);
                  if (titleView != null) {
                     ItemResultBinding binding = new ItemResultBinding((ConstraintLayout)itemView, countView, errView,
                             finishView, failView, titleView);
                     return new TransferResultItemViewHolder(binding);
                  }
               }
            }
         }
      }

      String resourceName = itemView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(TransferResultItemViewHolder holder, int position, List payloads) {
      // With no payloads, the default three-argument bind falls through to the two-argument one
      // for a full bind.
      if (payloads.isEmpty()) {
         super.onBindViewHolder(holder, position, payloads);
      } else {
         TransferResult item = (TransferResult)this.getItem(position);
         Iterator iterator = payloads.iterator();

         while(iterator.hasNext()) {
            Object payload = iterator.next();
            // Every payload, whatever its value, causes a full bind, once for each payload in the
            // list.
            super.onBindViewHolder(holder, position, payloads);
         }
      }

   }

   public static final class TransferResultItemViewHolder extends RecyclerView.ViewHolder {
      public final ItemResultBinding binding;

      public TransferResultItemViewHolder(ItemResultBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
