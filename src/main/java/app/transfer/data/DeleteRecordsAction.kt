/*
 * Runs a record-deletion step as a no-argument function. Mode 0 opens a confirmation dialog whose
 * listener is built with code 3. Any other mode first checks all-files access on API 30 and above.
 * If that access is missing, it asks for it through a permission dialog and hands over a mode-0
 * action to run afterwards.
 */
package app.transfer.data

import android.os.Build
import android.os.Environment
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog
import com.zalvenor.kreplacement.ui.record.RecordListActivity

class DeleteRecordsAction(
    private val activity: RecordListActivity,
    private val count: Int,
    private val mode: Int
) : () -> Unit {
    // mode 0 shows the delete confirmation, any other mode checks file access first

    override fun invoke() {
        perform()
    }

    private fun perform() {
        when (mode) {
            0 -> {
                MessageConfirmDialog(activity, ConfirmListener(activity, 3)).apply {
                    title = "删除记录及文件"
                    content = "确定要删除${count}条记录及文件吗？"
                    confirmText = "删除"
                }.show()
            }

            else -> {
                // Reusing this class with mode 0 means every non-zero path ends in the same
                // confirmation, with the same count.
                val confirmAction = DeleteRecordsAction(activity, count, 0)
                val sdkInt = Build.VERSION.SDK_INT
                // isExternalStorageManager exists only from API 30, so its call must stay behind
                // this guard.
                if (sdkInt >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        confirmAction()
                    } else {
                        // Request access to all files
                        if (sdkInt >= 30) {
                            MessageConfirmDialog(activity, PermissionRequestListener(activity, confirmAction)).apply {
                                title = "权限申请"
                                content = "为了更好的使用文件管理删除，需要您授权管理所有文件的权限，是否要进行授权？"
                                show()
                            }
                        }
                    }
                } else {
                    confirmAction()
                }
            }
        }
    }
}
