package functions

import app.workflow.DialogNodeCallback

/** The VIP dialog's close button: the step ends and the flow goes on. */
class SelectorFunction(private val callback: DialogNodeCallback, kind: Int) : () -> Unit {
    override fun invoke() {
        callback.proceed()
    }
}
