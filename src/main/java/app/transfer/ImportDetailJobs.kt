package app.transfer

import app.item.ImageItem
import app.transfer2.TransferState
import com.zalvenor.kreplacement.ui.transfer.ImportAdapter
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import formatters.SizeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import kotlin.coroutines.Continuation

/** Follows the received items (the state's remaining list) into ImportListCollector. */
class ImportDetailCollectJob(private val activity: ImportDetailActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.modelHolder.value as TransferState).errorFlow.collect(ImportListCollector(activity, null) as suspend (Any?) -> Unit)
    }
}

/**
 * Rebuilds ImportAdapter.beans from the received items, one row per category that holds any, in the
 * adapter's order (apps, images, videos, music, files, contacts), then redraws the list on the main thread.
 */
class ImportListLoadJob(private val items: List<ImageItem>, private val adapter: ImportAdapter, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rows = listOf(0, 1, 2, 3, 8, 4).mapIndexedNotNull { index, kind ->
            val ofKind = items.filter { it.type == kind }
            if (ofKind.isEmpty()) null
            else FileItem(ImportAdapter.iconIds[index], ImportAdapter.typeNames[index], ofKind.size,
                SizeFormatter.format(ofKind.sumOf { it.size }), kind)
        }
        withContext(Dispatchers.Main) {
            ImportAdapter.beans.clear()
            ImportAdapter.beans.addAll(rows)
            ImportAdapterRefreshJob(adapter, null).invoke(scope, null)
        }
    }
}
