package app.adinit

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast

/**
 * The app's ad facade: banners, feeds, insert (interstitial) and reward ads by placement code. No
 * ad network answers here (the SDK stand-ins have no fill): nothing is shown, a reward request
 * ends unpaid, and the caller goes on.
 */
object AdRepositoryProvider {
    /** Posts the facade's messages on the main thread. */
    @JvmField
    val toastHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /** An insert ad for [code]; [onShown] would run once one is shown: none is. */
    @JvmStatic
    fun showInsertAd(code: Int, activity: Activity, onShown: (() -> Any?)?, onClosed: (() -> Any?)?) {
        onClosed?.invoke()
    }

    /** A full-screen ad for [code] (result pages): none. */
    @JvmStatic
    fun showAd(code: Int, activity: Activity, onShown: (() -> Any?)?, onClosed: (() -> Any?)?) {
        onClosed?.invoke()
    }

    /** A reward ad: [onReward] runs once the reward is paid, [onEnd] gets the end code. Never paid. */
    @JvmStatic
    fun requestConsent(activity: Activity, onReward: () -> Unit, onEnd: (Int) -> Unit) {
        onEnd(-1)
    }

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) {}

    @JvmStatic
    fun showBanner(activity: Activity, container: ViewGroup) {}

    @JvmStatic
    fun loadAd(activity: Activity, container: ViewGroup) {}

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup) {}

    @JvmStatic
    fun showToast(activity: Activity, msg: String) {
        toastHandler.value.post { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
    }
}
