/*
 * Runs as a launchable suspend body that feeds the fragment view model's errorFlow into a
 * TransferReceiveListCollector; the Continuation argument is not kept.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Follows the receiver's list (the state's remaining items) into TransferReceiveListCollector. */
class TransferReceiveObserveJob(private val fragment: TransferReceiveFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished collector call when a newer value arrives.
        fragment.viewModel.errorFlow.collectLatest(TransferReceiveListCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
