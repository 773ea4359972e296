package callbacks

import app.change.continuations.SelectAllCollector
import app.change.continuations.SelectAllEnabledContinuation
import app.change.continuations.collectSelectAllFlow
import app.change.continuations.collectSelectAllState
import com.zalvenor.kreplacement.ui.change.SelectAllFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The select-all page's collectors: the category rows, the selected size and time estimate, the
 * checked state, and the next button (enabled while something is selected).
 */
class ObserveStateCoroutine(private val fragment: SelectAllFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SelectAllFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SelectAllCollector(fragment).collect() }
        scope.launch { fragment.collectSelectAllFlow() }
        scope.launch { fragment.collectSelectAllState() }
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            SelectAllFragment.getViewModel(fragment).selectedCount
                .collectLatest(SelectAllEnabledContinuation(fragment, null) as suspend (Int) -> Unit)
        }
    }
}
