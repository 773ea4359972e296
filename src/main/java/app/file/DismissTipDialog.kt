/*
 * Suspends for delayTime milliseconds, then dismisses the given tip dialog.
 */
package app.file

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay

// 延时后关闭提示对话框
 suspend fun dismissTipDialog(delayTime: Long, tipDialog: QMUITipDialog) {
    delay(delayTime)
    tipDialog.dismiss()
}
