// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.repository.model

import java.io.Serializable

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: a feed ad the ad server serves (the texts, platform and button colours the code reads).
 */
data class FeedBean(
    val title: String? = null,
    val intro: String? = null,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val adPlatform: String? = null,
) : Serializable
