package app.transfer

import app.state.TransferStateModel
import app.item.ImageItem
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment
import com.zalvenor.kreplacement.ui.transfer.transferResults
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
*@@函数解释 TransferStopFragment 按传输类型收集对应的状态流：类型为 0 或 2 时收集 resultFlow，否则收集 errorFlow
**/

class TransferStopStateCollector(
    private val fragment: TransferStopFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferStopFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Load types 0 and 2 collect resultFlow; every other value, including unexpected ones,
        // collects errorFlow through TransferResultListSubmitter.
        // resultFlow is the sender's selection with each item's outcome (peerCountFlow); both
        // lists arrive as one result row per category.
        if (fragment.loadType != 0 && fragment.loadType != 2)
            (fragment.viewModel.value as TransferStateModel).errorFlow.map { transferResults(it as List<ImageItem>) }.collect(TransferResultListSubmitter(fragment, null) as suspend (Any?) -> Unit)
        else (fragment.viewModel.value as TransferStateModel).peerCountFlow.map { transferResults(it as List<ImageItem>) }.collect(TransferStopResultsUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
