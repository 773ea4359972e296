/*
 * Acts as a callback for TransferContactsFragment, with its behaviour picked by mode.
 */
package app.transfer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
*@@函数解释 TransferContactsFragment 中的回调：在主线程处理联系人列表，或点击后按当前列表更新选择
**/

class TransferContactsActions(
    private val mode: Int,
    private val fragment: TransferContactsFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Mode 0 casts the argument to a list and passes it to TransferContactsListUpdater. Any
        // other mode ignores the argument and selects the whole current list for the fragment's
        // file type.
        when (mode) {
            0 -> {
                val list = p1 as List<*>
                // The launch runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = TransferContactsListUpdater(fragment, list, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> TransferContactsFragment.editModeViewModel(fragment).selectAll(TransferContactsFragment.fileType(fragment), fragment.adapter.currentList)
        }
    }
}
