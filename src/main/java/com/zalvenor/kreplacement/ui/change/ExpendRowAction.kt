/*
 * Row handler that reads the holder's position at click time, not at creation, and asks the helper
 * to toggle that item's expansion.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.View
import app.change.continuations.MediaExpandHelper
import media.ExpandableMediaItem

class ExpendRowAction (private val callback: MediaExpandHelper, private val data: ExpandableMediaItem,
     private val holder: ChangeImageExpendAdapter.ExpendParentViewHolder) : (View) -> Unit
{
      override fun invoke(view: View) {
          val pos = holder.getPosition()
          callback.toggleExpanded(data, pos)
      }
}
