package app.ads.repository.remote

import app.report.ReportRepository
import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.model.VideoBean

/** The local reward videos the ad server serves. */
class RewardAdRepositoryImpl(private val repository: ReportRepository) {
    /** One reward video picked by the server. */
    suspend fun randomVideo(): ApiResponse<VideoBean> = repository.getApi().randomAdVideo(HashMap())
}
