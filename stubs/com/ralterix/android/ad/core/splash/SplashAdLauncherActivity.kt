// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.adinit.AdConfig
import app.adinit.AdViewer
import app.ads.feed.LocalRewardAdLoader
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import splash.SplashHost

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the launcher's base (the cold-start splash page). On a run where the privacy consent is not
 * stored it asks for it (showAgreementDialog, with the consent listener the SDK uses, whose
 * onAgree stores the consent in AdLocalCache) and waits for the stored flag; once agreed, or on a
 * later run, there is no splash ad to show, so it goes on at once: navigateToMain() and finish.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity(), CoroutineScope, SplashHost {
    /** The splash ad loaded for this page, if any. */
    @JvmField
    var splashAd: WeakReference<AdConfig>? = null

    private var movedOn = false

    /** Opens the app's main page. */
    abstract fun navigateToMain()

    /** Shows the app's privacy agreement; the listener takes the answer. */
    abstract fun showAgreementDialog(listener: AdViewer, isCancel: Boolean)

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdLocalCache.isPrivacyAgree()) {
            onSdkReady(this)
            return
        }
        lifecycleScope.launch {
            AdLocalCache.privacyAgreeFlow.first { it }
            onSdkReady(this@SplashAdLauncherActivity)
        }
        showPrivacyDialog(LocalRewardAdLoader(), false)
    }

    fun showPrivacyDialog(listener: AdViewer, isCancel: Boolean) {
        showAgreementDialog(listener, isCancel)
    }

    companion object {
        /** The SDK may show ads now; there is no splash ad to show, so the page goes on (once). */
        @JvmStatic
        fun onSdkReady(activity: SplashAdLauncherActivity) {
            if (activity.movedOn || activity.isFinishing) {
                return
            }
            activity.movedOn = true
            activity.navigateToMain()
            activity.finish()
        }
    }
}
