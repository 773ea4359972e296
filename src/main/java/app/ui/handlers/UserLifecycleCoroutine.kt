package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.user.UserFragment

suspend fun UserLifecycleCoroutine(
    fragment: UserFragment
) {
    // The block restarts each time the fragment reaches CREATED and is cancelled when it drops
    // below.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        userLifecycleBlock()
    }
}
