package app.callbacks

import androidx.lifecycle.lifecycleScope
import app.files.PackSuccessHandler
import com.zalvenor.kreplacement.ui.files.FileListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Called on the packing thread once the selection is packed: the success step runs on the main thread. */
class PackFinishedCallback(private val activity: FileListActivity, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.Main, block = PackSuccessHandler(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
