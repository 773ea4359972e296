/*
 * Button handler for a CustomerQRCodeDialog that may run the dialog's listener.
 */
package privacy.ui

import android.view.View
import com.zalvenor.kreplacement.dialog.CustomerQRCodeDialog

/**
 * CustomerQRCodeDialog 按钮点击监听器：kind 为 0 时只关闭对话框，否则先执行回调再关闭
 */
class CustomerQRCodeClickListener(
    private val dialog: CustomerQRCodeDialog,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (kind == 0) {
            dialog.dismiss()
        } else {
            // Unlike the other dialog listeners, this callback runs while the dialog is still
            // showing.
            dialog.listener.invoke()
            dialog.dismiss()
        }
    }
}
