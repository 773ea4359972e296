/*
 * Builds a mime_type selection for the page type, runs it through FileItemQuery with the Context
 * taken from Koin, and emits the result to the collector once per call.
 */
package app.transfer.data

import android.content.Context
import app.media.query.FileItemQuery
import app.media.query.QueryClause
import com.ralterix.android.filemanager.model.FileItem
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Queries the device's files of one page type (1 images, 2 videos, 3 audio) from MediaStore and
 * emits them.
 */
class TransferMediaQuery(
    continuation: Continuation<*>?,
    private val type: Int,
    private val viewModel: TransferViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Any?) {
        // Every type other than 1 and 2 selects audio, so 3 and any unexpected value query the
        // same files.
        val prefix = when (type) {
            1 -> "image/"
            2 -> "video/"
            else -> "audio/"
        }
        val selection = QueryClause("mime_type", 3).invoke(prefix) as String
        val context = viewModel.getKoin().get<Context>()
        // A null query result is emitted as an empty list.
        @Suppress("UNCHECKED_CAST")
        val files = FileItemQuery(null, -1, -1, selection).query(context) as List<FileItem>?
        collector.emit(files.orEmpty())
    }
}
