/*
 * Gson-mapped user profile payload: the JSON key head_img_url fills avatar, and gender holds one
 * of the companion codes.
 */
package com.ralterix.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息响应数据
 */
data class UserInfoResponse(
    val id: Int = 0,
    val nickname: String? = null,
    @SerializedName("head_img_url")
    val avatar: String? = null,
    val birth: String? = null,
    val gender: Int = 0, // 0=未知, 1=男, 2=女
    val mobile: String? = null
) {
    /**
     * Gender codes; the constructor default of 0 equals UNKNOWN.
     */
    companion object {
        const val UNKNOWN = 0
        const val MALE = 1
        const val FEMALE = 2
    }
}
