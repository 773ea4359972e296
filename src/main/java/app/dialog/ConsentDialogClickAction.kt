package app.dialog

/** The custom dialog's confirm: runs [callback]. */
class ConsentDialogClickAction(private val callback: () -> Unit, kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
