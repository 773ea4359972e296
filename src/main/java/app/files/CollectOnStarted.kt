/*
 * Runs a ScopeLauncher block through repeatOnLifecycle each time the file list activity reaches
 * STARTED; the block is cancelled when the lifecycle falls below STARTED and launched again on the
 * next start.
 */
package app.files

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.files.FileListActivity
import kotlinx.coroutines.CoroutineScope

class CollectOnStarted(private val activity: FileListActivity, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.run { repeatOnLifecycle(Lifecycle.State.STARTED, ScopeLauncher(activity, null) as suspend CoroutineScope.() -> Unit) }
    }
}
