/*
 * Keeps group rows consistent with their children after each selection change. It first syncs the
 * list on the main thread. It then drops selected groups that are missing a child and adds
 * unselected groups whose children are all selected. Last, it updates the selection text on the
 * main thread. Children are matched by file path and name, not by object identity.
 */
package app.change.continuations

import androidx.lifecycle.viewModelScope
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.ExpandableMediaItem

class ChangeMediaSelectionSync(
    private val fragment: ChangeMediaFragment
) {
    suspend fun sync(selectedItems: Set<ExpandableMediaItem>) {
        val selectedCount = selectedItems.size
        val selectedGroups = selectedItems.filter { it.isGroup }
        val childSelections = selectedItems.filter { !it.isGroup }

        withContext(Dispatchers.Main) {
            SyncSelectionJob(fragment, selectedItems).run()
        }

        selectedGroups.forEach { group ->
            val children = group.children

            // Empty groups are never deselected here. The pass below does not add them to the
            // selection either.
            if (children.isEmpty()) return@forEach

            // 分组内有子项未被选中时取消该分组
            val anyChildDeselected = children.any { child ->
                childSelections.none { selectedChild ->
                    selectedChild.fileItem!!.path == child.fileItem!!.path && selectedChild.fileItem!!.name == child.fileItem!!.name
                }
            }

            // The deselect is launched without waiting, so it may finish after the text update at
            // the end of this method.
            if (anyChildDeselected) {
                val viewModel = fragment.expendViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    DeselectItemJob(viewModel, group).run()
                }
            }
        }

        val viewModel = fragment.expendViewModel
        val allCurrentItems = fragment.adapter.currentList
        val selectedGroups2 = allCurrentItems.filter { it.isGroup }

        // 子项全部被选中的分组自动加入选中集合
        selectedGroups2.forEach { group ->
            val children = group.children

            // For example, a group with children a and b is added when the selection holds rows
            // for both a and b, but not when it holds only a.
            if (children.isNotEmpty() && children.all { child ->
                    childSelections.any { selectedChild ->
                        selectedChild.fileItem!!.path == child.fileItem!!.path && selectedChild.fileItem!!.name == child.fileItem!!.name
                    }
                }
            ) {
                if (!selectedGroups.contains(group)) {
                    viewModel.triggerFlow.update { current -> current + group }
                }
            }
        }

        withContext(Dispatchers.Main) {
            // This passes the lists built at entry, so groups added or deselected above are not
            // reflected in this call.
            UpdateSelectionTextJob(fragment, childSelections, selectedGroups).run()
        }
    }
}
