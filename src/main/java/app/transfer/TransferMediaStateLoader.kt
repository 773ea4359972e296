/*
 * Forwards the selected items for the fragment's load type to TransferMediaSelectionUpdater.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment

/**
*@@函数解释 收集 TransferMediaFragment 当前类型的选中条目变化
**/

class TransferMediaStateLoader(
    private val fragment: TransferMediaFragment, continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		// loadType is read once when the block starts, so a later change applies only on the next
		// run.
		fragment.editModeViewModel.selectedItems(fragment.loadType).collect(TransferMediaSelectionUpdater(fragment, null) as suspend (Any?) -> Unit)
	}
}
