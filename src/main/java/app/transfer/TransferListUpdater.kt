package app.transfer

import app.item.ImageItem
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import com.zalvenor.kreplacement.ui.transfer.slotCounts
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Counts the received items per row slot (0 apps, 1 images, 2 videos, 3 audio, 4 documents (type 8),
 * 5 contacts (type 4), as TransferAdapter reads them) and refreshes the adapter's rows with those counts.
 */
class TransferListUpdater(private val adapter: TransferAdapter, private val items: List<ImageItem>) :
    suspend (CoroutineScope) -> Unit {
    constructor(adapter: TransferAdapter, items: List<ImageItem>, completion: Continuation<*>?) : this(adapter, items)

    override suspend fun invoke(scope: CoroutineScope) {
        val done = slotCounts(items)
        TransferAdapterRefresher(adapter, adapter.items.toList(), done).invoke(scope)
    }
}
