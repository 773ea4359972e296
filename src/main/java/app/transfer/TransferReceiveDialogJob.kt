package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Follows the view model's loading flag (set by the back key) into TransferReceiveConfirmCollector. */
class TransferReceiveDialogJob(private val fragment: TransferReceiveFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transferViewModel.value.readOnlyState.collectLatest(TransferReceiveConfirmCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
