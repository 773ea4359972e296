/*
 * Clears sendingFlow when kind is 0, otherwise resultFlow, ignoring the Throwable passed in.
 */
package app.transfer2

class ResetFieldAction(private val owner: TransferState, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> owner.sendingFlow = null
            else -> owner.resultFlow = null
        }
    }
}
