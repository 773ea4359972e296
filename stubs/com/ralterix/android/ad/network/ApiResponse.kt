// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.network

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: the ad server's answer envelope (code, message, data).
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?,
)
