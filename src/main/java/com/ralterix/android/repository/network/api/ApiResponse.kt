package com.ralterix.android.repository.network.api

/**
 * API响应封装类
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
) {
    // 判断请求是否成功
    val isSuccessful: Boolean
        get() = code == 0 || code == 200
}
