/*
 * Reads the activity's state holder as a TransferState and collects its peerFlow, sending each
 * value to a ConnectionResult for the activity.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.flow.collectLatest

class CollectScanStateFlow(private val activity: ScanActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The cast throws ClassCastException if the holder's value is not a TransferState.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (activity.stateHolder.value as app.transfer2.TransferState).peerFlow.collectLatest(ConnectionResult(activity, null) as suspend (Any?) -> Unit)
    }
}
