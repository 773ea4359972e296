/*
 * Click listener that flips the holder's checkbox, whichever view was clicked.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.View

class ToggleOnClick(private val holder: ChangeApkAdapter.ApkInfoViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        this.holder.binding.checkbox.toggle()
    }
}
