/*
 * Builds one expandable group per folder at depth 1 or deeper and loads each group's children in
 * turn. It then emits the whole list once, or an empty list if no folder qualifies.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import media.ExpandableMediaItem
import repository.RepositoryImpl
import repository.SortKey

/**
 * loadFileTree: 按所选类型构建文件夹分组列表并发射给收集者
 */
suspend fun loadFileTree(
    viewModel: ExpendViewModel,
    selectedType: Int,
    collector: kotlinx.coroutines.flow.FlowCollector<List<ExpandableMediaItem>>
) {
    val items = ArrayList<ExpandableMediaItem>()
    val repo = viewModel.repository as RepositoryImpl

    // Types 1 to 4 pick name, size, date and type ordering. Any other value, including 0, sorts by
    // name.
    val sortKey = when (selectedType) {
        1 -> SortKey.Name
        2 -> SortKey.Size
        3 -> SortKey.Date
        4 -> SortKey.Type
        else -> SortKey.Name
    }
    // 根据所选类型获得要显示的文件夹，序号按完整列表计数
    repo.getFolders(sortKey).forEachIndexed { index, folder ->
        if (folder.depth >= 1) {
            // If the first folder has depth 0 and is skipped, the next group gets the id
            // "parent1".
            items.add(
                ExpandableMediaItem(
                    id = "parent$index",
                    title = folder.name,
                    depth = folder.depth,
                    isGroup = true,
                    children = viewModel.loadChildren(selectedType, folder.id)
                )
            )
        }
    }
    collector.emit(items)
}
