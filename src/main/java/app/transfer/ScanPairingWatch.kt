package app.transfer

import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the pairing the scan page began: when the manager reports that it failed (no such group
 * owner among the peers, or joining it failed), ScanPairingFailure lets the page try again.
 */
class ScanPairingWatch(private val activity: ScanActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.connectCompleter.await() == null) {
            scope.launch(block = ScanPairingFailure(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
