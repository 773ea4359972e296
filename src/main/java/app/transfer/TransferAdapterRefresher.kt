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
	private val selection: List<Any?>
) {

	suspend fun refresh() {
		// Items and selection are both replaced outright, not merged, before the adapter is
		// notified.
		adapter.items.clear()
		adapter.items.addAll(items)
		adapter.selection.clear()
		adapter.selection.addAll(selection)
		withContext(Dispatchers.Main) {
			adapter.notifyDataSetChanged()
		}
	}
}
