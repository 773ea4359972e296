/*
 * Runs AppLifecycleBlock for this fragment each time its lifecycle reaches CREATED, cancels it
 * when the lifecycle falls below that state, and suspends until the lifecycle is destroyed.
 */
package app.change.continuations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment

import kotlinx.coroutines.CoroutineScope

class AppLifecycleCoroutine(
    private val fragment: ChangeAppFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            AppLifecycleBlock(fragment)
        )
    }
}
