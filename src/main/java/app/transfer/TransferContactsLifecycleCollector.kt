/*
 * Runs TransferContactsLauncher while the fragment is at least CREATED.
 */
package app.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment

/**
*@@函数解释 TransferContactsFragment 在 CREATED 状态下重复执行的协程
**/

class TransferContactsLifecycleCollector(
    private val fragment: TransferContactsFragment
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, cancelling the block below CREATED and
        // restarting it on return.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, TransferContactsLauncher(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
