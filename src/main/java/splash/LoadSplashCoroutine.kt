package splash

import android.widget.ImageView
import app.adinit.AdConfig
import app.adinit.AdListener
import app.adinit.AdSuccess
import app.adinit.AdSdkInit
import java.lang.ref.WeakReference
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AdLogger

/**
 * The cold-start splash load (SplashStartCollector launches it): the SDK's splash ad into the
 * launcher's container, else the splash the ad server serves, else none; the launcher goes on to
 * the main page when the ad closes or at once when there is none.
 */
class LoadSplashCoroutine(
    private val activity: SplashAdLauncherActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = activity.splashContainer
        val listener = CloseListener(activity)
        val result = SplashLoader(container, true).loadAd(activity)
        if (result is AdSuccess) {
            // What DispatchLambda kind 25 does for a loaded cold-start splash ad.
            activity.splashAd = WeakReference(result.ad)
            AdSdkInit.splashAdManager().adLoadState.post(LoadSuccess(result.ad))
            SplashViewRenderer(container).dispatch(result.ad, listener)
            return
        }
        AdLogger.info("CJAdSdk.AdLoad.Splash", "no SDK splash ad ($result), trying the server's splash")
        val bean = SplashBeanLoader().loadAd(activity)
        if (bean is AdSuccess) {
            showBeanSplash(bean.ad as BeanSplashAd, listener)
            return
        }
        activity.finishSplash()
    }

    /** The server's splash: its view for 5 s (SplashCountdownTimer); a tap counts as a click. */
    private fun showBeanSplash(ad: BeanSplashAd, listener: AdListener) {
        val view = ImageView(activity)
        val timer = SplashCountdownTimer { listener.onFinish(ad) }
        view.setOnClickListener(SplashClickListener(listener, ad, { _: Boolean -> timer.cancel(); listener.onFinish(ad) }, 0))
        activity.splashContainer.removeAllViews()
        activity.splashContainer.addView(view)
        listener.onShow(ad, 0, 0)
        timer.start()
    }

    /** Goes on to the main page when the splash ad closes or fails to show. */
    private class CloseListener(private val activity: SplashAdLauncherActivity) : AdListener {
        override fun onShow(adConfig: AdConfig, adHeight: Int, sizeType: Int) {}

        override fun onClick(adConfig: AdConfig) {}

        override fun onFinish(adConfig: AdConfig) {
            activity.finishSplash()
        }

        override fun onError(code: Int, msg: String?) {
            activity.finishSplash()
        }
    }
}
