package transferlambdas

import app.transfer.SendCodeFinishJob
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The QR page's collectors: this device's Wi-Fi Direct identity draws the code; the peer the list
 * server hands the list to (TransferState.currentPeer) moves on to the sending page.
 */
class DeviceCollectJob(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferCodeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.appLabel.value.thisDevice.collectLatest { fragment.showQrCode(it, fragment.loadType) }
        }
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            fragment.sessionName.value.currentPeer.collectLatest(SendCodeFinishJob(fragment, null) as suspend (Any?) -> Unit)
        }
    }
}
