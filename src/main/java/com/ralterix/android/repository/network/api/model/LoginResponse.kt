package com.ralterix.android.repository.network.api.model

import q2.c

/**
 * 登录响应
 */
data class LoginResponse(
    val id: Int,
    @c("headImgUrl")
    val avatar: String? = null,
    val nickname: String? = null,
    val token: String
)
