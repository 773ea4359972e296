package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The finish screen follows the page's stop request (the back key): TransferFinishCollector goes home. */
class FinishNavigatorCollector(private val fragment: TransferFinishFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferFinishFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transferViewModel.value.readOnlyState.collect(TransferFinishCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** The stop screen follows the page's stop request (the back key): TransferStopCollector goes home. */
class stopNavigatorCollector(private val fragment: TransferStopFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TransferStopFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.transferViewModel.value.readOnlyState.collect(TransferStopCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
