/*
 * Forwards each selection state of the fragment's edit-mode view model to
 * TransferContactsSelectionUpdater.
 */
package app.transfer

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment
import kotlinx.coroutines.flow.asStateFlow

/**
*@@函数解释 收集 TransferContactsFragment 的选择状态变化
**/

class TransferContactsSelectionCollector(
    private val fragment: TransferContactsFragment, continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // asStateFlow gives a read-only view. Collecting a StateFlow never completes, so this
        // suspends until the coroutine is cancelled.
        TransferContactsFragment.editModeViewModel(fragment).selection.asStateFlow().collect(TransferContactsSelectionUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
