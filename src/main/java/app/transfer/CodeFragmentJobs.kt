package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** This phone's Wi-Fi Direct identity, each value drawn as the QR code by P2pDeviceHandlerJob. */
class CollectQrCodeState(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferCodeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.appLabel.value.thisDevice.collectLatest(P2pDeviceHandlerJob(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** The peer the list server handed the list to; SendCodeFinishJob opens the sending page. */
class CollectQrErrorState(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferCodeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sessionName.value.currentPeer.collectLatest(SendCodeFinishJob(fragment, null) as suspend (Any?) -> Unit)
    }
}
