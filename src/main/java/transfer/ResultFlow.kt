package transfer

import android.content.Context
import app.apkinfo.ApkInfo
import app.apkinfo.ApkScanner
import app.apkinfo.ContentItem
import app.apkinfo.GroupItem
import app.apkinfo.ListItem
import app.data.NameIndex
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The app list of the app pages: the installed apps ApkScanner lists, grouped under their A-Z
 * index letter ("#" first), each group a header row (letter and count) followed by its apps by name.
 */
class ResultFlow(continuation: Continuation<*>?, private val viewModel: TransferViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, page: Any?) {
        val apps = ApkScanner.listApks(viewModel.getKoin().get<Context>()) as List<ApkInfo>
        val rows = ArrayList<ListItem>()
        apps.groupBy { NameIndex.indexOf(it.apkName) }.toSortedMap().forEach { (letter, group) ->
            rows.add(GroupItem(letter, group.size))
            group.sortedBy { it.apkName }.mapTo(rows) { ContentItem(it) }
        }
        collector.emit(rows)
    }
}
