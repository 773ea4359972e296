/*
 * Runs SendFragmentLaunch while the fragment is at least CREATED.
 */
package app.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment

/**
*@@函数解释 TransferSendFragment 在 CREATED 状态下重复执行的协程
**/

class TransferSendStateCollector(
    private val fragment: TransferSendFragment
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, cancelling the block below CREATED and
        // restarting it on return.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, SendFragmentLaunch(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
