/*
 * Runs TransferMediaLauncher while the fragment is at least CREATED.
 */
package app.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment

/**
*@@函数解释 TransferMediaFragment 在 CREATED 状态下重复执行的协程
**/

class TransferMediaLifecycleCollector(
    private val fragment: TransferMediaFragment
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, cancelling the block below CREATED and
        // restarting it on return.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, TransferMediaLauncher(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
