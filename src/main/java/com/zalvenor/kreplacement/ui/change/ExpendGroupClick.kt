/*
 * Click handler for an expandable group's checkbox. It maps the position it was built with to a
 * value in the shared Ref and repaints the checkbox to match. It then gets the expand view model
 * from the helper's fragment and hands either ExpandChildren or DeselectChildrenJob to e_2.Z,
 * together with that model's viewModelScope and Dispatchers.IO.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.change.continuations.DeselectChildrenJob
import callbacks.ExpandChildren
import app.change.continuations.MediaExpandHelper
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import media.ExpandableMediaItem

class ExpendGroupClick (private val position: Int, private val state: Ref.IntRef, private val holder: ChangeImageExpendAdapter.ExpendParentViewHolder
    , private val callback: MediaExpandHelper, private val data: ExpandableMediaItem
    ) : (View) -> Unit
{
    override fun invoke(view: View) {
        val pos = position
        // Positions -1 and 0 both give state 1 with drawable 2131165443, and position 1 gives -1
        // with 2131165502. Any other position leaves both the Ref and the background untouched, so
        // the job below follows whatever value the Ref already held.
        if(pos != -1) {
            if(pos != 0) {
                if(pos == 1) {
                    // Writing into the IntRef makes the new value visible to every other holder of
                    // the same Ref.
                    state.element = -1
                    holder.binding.checkbox.setBackground(ContextCompat.getDrawable(holder.itemView.context, 2131165502))
                }
            } else {
                state.element = 1
                holder.binding.checkbox.setBackground(ContextCompat.getDrawable(holder.itemView.context, 2131165443))
            }
        } else {
            state.element = 1
            holder.binding.checkbox.setBackground(ContextCompat.getDrawable(holder.itemView.context, 2131165443))
        }

        val positionState = state.element
        val parentItemList = data.items
        val ctx = callback.fragment
        // Only exactly 1 picks ExpandChildren; -1, 0 or any other value picks DeselectChildrenJob.
        if(positionState == 1) {
            var scope = ctx.getExpendViewModel()
            e_2.Z(scope.viewModelScope, Dispatchers.IO, null, ExpandChildren(scope, parentItemList, data, null), 2)
        } else {
            var scope = ctx.getExpendViewModel()
            e_2.Z(scope.viewModelScope, Dispatchers.IO, null, DeselectChildrenJob(scope, parentItemList, data, null), 2)
        }
    }
}
