package com.zalvenor.kreplacement.ui.change

import android.view.View
import android.widget.CompoundButton
import app.change.continuations.MediaExpandHelper
import media.ExpandableMediaItem

/**
 * Flips the row's checkbox when the view this listener is attached to is tapped.
 */
class ToggleOnClick(private val holder: ChangeApkAdapter.ApkInfoViewHolder?) : (View) -> Unit, CompoundButton.OnCheckedChangeListener {
    private var callback: MediaExpandHelper? = null
    private var item: ExpandableMediaItem? = null

    /** A media picker file row's checkbox: a check picks the file, an uncheck drops it. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, callback: MediaExpandHelper, item: ExpandableMediaItem) : this(null) {
        this.callback = callback
        this.item = item
    }

    override fun invoke(view: View) {
        this.holder!!.binding.checkbox.toggle()
    }

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = callback!!.updateSelection(item!!, checked)
}
