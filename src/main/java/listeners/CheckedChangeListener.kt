/*
 * Turns a record row's checkbox toggle into a coroutine that adds the record to, or removes it
 * from, the selection of the fragment's current load type.
 */
package listeners

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.transfer.data.AddRecordToSelection
import app.transfer.data.RecordListHolder
import app.transfer.data.RemoveRecordFromSelection
import com.ralterix.android.repository.db.entity.RecordEntity
import com.zalvenor.kreplacement.ui.record.RecordListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A record row's checkbox (kind 3): adds the record to its page's selection or takes it out. */
class CheckedChangeListener(private val kind: Int, private val holder: RecordListHolder, private val entity: RecordEntity) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * The suppression covers the cast of the chosen job to a suspend block in the launch call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = RecordListFragment.getViewModel(holder.fragment)
        // The load type is read at the moment of the toggle, so the job acts on the page the
        // fragment shows then.
        val page = holder.fragment.loadType
        // Both jobs take the same view model, load type and record, and differ only in whether
        // they add or remove.
        val job = if (isChecked) AddRecordToSelection(viewModel, page, entity, null) else RemoveRecordFromSelection(viewModel, page, entity, null)
        // The job runs in viewModelScope on its default main dispatcher, and it is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }
}
