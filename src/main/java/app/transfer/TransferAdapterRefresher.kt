/*
 * Replaces a TransferAdapter's rows and progress list with the given lists, then resubmits and
 * repaints them as one suspend block on the main thread.
 */
package app.transfer

import app.category.CategoryItem
import kotlinx.coroutines.withContext
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import kotlinx.coroutines.Dispatchers

/**
*@@函数解释 用新的条目与选中列表替换 TransferAdapter 的数据并在主线程刷新
**/

class TransferAdapterRefresher(
	private val adapter: TransferAdapter,
	private val items: List<CategoryItem>,
	private val selection: List<Int>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	constructor(adapter: TransferAdapter, items: List<CategoryItem>, selection: List<Int>, completion: kotlin.coroutines.Continuation<*>?) : this(adapter, items, selection)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		withContext(Dispatchers.Main) {
			adapter.items.clear()
			adapter.items.addAll(items)
			adapter.progressList.clear()
			adapter.progressList.addAll(selection)
			// Submits a copy, so later edits to adapter.items don't change the submitted list.
			adapter.submitList(adapter.items.toList())
			// Passes payload 101 to every row from index 0 to the list size.
			adapter.notifyItemRangeChanged(0, adapter.items.size, 101)
		}
	}
}
