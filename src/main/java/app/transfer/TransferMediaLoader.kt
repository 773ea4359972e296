package app.transfer

import app.transfer.data.TransferMediaQuery
import com.bumptech.glide.C
import com.bumptech.glide.s
import com.bumptech.glide.v0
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
        val flow = (viewModel.itemsFlow.v0(TransferMediaQuery(null, typeId, viewModel)))
            .C(Dispatchers.IO)
        TransferFilterFlow(flow, typeId, viewModel).s(TransferMediaListCollector(fragment, null))
    }
}
