// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.repository.localcache

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the ad settings that the ad server sends (black list, compliance mode, business id). No ad
 * server is reached here, so they keep their defaults: not black-listed, compliant (ads wait for
 * the privacy consent), no business id, the server's own ads (splash, insert) off.
 */
object AdConfigCache {
    fun isBlack(): Boolean = false

    fun isCompliant(): Boolean = true

    fun getBusinessId(): String = ""

    fun isLocalAdEnabled(): Boolean = false
}
