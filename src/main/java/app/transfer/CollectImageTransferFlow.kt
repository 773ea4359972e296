/*
 * Collects the edit view model's selectionState and passes each value to an ImageSelectionSync
 * bound to the same fragment.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import kotlinx.coroutines.flow.collectLatest

class CollectImageTransferFlow(private val fragment: TransferImageFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // collectLatest cancels the handler still running for an older value as soon as a newer
        // one arrives.
        fragment.editViewModel.selectionState.collectLatest(ImageSelectionSync(fragment, null) as suspend (Any?) -> Unit)
    }
}
