// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.adinit.AdConfig
import app.adinit.AdSdkInit
import app.adinit.AdViewer
import app.adinit.InitState
import app.ads.feed.LocalRewardAdLoader
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import provider.StringProvider
import splash.LaunchEventCollector
import splash.SplashHost
import splash.SplashStartCollector

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the
 * launcher's base (the cold-start splash page). It follows the SDK's init state with the app's
 * LaunchEventCollector: blocked by privacy -> the app's agreement dialog; ready -> the splash load
 * (SplashStartCollector), which goes on to the main page (navigateToMain, finish) when the ad
 * closes, or at once when there is none. Without a stored consent in compliant mode (the ad
 * server's last settings, AdConfigCache) it asks for the consent at once. When the SDK is not ready
 * within [SDK_WAIT_MILLIS] of the consent (the ad switch can't be had from the ad server), it goes
 * on without ads.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity(), CoroutineScope, SplashHost {
    /** The splash ad loaded for this page, if any. */
    @JvmField
    var splashAd: WeakReference<AdConfig>? = null

    /** Where the splash ad shows. */
    lateinit var splashContainer: FrameLayout
        private set

    private var privacyAsked = false
    private var splashStarted = false
    private var movedOn = false

    /** Opens the app's main page. */
    abstract fun navigateToMain()

    /** Shows the app's privacy agreement; the listener takes the answer. */
    abstract fun showAgreementDialog(listener: AdViewer, isCancel: Boolean)

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashContainer = FrameLayout(this)
        setContentView(splashContainer)
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            AdSdkInit.stateFlow.collect(LaunchEventCollector(this@SplashAdLauncherActivity, null) as suspend (InitState) -> Unit)
        }
        if (!AdLocalCache.isPrivacyAgree() && AdConfigCache.isCompliant()) {
            val channel = (AdSdkInit.getConfig().channelProvider as StringProvider).get()
            showPrivacyDialog(LocalRewardAdLoader(), channel == "003")
        }
        lifecycleScope.launch {
            if (AdConfigCache.isCompliant()) {
                AdLocalCache.privacyAgreeFlow.first { it }
            }
            delay(SDK_WAIT_MILLIS)
            if (!splashStarted) {
                finishSplash()
            }
        }
    }

    /** Shows the agreement dialog, once per page. */
    fun showPrivacyDialog(listener: AdViewer, isCancel: Boolean) {
        if (privacyAsked) {
            return
        }
        privacyAsked = true
        showAgreementDialog(listener, isCancel)
    }

    /** The splash is over (closed, or none to show): opens the main page and closes this one, once. */
    fun finishSplash() {
        if (movedOn || isFinishing) {
            return
        }
        movedOn = true
        navigateToMain()
        finish()
    }

    companion object {
        /** How long the page waits for the SDK's init before it goes on without ads. */
        const val SDK_WAIT_MILLIS = 3000L

        /** The SDK is ready: the splash load starts (once). */
        @JvmStatic
        fun onSdkReady(activity: SplashAdLauncherActivity) {
            if (activity.splashStarted || activity.movedOn || activity.isFinishing) {
                return
            }
            activity.splashStarted = true
            activity.lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
                @Suppress("UNCHECKED_CAST")
                (SplashStartCollector(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }
}
