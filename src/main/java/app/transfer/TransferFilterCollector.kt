package app.transfer

import app.files.TransferMediaItem
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import filelist.ListItem
import filelist.TitleItem
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Turns each queried file list into a page's rows. Images (type 1) are grouped by folder: a title
 * row, then the folder's images; the groups go to the view model's resultMap. Other types are
 * plain file rows.
 */
class TransferFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val type: Int,
    private val viewModel: TransferViewModel
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val files = (value as List<FileItem>?).orEmpty()
        if (type != 1) {
            downstream.emit(files.map { TransferMediaItem(it) })
            return
        }
        val groups = files.groupBy { File(it.path).parentFile?.name ?: "" }
        val resultMap = viewModel.resultMap as MutableMap<String, List<FileItem>>
        resultMap.clear()
        resultMap.putAll(groups)
        val rows = ArrayList<ListItem>()
        for ((title, group) in groups) {
            rows.add(TitleItem(title))
            group.mapTo(rows) { TransferMediaItem(it) }
        }
        downstream.emit(rows)
    }
}
