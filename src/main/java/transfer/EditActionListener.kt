/*
 * Handles the record screen's buttons by action code. Each press first reads the size of the
 * current page's record set, which both delete paths use as their count.
 */
package transfer

import android.content.Intent
import android.view.View
import app.transfer.data.ConfirmListener
import app.transfer.data.DeleteRecordsAction
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.record.RecordListActivity
import com.zalvenor.kreplacement.ui.user.SavePathActivity

/**
 * The record screen's buttons: 0 edit, 1 back, 2 cancel editing, 3 delete the selected records,
 * 4 delete them with their files, 5 the folders received files are saved in.
 */
class EditActionListener(private val activity: RecordListActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = RecordListActivity.getViewModel(activity)
        // The current page's records flow holds a set, and its size is the count; for example,
        // three entries put 3 into the delete prompt.
        val count = (viewModel.getRecordsFlow(RecordListActivity.getCurrentPage(activity)).value as Set<*>).size
        when (action) {
            0 -> viewModel.selectionEnabled.value = true
            1 -> activity.finish()
            // Cancelling edit mode reloads the records through the view model.
            2 -> viewModel.fetchRecords()
            3 -> MessageConfirmDialog(activity, ConfirmListener(activity, 2)).apply {
                title = "删除记录"
                content = "确定要删除${count}条记录吗？"
                confirmText = "删除"
            }.show()
            // Deleting with files hands the count straight to DeleteRecordsAction, without this
            // confirmation dialog.
            4 -> DeleteRecordsAction(activity, count, 1).invoke()
            else -> activity.startActivity(Intent(activity, SavePathActivity::class.java))
        }
    }
}
