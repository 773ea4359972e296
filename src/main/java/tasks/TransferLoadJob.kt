package tasks

import com.zalvenor.kreplacement.ui.transfer.TransferFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The file tab's view-lifecycle job. The tab keeps no state of its own to follow (its buttons open
 * other screens, the banner is set up on first show), so the job ends at once.
 */
class TransferLoadJob(private val fragment: TransferFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
