package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.user.UserFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A suspend block that runs userLifecycleBlock each time the fragment reaches CREATED and cancels
 * it when the lifecycle falls below that state. It suspends until the lifecycle is destroyed.
 */
class UserLifecycleCoroutine(
    private val fragment: UserFragment, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        userLifecycleBlock()
    }
} }
