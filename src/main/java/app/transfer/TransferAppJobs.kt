package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Apps page: each app list the view model emits goes to TransferAppListCollector. */
class TransferAppObserveJob(private val fragment: TransferAppFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transferViewModel.uiState.collect(TransferAppListCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** Apps page: each selected-apps set goes to TransferAppSelectionLauncher. */
class TransferAppCollectJob(private val fragment: TransferAppFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.editModeViewModel.selectedApks.collect(TransferAppSelectionLauncher(fragment, null) as suspend (Any?) -> Unit)
    }
}
