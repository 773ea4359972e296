package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import com.zalvenor.kreplacement.ui.transfer.signalImageList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/** Image page: each image row list goes to ImageFragmentListUpdate; a newer list cancels the older. */
class CollectImageSelection(private val fragment: TransferImageFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transferViewModel.signalImageList.filterNotNull()
            .collectLatest(ImageFragmentListUpdate(fragment, null) as suspend (Any?) -> Unit)
    }
}
