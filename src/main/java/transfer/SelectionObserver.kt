package transfer

import com.zalvenor.kreplacement.ui.record.RecordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** On each selection change, emits whether every record of [page] (0 sent, 1 received) is selected. */
class SelectionObserver(private val page: Int, private val viewModel: RecordViewModel, continuation: Continuation<*>?) :
    suspend (FlowCollector<Boolean>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, version: Any?) {
        collector.emit(viewModel.selectedItems.get(page, false))
    }
}
