/*
 * Toggles expansion through the helper, with the holder's position read at each click so it tracks
 * rows that moved after creation.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.View
import app.change.continuations.MediaExpandHelper
import media.ExpandableMediaItem

class ExpendRowSelect(private val callback: MediaExpandHelper, private val data: ExpandableMediaItem,
   private val holder: ChangeImageExpendAdapter.ExpendParentViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val pos = holder.getPosition()
        callback.toggleExpanded(data, pos)
    }
}
