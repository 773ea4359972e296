package listeners

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.change.continuations.FragmentPositionHolder
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import contactcallbacks.ContactAdapterCallback
import contactitems.ContactItem
import contactitems.ContactListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A contact row's check box: the contact joins or leaves its page's contact selection. */
class ContactCheckListener(
    private val kind: Int,
    private val callback: ContactAdapterCallback,
    private val item: ContactListItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val contact = (item as? ContactItem)?.contact ?: return
        val model: EditModeViewModel = when (val page = (callback as FragmentPositionHolder).fragment) {
            is TransferContactsFragment -> page.editModeViewModel
            else -> (page as ChangeContactsFragment).obtainEditModeViewModel()
        }
        model.viewModelScope.launch(Dispatchers.IO) {
            model.selectedFolders.update { if (checked) it + contact else it - contact }
            model.refreshSelection()
        }
    }
}
