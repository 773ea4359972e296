package app.adinit

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.feed.LocalRewardAdLoader
import app.interstitial.FullScreenAdRenderer
import app.interstitial.InterstitialAdLoader
import app.interstitial.LocalInsertAdLoader
import app.interstitial.LocalInsertAdRenderer
import com.ralterix.android.ad.activity.LocalRewardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.AdLogger
import y3.RewardAdHolder

/**
 * The app's ad calls. Each ends through its callbacks whatever the SDK answers: with no ad the
 * "finished" or "dismissed" callback runs at once, and a reward is paid (code 200) only when a
 * reward video was watched.
 */
object AdRepositoryProvider {
    private const val TAG = "CJAdSdk.Ads"

    /** Posts the ad code's toasts to the main thread. */
    @JvmField
    val toastHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Shows an insert ad for placement [code]: the SDK's full-screen video, else the one the ad
     * server serves. [onShow] runs when one shows; [onFinished] when it closes, or at once when
     * there is none.
     */
    @JvmStatic
    fun showInsertAd(code: Int, activity: Activity, onShow: Function0<*>?, onFinished: Function0<*>?) {
        val listener = SimpleAdListener({ onShow?.invoke() }, { onFinished?.invoke() })
        scopeOf(activity).launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            val sdkAd = InterstitialAdLoader().loadAd(activity)
            if (sdkAd is AdSuccess) {
                FullScreenAdRenderer(activity).dispatch(sdkAd.ad, listener)
                return@launch
            }
            val localAd = LocalInsertAdLoader().loadAd(activity)
            if (localAd is AdSuccess) {
                LocalInsertAdRenderer(activity).dispatch(localAd.ad, listener)
                return@launch
            }
            AdLogger.info(TAG, "no insert ad for placement $code: $sdkAd, $localAd")
            onFinished?.invoke()
        }
    }

    /** The insert ad of a page that has ended (placement [code]); see [showInsertAd]. */
    @JvmStatic
    fun showAd(code: Int, activity: Activity, onShow: Function0<*>?, onFinished: Function0<*>?) =
        showInsertAd(code, activity, onShow, onFinished)

    /**
     * Asks for a reward video: the one the ad server serves, else the SDK's. [onReward] runs when
     * the video was watched (code 200); [onDismiss] takes the code of any other end: no video,
     * closed early, a bad network.
     */
    @JvmStatic
    fun requestConsent(activity: Activity, onReward: Function0<*>, onDismiss: Function1<Int, *>) {
        val listener = AdCallbackImpl(onDismiss, onReward)
        scopeOf(activity).launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) {
            val local = LocalRewardAdLoader().loadAd(activity)
            if (local is AdSuccess) {
                RewardAdHolder.listener = listener
                activity.startActivity(Intent(activity, LocalRewardActivity::class.java))
                return@launch
            }
            // Code 200 here means the local video was skipped this time: the SDK's video is next.
            if (local is ErrorResult && local.code != 200) {
                listener.onErrorCode(local.code)
                return@launch
            }
            val sdkAd = InterstitialAdLoader().loadAd(activity)
            if (sdkAd is AdSuccess) {
                FullScreenAdRenderer(activity).dispatch(sdkAd.ad, RewardVideoListener(listener))
                return@launch
            }
            listener.onErrorCode((sdkAd as? ErrorResult)?.code ?: -6)
        }
    }

    /** A banner for [container]; the SDK has no banner to give, so the container stays empty. */
    @JvmStatic
    fun showBanner(activity: Activity, container: ViewGroup) = clear(container)

    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) = clear(container)

    /** A feed ad for [container]; the SDK has no feed ad to give, so the container stays empty. */
    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup) = clear(container)

    @JvmStatic
    fun loadAd(activity: Activity, container: ViewGroup) = clear(container)

    @JvmStatic
    fun showToast(activity: Activity, msg: String) {
        toastHandler.value.post { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
    }

    private fun clear(container: ViewGroup) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    private fun scopeOf(activity: Activity): CoroutineScope =
        (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()

    /** The SDK's video as a reward: watched to its close, it pays (200); an error does not. */
    private class RewardVideoListener(private val listener: AdLoadListener) : AdListener {
        override fun onShow(adConfig: AdConfig, adHeight: Int, sizeType: Int) {}

        override fun onClick(adConfig: AdConfig) {}

        override fun onFinish(adConfig: AdConfig) {
            listener.onErrorCode(200)
        }

        override fun onError(code: Int, msg: String?) {
            listener.onErrorCode(code)
        }
    }
}
