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
    private val fragment: TransferMediaFragment
) {
    suspend fun load() {
        // The cast throws if viewModel holds anything other than a TransferViewModel.
        val viewModel = fragment.viewModel.value as TransferViewModel
        // One typeId drives both the query and the filter, so both work on the same file type.
        val typeId = fragment.fileType()
        val flow = (viewModel.itemsFlow.transformLatest(TransferMediaQuery(null, typeId, viewModel) as suspend FlowCollector<Any?>.(Any?) -> Unit))
            .flowOn(Dispatchers.IO)
        TransferFilterFlow(flow, typeId, viewModel).collect(TransferMediaListCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
