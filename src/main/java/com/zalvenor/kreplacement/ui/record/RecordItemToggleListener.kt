/*
 * Click handler that flips the checked state of the holder's row checkbox.
 */
package com.zalvenor.kreplacement.ui.record

import android.view.View

class RecordItemToggleListener(val holder: RecordAdapter.RecordItemViewHolder) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.binding.checkbox.toggle()
    }
}
