/*
 * Applies a picker row's check change to the edit-mode view model: in that model's scope on the IO
 * dispatcher it adds or removes the app, then refreshes the selection.
 */
package selection

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.apkinfo.ContentItem
import app.apkinfo.ListItem
import app.change.continuations.ChangeAppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** An apps picker row's checkbox: a check picks the app, an uncheck drops it. */
class ApkCheckedListener(
    @Suppress("unused") private val kind: Int,
    private val holder: ChangeAppHolder,
    private val item: ListItem?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Only content rows carry an app, so header rows and a null item are ignored.
        val apk = (item as? ContentItem)?.content ?: return
        val model = holder.fragment.obtainEditModeViewModel()
        model.viewModelScope.launch(Dispatchers.IO) {
            model.selectedApks.update { if (checked) it + apk else it - apk }
            // Runs after the update, so the refresh sees the changed set.
            model.refreshSelection()
        }
    }
}
