/*
 * Loads media items of the fragment's type and feeds the filtered results to the fragment's list.
 */
package app.transfer

import app.transfer.data.TransferMediaQuery
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.FlowCollector
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.Dispatchers

/**
*@@函数解释 TransferMediaFragment 按类型在 IO 线程加载媒体条目并收集结果
**/

class TransferMediaLoader(
    private val fragment: TransferMediaFragment, continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val viewModel = fragment.activityViewModel
        val typeId = fragment.loadType
        // transformLatest cancels a running TransferMediaQuery when itemsFlow emits again, so only
        // the newest emission's results pass through. flowOn moves that upstream work onto IO.
        val flow = (viewModel.itemsFlow.transformLatest(TransferMediaQuery(null, typeId, viewModel) as suspend FlowCollector<Any?>.(Any?) -> Unit))
            .flowOn(Dispatchers.IO)
        // TransferFilterFlow gets the same type id and view model. Collection stays in the
        // caller's context and delivers to TransferMediaListCollector.
        TransferFilterFlow(flow, typeId, viewModel).collect(TransferMediaListCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
