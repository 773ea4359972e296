/*
 * The kind argument is ignored, so every instance behaves alike.
 */
package privacy.ui

import android.app.Dialog

/**
 * 关闭对话框的回调
 */
class DialogDismissAction(private val dialog: CustomDialog, kind: Int) : Function0<Unit> {
    override fun invoke() {
        (dialog as Dialog).dismiss()
    }
}
