package callbacks

import android.widget.CompoundButton
import app.change.continuations.MediaExpandHelper
import media.ExpandableMediaItem

/** A media picker file row's checkbox: a check picks the file, an uncheck drops it. */
class CheckChangeListener(
    @Suppress("unused") private val kind: Int,
    private val callback: MediaExpandHelper,
    private val item: ExpandableMediaItem,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = callback.updateSelection(item, checked)
}
