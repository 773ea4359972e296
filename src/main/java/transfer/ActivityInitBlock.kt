package transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.transfer.data.RecordListLoader
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The record screen's start: while it is created, its edit-mode and select-all collectors run. */
class ActivityInitBlock(private val activity: RecordListActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, RecordListLoader(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
