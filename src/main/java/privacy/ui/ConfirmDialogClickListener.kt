/*
 * Kind 0 leads to the dialog's confirmListener and any other kind to its cancelListener, so either
 * listener runs with the dialog already closed.
 */
package privacy.ui

import android.view.View
import com.zalvenor.kreplacement.dialog.ConfirmNormalDialog

/**
 * ConfirmNormalDialog 按钮点击监听器：关闭对话框后执行对应回调
 */
class ConfirmDialogClickListener(
    private val dialog: ConfirmNormalDialog,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (kind == 0) {
            dialog.dismiss()
            dialog.confirmListener.invoke()
        } else {
            dialog.dismiss()
            dialog.cancelListener.invoke()
        }
    }
}
