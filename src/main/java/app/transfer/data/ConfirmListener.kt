package app.transfer.data

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.repository.db.entity.RecordEntity
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The delete confirmations of the record screen: kind 2 deletes the selected records of the page
 * shown, kind 3 deletes them and their files. Then the screen leaves edit mode.
 */
class ConfirmListener(private val activity: RecordListActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = RecordListActivity.getViewModel(activity)
        val page = RecordListActivity.getCurrentPage(activity)
        @Suppress("UNCHECKED_CAST")
        val records = (viewModel.getRecordsFlow(page).value as Set<RecordEntity>).toList()
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (kind == 3) {
                    records.forEach { File(it.data.path).delete() }
                }
                viewModel.getRecordService().getService().deleteRecords(records)
            }
            viewModel.fetchRecords()
        }
    }
}

/** Opens the system page where the user lets the app manage all files (needed to delete them). */
class PermissionRequestListener(private val activity: RecordListActivity, private val confirmAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
