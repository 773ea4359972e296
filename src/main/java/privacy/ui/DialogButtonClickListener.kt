/*
 * Kind 0 routes the click to PrivacyDialog.onCancel and any other kind to onConfirm.
 */
package privacy.ui

import android.view.View

/**
 * PrivacyDialog 按钮点击监听器：关闭对话框后执行对应回调
 */
class DialogButtonClickListener(
    private val listener: PrivacyDialog,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (kind == 0) {
            listener.dismiss()
            listener.onCancel()
        } else {
            listener.dismiss()
            listener.onConfirm()
        }
    }
}
