/*
 * Kind 0 reports false and any other kind true, each paired with a DialogDismissAction so the
 * callback decides when the CustomDialog closes.
 */
package privacy.ui

import android.view.View
import consent.ConsentCallback

/**
 * 按钮点击监听器：把选择结果和关闭对话框的回调交给 callback
 */
class ConsentClickListener(
    callback: ConsentCallback,
    private val dialog: CustomDialog,
    private val kind: Int
) : Function1<View, Unit> {
    private val callback: Function2<Boolean, Function0<Unit>, Unit> = callback

    override fun invoke(v: View) {
        if (kind == 0) {
            callback.invoke(false, DialogDismissAction(dialog, 0))
        } else {
            callback.invoke(true, DialogDismissAction(dialog, 1))
        }
    }
}
