package listeners

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.change.continuations.FragmentPositionHolder
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import contactcallbacks.ContactAdapterCallback
import contactitems.ContactItem
import contactitems.ContactListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** A contact row's check box: the contact joins or leaves its page's contact selection. */
class ContactCheckListener(
    private val kind: Int,
    private val callback: ContactAdapterCallback,
    private val item: ContactListItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val contact = (item as? ContactItem)?.contact ?: return
        // The file tab's pages share the activity's EditModeViewModel; the change contacts picker
        // has its own (its lazy's supplier index 5 hands out the fragment).
        val fragment = (callback as FragmentPositionHolder).fragment
        val model = (fragment as? ChangeContactsFragment)?.obtainEditModeViewModel()
            ?: fragment.requireActivity().getViewModel<EditModeViewModel>()
        model.viewModelScope.launch(Dispatchers.IO) {
            model.selectedFolders.update { if (checked) it + contact else it - contact }
            model.refreshSelection()
        }
    }
}
