/*
 * Counts transfer items by type code and rebuilds the adapter's category rows from those counts.
 * The rows are built on whatever dispatcher runs the block, and only the submit switches to the
 * main thread.
 */
package app.transfer

import app.category.CategoryItem
import app.item.ImageItem
import kotlinx.coroutines.withContext
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter
import kotlinx.coroutines.Dispatchers

/**
*@@函数解释 按类型统计传输条目数量，重建 TransferAdapter 的分类列表并在主线程刷新
**/

class TransferCategoryCounter(
    private val adapter: TransferAdapter,
    private val items: List<ImageItem>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(adapter: TransferAdapter, items: List<ImageItem>, completion: kotlin.coroutines.Continuation<*>?) : this(adapter, items)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Each count is a separate pass over items, and type codes other than 0–4 and 8 are
        // counted nowhere.
        val apkCount = items.count { it.type == 0 }
        val imageCount = items.count { it.type == 1 }
        val videoCount = items.count { it.type == 2 }
        val audioCount = items.count { it.type == 3 }
        val docomentCount = items.count { it.type == 8 }
        val contactsCount = items.count { it.type == 4 }
        adapter.items.clear()
        // Only types with items get a row, in the order apps, images, video, music, documents,
        // contacts; for example 3 images and 0 videos give one image row with count 3.
        if (apkCount > 0) adapter.items.add(CategoryItem("应用程序", apkCount, 0))
        if (imageCount > 0) adapter.items.add(CategoryItem("图片", imageCount, 1))
        if (videoCount > 0) adapter.items.add(CategoryItem("视频", videoCount, 2))
        if (audioCount > 0) adapter.items.add(CategoryItem("音乐", audioCount, 3))
        if (docomentCount > 0) adapter.items.add(CategoryItem("文档", docomentCount, 8))
        if (contactsCount > 0) adapter.items.add(CategoryItem("联系人", contactsCount, 4))
        withContext(Dispatchers.Main) {
            adapter.submitList(adapter.items.toList())
        }
    }
}
