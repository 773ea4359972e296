package com.ralterix.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 登录响应
 */
data class LoginResponse(
    val id: Int,
    @SerializedName("headImgUrl")
    val avatar: String? = null,
    val nickname: String? = null,
    val token: String
)
