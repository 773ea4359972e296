package listeners

import android.view.View
import android.widget.Toast
import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionStrictBinding
import privacy.ui.PrivacyDialog

/**
 * The agree button of the privacy dialog's action row. Kind 1 (strict row: binding, dialog,
 * callback) goes on only with the box ticked; kind 2 (default row: binding, callback, dialog)
 * goes on at once. Going on closes the dialog, then runs the callback.
 */
class ClickListener(private val kind: Int, private val binding: Any, private val first: Any, private val second: Any) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) {
            if (!(binding as LayoutPrivacyActionStrictBinding).checkBox.isChecked) {
                Toast.makeText(view.context, "请先阅读并勾选同意《服务协议》和《隐私协议》", Toast.LENGTH_SHORT).show()
                return
            }
            (first as PrivacyDialog).dialog.dismiss()
            (second as Function0<*>).invoke()
        } else {
            (second as PrivacyDialog).dialog.dismiss()
            (first as Function0<*>).invoke()
        }
    }
}
