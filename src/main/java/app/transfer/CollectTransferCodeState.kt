/*
 * Collects the connectionState of the fragment's appLabel holder and passes each Boolean to
 * QrCodeVisibility, which decides what the fragment shows for that state.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectTransferCodeState(private val fragment: TransferCodeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferCodeFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a pending visibility update when a newer connection state arrives.
        fragment.appLabel.value.connectionState.collectLatest(QrCodeVisibility(fragment, null) as suspend (Boolean) -> Unit)
    }
}
