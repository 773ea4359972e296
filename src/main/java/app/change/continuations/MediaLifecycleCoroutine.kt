/*
 * Runs MediaLifecycleBlock for the media fragment each time its lifecycle reaches CREATED, cancels
 * it when the lifecycle falls below that state, and suspends until destruction.
 */
package app.change.continuations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment

import kotlinx.coroutines.CoroutineScope

class MediaLifecycleCoroutine(
    private val fragment: ChangeMediaFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, MediaLifecycleBlock(fragment))
    }
}
