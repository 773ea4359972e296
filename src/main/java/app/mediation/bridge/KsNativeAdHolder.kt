package app.mediation.bridge

import com.kwad.sdk.api.KsNativeAd

/** A Kuaishou native ad of the GroMore adapter and whether the app plays its video itself. */
class KsNativeAdHolder(@JvmField val nativeAd: KsNativeAd?, private val useCustomVideo: Boolean) {
    fun isUseCustomVideo(): Boolean = useCustomVideo

    /** The video's width, height and URL, as the adapter reports them. */
    fun videoInfo(): Map<String, Any?> = mapOf(
        "width" to (nativeAd?.videoWidth ?: 0),
        "height" to (nativeAd?.videoHeight ?: 0),
        "url" to (if (useCustomVideo) nativeAd?.videoUrl else null)
    )
}
