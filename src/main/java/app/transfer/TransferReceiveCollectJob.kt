package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The receiving page's third job. The list, the received items and the confirm dialog are followed
 * by the other jobs (TransferReceiveObserveJob, ReceiveCollector, TransferReceiveDialogJob), so this
 * one ends at once.
 */
class TransferReceiveCollectJob(private val fragment: TransferReceiveFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
