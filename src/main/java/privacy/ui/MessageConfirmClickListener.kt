/*
 * Kind 0 leads to the MessageConfirmDialog's confirmListener and any other kind to its
 * cancelListener; either runs after dismissal.
 */
package privacy.ui

import android.view.View
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog

/**
 * MessageConfirmDialog 按钮点击监听器：关闭对话框后执行对应回调
 */
class MessageConfirmClickListener(
    private val dialog: MessageConfirmDialog,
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
