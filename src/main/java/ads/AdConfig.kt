package ads

import android.app.Activity
import android.view.ViewGroup
import app.adinit.AdRepositoryProvider

/** The banner of a page: AdRepositoryProvider's banner. */
object AdConfig {
    @JvmStatic
    fun setupBanner(activity: Activity, container: ViewGroup) = AdRepositoryProvider.showBanner(activity, container)
}
