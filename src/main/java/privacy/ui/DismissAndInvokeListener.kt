/*
 * Ignores kind; closes the PrivacyDialog's inner dialog, then runs the supplied callback.
 */
package privacy.ui

import android.view.View

/**
 * Dismiss 对话框后执行回调的按钮点击监听器
 */
class DismissAndInvokeListener(
    private val dialog: PrivacyDialog,
    private val callback: Function0<Unit>,
    kind: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.dialog.dismiss()
        callback.invoke()
    }
}
