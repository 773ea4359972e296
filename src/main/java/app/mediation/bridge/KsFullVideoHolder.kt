package app.mediation.bridge

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager

/**
 * One Kuaishou full-screen video load of the GroMore adapter: [loadListener] takes Kuaishou's
 * answer, keeps the ad it gives, or tells the adapter the load failed.
 */
class KsFullVideoHolder(
    private val request: KsFullVideoRequest,
    @Suppress("unused") private val slot: MediationAdSlotValueSet,
    @Suppress("unused") private val bridge: Any?
) {
    @JvmField
    var fullScreenVideoAd: KsFullScreenVideoAd? = null

    @JvmField
    val loadListener: KsLoadManager.FullScreenVideoAdListener = object : KsLoadManager.FullScreenVideoAdListener {
        override fun onError(code: Int, msg: String?) {
            request.loader.notifyAdFailed(code, msg)
        }

        override fun onFullScreenVideoResult(ads: MutableList<KsFullScreenVideoAd>?) {
            val ad = ads?.firstOrNull()
            if (ad == null) {
                request.loader.notifyAdFailed(40003, "no fill")
                return
            }
            fullScreenVideoAd = ad
            request.loaded = true
        }

        override fun onRequestResult(adNumber: Int) {}
    }
}
