package adcore

import adsdk.AdSdkConfig
import android.content.Context
import app.adinit.GromoreInitCallback
import app.adinit.IdleState
import app.adinit.InitState
import app.report.ReportApiFactory
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralterix.android.ad.core.splash.SplashAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import network.ApiResponseLambda
import network.ApiResult
import network.NetworkErrors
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

    /** The ad switch config from the ad server, asked once: LoadingResult, then its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun switchConfigFlow(): Flow<ApiResult> = NetworkErrors.requestAsFlow(
        suspend { ReportApiFactory.invoke().getAdSwitch(HashMap()) } as Function1<*, *>, ApiResponseLambda(2, null)
    ) as Flow<ApiResult>
}
