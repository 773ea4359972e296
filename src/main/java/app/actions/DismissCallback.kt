package app.actions

/** A reward request closed: its end gets the answer code. */
class DismissCallback(kind: Int, private val onEnd: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(code: Int) {
        onEnd(code)
    }
}
