package tasks

import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TransferResult

/**
 * Replaces the result adapter's rows with the new results and shows them on the main thread.
 */
class ResultSubmitter(
    private val items: List<TransferResult>,
    private val adapter: TransferResultAdapter
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(items: List<TransferResult>, adapter: TransferResultAdapter, completion: kotlin.coroutines.Continuation<*>?) : this(items, adapter)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        adapter.results.clear()
        adapter.results.addAll(items)
        withContext(Dispatchers.Main) {
            adapter.submitList(adapter.results.toList())
        }
    }
}
