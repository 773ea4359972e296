package adcore

import adsdk.AdSdkConfig
import android.content.Context
import app.ad.api.AdApi
import app.adinit.GromoreInitCallback
import app.adinit.IdleState
import app.adinit.InitState
import app.report.ReportApiFactory
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralterix.android.ad.core.splash.SplashAdManager
import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.model.AdConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import network.ApiResult
import network.BusinessException
import network.ErrorResult
import network.SuccessResult
import org.koin.core.context.GlobalContext

/**
 * The ad SDK's state for this process: the application context and the config App hands over at
 * start, the init state (Idle until the SDK answers), the splash manager, and the scope the init
 * jobs run in (the process lifecycle scope from Koin).
 */
object AdSdk {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    lateinit var config: AdSdkConfig

    /** True until App's start is through, and again while the mediation SDK starts. */
    @JvmField
    var initializing = true

    /** Idle, BlockedByPrivacy, InitSuccess or InitError (app.adinit). */
    @JvmField
    val stateFlow = MutableStateFlow<InitState>(IdleState.INSTANCE)

    @JvmField
    val scopeLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get<CoroutineScope>()
    }

    private val splashManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SplashAdManager() }

    @JvmStatic
    fun splashAdManager(): SplashAdManager = splashManager

    /** Starts the mediation SDK; GromoreInitCallback publishes the outcome. */
    @JvmStatic
    fun initSdk(context: Context, config: AdSdkConfig) {
        initializing = true
        TTAdSdk.start(GromoreInitCallback())
    }

    /** The ad switch config from the ad server, loaded once, as one result. */
    @JvmStatic
    fun switchConfigFlow(): Flow<ApiResult> = flow {
        val result: ApiResult = try {
            val api: AdApi = ReportApiFactory.invoke()
            val response: ApiResponse<AdConfigBean> = api.getAdSwitch(HashMap())
            if (response.code == 200) {
                SuccessResult<AdConfigBean>(response.data)
            } else {
                ErrorResult(BusinessException(response.code, response.msg))
            }
        } catch (e: Exception) {
            // NetworkErrors.toErrorResult's answer for a failure without a server code (that class
            // doesn't compile yet).
            ErrorResult(BusinessException(-100, e.message))
        }
        emit(result)
    }
}
