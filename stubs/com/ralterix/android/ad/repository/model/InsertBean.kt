// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.repository.model

import java.io.Serializable

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: an interstitial the ad server serves (the top image, the button colours, and the link its call to action opens).
 */
data class InsertBean(
    val topUrl: String? = null,
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val link: String? = null,
    val title: String? = null,
) : Serializable
