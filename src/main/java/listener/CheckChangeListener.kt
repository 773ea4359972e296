/*
 * Turns a tick or untick on an app row's check box into background work on the edit mode view
 * model's apk selection. Ticking adds the apk and then refreshes the selection. Unticking passes
 * the removal to FileDeselector.
 */
package listener

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.apkinfo.ContentItem
import app.apkinfo.ListItem
import app.files.FileDeselector
import app.transfer.TransferAppFragmentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** An app row's check box: the app joins or leaves the apps page's selection. */
class CheckChangeListener(
    private val kind: Int,
    private val holder: TransferAppFragmentHolder,
    private val item: ListItem
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The suppression covers the cast of FileDeselector to a suspend block in the untick branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Rows that are not a ContentItem carry no apk, so a toggle on them changes nothing.
        val apk = (item as? ContentItem)?.content ?: return
        val model = holder.fragment.editModeViewModel
        if (checked) {
            // Both branches run on the IO dispatcher in the model's scope, which cancels the work
            // when the view model is cleared.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.selectedApks.update { it + apk }
                // The refresh comes after the update, so it sees the apk just added.
                model.refreshSelection()
            }
        } else {
            model.viewModelScope.launch(Dispatchers.IO, block = FileDeselector(model, apk, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
