/*
 * Collects readOnlyState from the fragment's lazily held state and passes each value to a
 * SendConfirmDialog bound to that fragment.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import kotlinx.coroutines.flow.collectLatest

class CollectSendViewModelFlow(private val fragment: TransferSendFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: TransferSendFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // lazyState.value is read once when invoke starts, so collection follows that one object's
        // flow.
        fragment.lazyState.value.readOnlyState
            .collectLatest(SendConfirmDialog(fragment, null) as suspend (Any?) -> Unit)
    }
}
