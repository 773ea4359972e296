package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment

/**
*@@函数解释 收集 TransferMediaFragment 当前类型的选中条目变化
**/

class TransferMediaStateLoader(
    private val fragment: TransferMediaFragment
) {

	suspend fun load() {
		// Only selections for this fragment's fileType() are requested and passed on.
		fragment.editModeViewModel().selectedItems(fragment.fileType()).collect(TransferMediaSelectionUpdater(fragment, null) as suspend (Any?) -> Unit)
	}
}
