/*
 * Runs ImageFragmentLaunch whenever the fragment's lifecycle is at least CREATED, cancelling it
 * below that; invoke returns only once the lifecycle is destroyed.
 */
package app.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment

class TransferImageLifecycleCollector(private val fragment: TransferImageFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, ImageFragmentLaunch(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
