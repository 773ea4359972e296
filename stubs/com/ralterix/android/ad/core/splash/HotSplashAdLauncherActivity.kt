// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.adinit.AdConfig
import java.lang.ref.WeakReference

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the hot-start splash page. There is no splash ad to show here, so it closes at once.
 */
class HotSplashAdLauncherActivity : AppCompatActivity() {
    /** The splash ad loaded for this page, if any. */
    @JvmField
    var splashAd: WeakReference<AdConfig>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
