package app.ad.activity

import androidx.activity.OnBackPressedCallback

/** Back press handler that does nothing, so back presses are swallowed. */
internal object BackPressCallback : (OnBackPressedCallback) -> Unit {
    /**
     * The empty body consumes back presses, so the page stays open.
     */
    override fun invoke(callback: OnBackPressedCallback) {
    }
}
