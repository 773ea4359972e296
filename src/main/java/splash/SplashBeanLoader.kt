package splash

import android.app.Activity
import app.adinit.AdResult
import app.adinit.AdSuccess
import app.adinit.ErrorResult
import app.report.ReportRepository
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.model.SplashBean
import logging.AdLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the splash the ad server serves itself (the fallback when the SDK has none): AdSuccess with
 * a BeanSplashAd, or ErrorResult -5 when the server's switch keeps its own ads off, when it has
 * none or can't be reached.
 */
class SplashBeanLoader(private val repository: ReportRepository = ReportRepository()) {
    suspend fun loadAd(activity: Activity?): AdResult {
        if (!AdConfigCache.isLocalAdEnabled()) {
            return ErrorResult(-5, "local splash ad is off")
        }
        return try {
            val response = repository.getApi().randomAdSplash(HashMap())
            val bean = response.data
            if (response.code == 200 && bean != null) {
                AdSuccess(BeanSplashAd(bean as SplashBean))
            } else {
                ErrorResult(-5, response.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AdLogger.error("CJAdSdk.AdLoad.Splash", "bean splash load failed: $e")
            ErrorResult(-5, e.message)
        }
    }
}
