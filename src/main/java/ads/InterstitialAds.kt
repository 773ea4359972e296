package ads

import android.app.Activity
import android.os.Handler
import app.adinit.AdRepositoryProvider

/** The interstitial of the main page's start-up steps: AdRepositoryProvider's insert ad. */
object InterstitialAds {
    @JvmField
    val toastHandler: Lazy<Handler> = AdRepositoryProvider.toastHandler

    @JvmStatic
    fun showInterstitial(code: Int, activity: Activity, onShow: Function0<*>?, onFinished: Function0<*>?) =
        AdRepositoryProvider.showInsertAd(code, activity, onShow, onFinished)
}
