package app.ads.video

import android.view.View
import app.adinit.AdConfig
import com.ralterix.android.ad.repository.model.VideoBean

/** A local reward video the ad server served; it has no view of its own and nothing to release. */
class VideoAdWrapper(@JvmField val bean: VideoBean) : AdConfig {
    override fun getRequestId(): String = ""

    override fun getAdView(): View? = null

    override fun destroy() {}
}
