/*
 * Collects the edit view model's flow for the fragment's loadType8 and hands each emission to
 * ImageSelectionUpdate.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlinx.coroutines.flow.collectLatest

class CollectImageTransferState(private val fragment: TransferImageFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // observeByType is called on each invoke, and collectLatest drops an unfinished update
        // once a newer value comes.
        fragment.editViewModel.observeByType(fragment.loadType8)
            .collectLatest(ImageSelectionUpdate(fragment, null) as suspend (Any?) -> Unit)
    }
}
