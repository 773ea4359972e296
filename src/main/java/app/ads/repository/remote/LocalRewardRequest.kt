package app.ads.repository.remote

import com.ralterix.android.ad.network.ApiResponse
import network.ApiResult
import network.BusinessException
import network.ErrorResult
import network.SuccessResult

/**
 * Asks the ad server for a local reward video: SuccessResult with the video on code 200, else
 * ErrorResult with the server's code and message, or code -100 when the server can't be reached.
 */
class LocalRewardRequest(private val repository: RewardAdRepositoryImpl) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult {
        val response: ApiResponse<*> = try {
            repository.randomVideo()
        } catch (e: Exception) {
            return ErrorResult(BusinessException(-100, e.message))
        }
        return if (response.code == 200) {
            SuccessResult<Any?>(response.data)
        } else {
            ErrorResult(BusinessException(response.code, response.msg))
        }
    }
}
