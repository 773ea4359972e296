package splash

/**
 * A step the ad code runs when an ad's outcome is known. Kind 2: the reward was earned, so the
 * reward outcome [target] is told code 200.
 */
class SplashAction(@Suppress("unused") private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (target as (Int) -> Any?).invoke(200)
    }
}
