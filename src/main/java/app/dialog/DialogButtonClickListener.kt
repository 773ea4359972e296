package app.dialog

import android.app.Dialog
import android.view.View

/**
 * A button of the custom dialog: closes it; the button built with the action as its last argument
 * also runs the action (the other one only closes).
 */
class DialogButtonClickListener(private val dialog: Dialog, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        (second as? ConsentDialogClickAction)?.invoke()
    }
}
