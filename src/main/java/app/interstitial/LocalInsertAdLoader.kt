package app.interstitial

import android.app.Activity
import app.adinit.AdLoader
import app.adinit.AdResult
import app.adinit.AdSuccess
import app.adinit.ErrorResult
import app.report.ReportRepository
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import logging.AdLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the interstitial the ad server serves itself (the fallback when the SDK has none):
 * AdSuccess with a LocalInsertAd, or ErrorResult -5 when the server's switch keeps its own ads off,
 * when it has none or can't be reached.
 */
class LocalInsertAdLoader(private val repository: ReportRepository = ReportRepository()) : AdLoader {
    override suspend fun loadAd(activity: Activity?): AdResult {
        if (!AdConfigCache.isLocalAdEnabled()) {
            return ErrorResult(-5, "local insert ad is off")
        }
        return try {
            val response = repository.getApi().randomAdInsert(HashMap())
            val bean = response.data
            if (response.code == 200 && bean != null) AdSuccess(LocalInsertAd(bean)) else ErrorResult(-5, response.msg)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AdLogger.error("CJAdSdk.AdLoad.Insert", "local insert load failed: $e")
            ErrorResult(-5, e.message)
        }
    }
}
