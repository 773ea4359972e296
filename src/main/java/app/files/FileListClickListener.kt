/*
 * Handles a click on a file list button chosen by the index fixed at construction. Index 0 opens
 * MainActivity and finishes the current activity. Any other index shows a packing message and
 * starts a SelectionRefresher on the view model's scope, handing it a PackFinishedCallback.
 */
package app.files

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.callbacks.PackFinishedCallback
import app.file.FileUtils
import com.zalvenor.kreplacement.ui.files.FileListActivity
import com.zalvenor.kreplacement.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileListClickListener(
    private val activity: FileListActivity,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.startActivity(Intent(activity, MainActivity::class.java)).also { activity.finish() }
            else -> {
                activity.dialog.showMessage("文件打包中")
                FileUtils.rootPath
                val viewModel = activity.viewModel.value
                val onPacked = PackFinishedCallback(activity, 1)
                // Launching in viewModelScope on Dispatchers.IO keeps the work off the main thread
                // and ties it to the view model, so it outlives activity recreation and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SelectionRefresher(viewModel, onPacked, activity, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
