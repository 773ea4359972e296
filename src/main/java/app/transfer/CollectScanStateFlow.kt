package app.transfer

import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.flow.collectLatest

class CollectScanStateFlow(private val activity: ScanActivity) {

    suspend operator fun invoke() {
        // A new peerFlow value cancels the ConnectionResult run still in progress.
        activity.stateHolder.value.peerFlow.collectLatest(ConnectionResult(activity))
    }
}
