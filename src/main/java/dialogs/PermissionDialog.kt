/*
 * Builds a new platform AlertDialog on each show call from whatever title and message hold at that
 * moment.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context

/** A two-button prompt (title, message; confirm runs [confirm], cancel runs [cancel]). */
class PermissionDialog(
    private val context: Context,
    private val confirm: () -> Unit,
    private val cancel: () -> Unit,
) {
    /**
     * Set title and message before show; both start blank.
     */
    @JvmField
    var title: String = ""

    @JvmField
    var message: String = ""

    /**
     * Each button runs its action and the dialog then dismisses itself.
     */
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("确定") { _, _ -> confirm() }
            .setNegativeButton("取消") { _, _ -> cancel() }
            .show()
    }
}
