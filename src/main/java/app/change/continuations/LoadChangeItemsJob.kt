package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The old device's loading job: [loadChangeItems] as a coroutine body. */
class LoadChangeItems(private val viewModel: ChangeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChangeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChangeItems()
}
