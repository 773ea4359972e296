package app.files

import com.zalvenor.kreplacement.ui.files.FileListActivity

/** Shows the formatted total size of the selection on the send button. */
class EditModeCollector(private val activity: FileListActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(size: Any?) {
        activity.binding.btnSend.text = "发送($size)"
    }
}
