/*
 * On click, passes the item and the holder's position read at that moment to toggleExpanded, so a
 * moved row reports its current place.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.View
import app.change.continuations.MediaExpandHelper
import media.ExpandableMediaItem

class ExpendRowClick(private val callback: MediaExpandHelper, private val data: ExpandableMediaItem,
       private val holder: ChangeImageExpendAdapter.ExpendParentViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val pos = holder.getPosition()
        callback.toggleExpanded(data, pos)
    }
}
