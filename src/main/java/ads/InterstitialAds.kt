package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * The interstitial facade of the start-up work flow. No ad network answers here (no fill), so
 * nothing is shown and [showInterstitial] hands on to onFinished at once.
 */
object InterstitialAds {
    @JvmField
    val toastHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showInterstitial(code: Int, activity: Activity, onShown: (() -> Any?)?, onFinished: () -> Any?) {
        onFinished()
    }

    /** Loads an interstitial for [code] ahead of time: true once one is ready; none is. */
    @JvmStatic
    fun preload(code: Int): Boolean = false
}
