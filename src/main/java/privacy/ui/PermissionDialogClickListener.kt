/*
 * Kind 0 runs the PermissionDialog's listener and any other kind its cancelListener, in both cases
 * right after dismiss() returns.
 */
package privacy.ui

import android.view.View
import com.zalvenor.kreplacement.dialog.PermissionDialog

/**
 * PermissionDialog 按钮点击监听器：关闭对话框后执行对应回调
 */
class PermissionDialogClickListener(
    private val dialog: PermissionDialog,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (kind == 0) {
            dialog.dismiss()
            dialog.listener.invoke()
        } else {
            dialog.dismiss()
            dialog.cancelListener.invoke()
        }
    }
}
