/*
 * Collects the fragment view model's status flow and hands each value to
 * TransferReceiveListLauncher.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Follows the received items (the state's queue) into TransferReceiveListLauncher. */
class ReceiveCollector(private val fragment: TransferReceiveFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the launcher's work on a value still running when a newer one
        // arrives. The call suspends until the flow ends or the scope is cancelled.
        fragment.viewModel.statusFlow.collectLatest(TransferReceiveListLauncher(fragment, null) as suspend (Any?) -> Unit)
    }
}
