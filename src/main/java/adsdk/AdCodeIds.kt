package adsdk

/** The ad placements' code ids (Koin properties splashCodeId and interstitialCodeId, ad.properties). */
class AdCodeIds(@JvmField val splashCodeId: String, @JvmField val interstitialCodeId: String)
