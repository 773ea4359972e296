package splash

/** A reward earned: the request's end gets the paid code, 200. */
class SplashAction(kind: Int, private val onEnd: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        onEnd(200)
    }
}
