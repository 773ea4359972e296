/*
 * Runs CodeFragmentLaunch each time the fragment's lifecycle reaches CREATED and cancels it when
 * it drops below; invoke suspends until the lifecycle is destroyed.
 */
package app.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment

class TransferCodeLifecycleCollector(private val fragment: TransferCodeFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, CodeFragmentLaunch(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
