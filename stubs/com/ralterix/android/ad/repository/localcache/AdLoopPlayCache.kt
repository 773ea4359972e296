// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.repository.localcache

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the server's loop-play allowance for the local reward videos. No ad server is reached here,
 * so there is no allowance: no local reward video may load.
 */
object AdLoopPlayCache {
    fun canLoadLocalReward(): Boolean = false
}
