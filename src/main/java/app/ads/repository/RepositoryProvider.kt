package app.ads.repository

import app.ads.repository.remote.RewardAdRepositoryImpl
import app.report.ReportRepository

/** The ad server's repositories, each made once. */
object RepositoryProvider {
    private val reward by lazy { RewardAdRepositoryImpl(ReportRepository()) }

    @JvmStatic
    fun rewardRepository(): RewardAdRepositoryImpl = reward
}
