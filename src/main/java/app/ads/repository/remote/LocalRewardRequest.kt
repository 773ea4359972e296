package app.ads.repository.remote

import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.model.VideoBean

/** Asks the ad server for a local reward video; NetworkErrors.safeCall makes its result. */
class LocalRewardRequest(private val repository: RewardAdRepositoryImpl) : suspend () -> ApiResponse<VideoBean> {
    override suspend fun invoke(): ApiResponse<VideoBean> = repository.randomVideo()
}
