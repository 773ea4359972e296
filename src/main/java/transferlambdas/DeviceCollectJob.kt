package transferlambdas

import app.transfer.TransferCodeLifecycleCollector
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The QR page's collectors, as the page launches them: TransferCodeLifecycleCollector starts
 * CodeFragmentLaunch's jobs (this device draws the code, the peer that took the list opens the
 * sending page, the Wi-Fi Direct state shows the code or its error).
 */
class DeviceCollectJob(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferCodeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = TransferCodeLifecycleCollector(fragment)()
}
