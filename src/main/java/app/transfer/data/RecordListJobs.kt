package app.transfer.data

import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Switches the record screen in and out of edit mode as the view model's edit state changes. */
@Suppress("UNCHECKED_CAST")
class EditModeCollector(private val activity: RecordListActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = RecordSelectionCollector(activity, null) as suspend (Any?) -> Unit
        RecordListActivity.getViewModel(activity).selectionState.collect { update(it) }
    }
}

/** Keeps the select-all label right while the sent page (0) is shown. */
@Suppress("UNCHECKED_CAST")
class SentSelectionCollector(private val activity: RecordListActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = SelectAllLabelUpdater(activity, null) as suspend (Any?) -> Unit
        RecordListActivity.getViewModel(activity).sentAllSelected.collect { update(it) }
    }
}

/** Keeps the select-all label right while the received page (1) is shown. */
@Suppress("UNCHECKED_CAST")
class ModuleList(private val activity: RecordListActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = DeselectAllLabelUpdater(activity, null) as suspend (Any?) -> Unit
        RecordListActivity.getViewModel(activity).receivedAllSelected.collect { update(it) }
    }
}

/** Turns the record screen's edit mode on or off. */
class EditingStateUpdate(private val viewModel: RecordViewModel, private val editing: Boolean, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectionEnabled.value = editing
    }
}

/** Passes each value of the edit-state flow on to [downstream]. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
