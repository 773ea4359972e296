/*
 * Collects the send fragment's view model activeFlow and passes each value to SendListUpdate bound
 * to that fragment.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import kotlinx.coroutines.flow.collectLatest

class CollectSendState(private val fragment: TransferSendFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: TransferSendFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // collectLatest cancels an update still in progress when a newer value is emitted.
        fragment.viewModel.activeFlow.collectLatest(SendListUpdate(fragment, null) as suspend (Any?) -> Unit)
    }
}
