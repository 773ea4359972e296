package app.transfer

import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import kotlinx.coroutines.delay

class ScanActivityDelayedFlag(private val activity: ScanActivity) {

    suspend operator fun invoke() {
        // Cancelling within this second leaves gsonHolder unchanged. It is only ever set to true
        // here.
        delay(1000L)
        activity.scanHandler.gsonHolder = true
    }
}
