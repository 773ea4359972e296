/*
 * Feeds each UI state of the shared TransferViewModel to AppListCollector, cancelling the
 * collector's run and restarting it for every newer state.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TransferObserverCoroutine(
    private val fragment: ChangeAppFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow =
            (fragment.sharedViewModel.value as TransferViewModel).uiState
        val collector = AppListCollector(fragment)

        // The collector is typed for List<Any>, so each emitted value must be a list, or invoking
        // it throws ClassCastException.
        flow.collectLatest(collector as suspend (Any?) -> Unit)
    }
}
