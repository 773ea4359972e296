/*
 * Adds spacing around the rows of a four-column image grid. For an image row it walks back through
 * consecutive image rows to find where the run starts, uses the distance from that start modulo
 * columns as the row's column, and picks horizontal insets that narrow toward the middle columns.
 * Every row that has an adapter position also gets 4dp above and below.
 */
package com.zalvenor.kreplacement.ui.files;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j7.e0_2;

import util.LogTags;

public final class FileItemDecoration extends RecyclerView.ItemDecoration {
   public final Context context;
   public final int columns;
   public final RecyclerView.Adapter<?> adapter;

   public FileItemDecoration(Context context, FileItemAdapter adapter) {
      this.context = context;
      this.columns = 4;
      this.adapter = adapter;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      e0_2.p(outRect, "outRect");
      e0_2.p(view, "view");
      e0_2.p(parent, "parent");
      e0_2.p(state, "state");
      int position = parent.getChildAdapterPosition(view);
      // Views with no adapter position, such as views being removed, get no offsets at all.
      if (position != -1) {
         LogTags.log("FileItemDecoration", "recycler view state " + state + ", position " + position);
         if (this.adapter.getItemViewType(position) == 11) {
            // column of this image within the run of consecutive images it belongs to
            int firstInSpanPos = position;

            // Counting restarts after any non-image row, so a grid that follows a title begins at
            // column 0.
            for(int index = position; index > -1 && this.adapter.getItemViewType(index) == 11; --index) {
               firstInSpanPos = index;
            }

            // For example, if images start at position 3, position 8 lands in column (8 - 3) % 4 =
            // 1, which gives 8dp on the left and 4dp on the right. At a density of 2.0 that is
            // 16px and 8px.
            int spanIndex = (position - firstInSpanPos) % this.columns;
            switch(spanIndex) {
            case 0:
               outRect.left = (int)((float)12 * this.context.getResources().getDisplayMetrics().density);
               break;
            case 1:
               outRect.left = (int)((float)8 * this.context.getResources().getDisplayMetrics().density);
               outRect.right = (int)((float)4 * this.context.getResources().getDisplayMetrics().density);
               break;
            case 2:
               outRect.left = (int)((float)4 * this.context.getResources().getDisplayMetrics().density);
               outRect.right = (int)((float)8 * this.context.getResources().getDisplayMetrics().density);
               break;
            default:
               outRect.right = (int)((float)12 * this.context.getResources().getDisplayMetrics().density);
            }
         }

         outRect.top = (int)((float)4 * this.context.getResources().getDisplayMetrics().density);
         outRect.bottom = (int)((float)4 * this.context.getResources().getDisplayMetrics().density);
      }
   }
}
