package app.adinit

import adcore.AdSdk
import adsdk.AdSdkConfig
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.ralterix.android.ad.core.splash.SplashAdManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The ad SDK as the ad code names it: the same process-wide state as adcore.AdSdk (App's name),
 * each member handing on to it.
 */
object AdSdkInit {
    /** Idle, BlockedByPrivacy, InitSuccess or InitError. */
    @JvmField
    val stateFlow: MutableStateFlow<InitState> = AdSdk.stateFlow

    @JvmStatic
    val context: Context
        get() = AdSdk.context

    @JvmStatic
    fun getConfig(): AdSdkConfig = AdSdk.config

    @JvmStatic
    fun initSdk(context: Context, config: AdSdkConfig) = AdSdk.initSdk(context, config)

    @JvmStatic
    fun splashAdManager(): SplashAdManager = AdSdk.splashAdManager()

    /** Waits until the SDK's init has ended (InitContinuation is its state machine): its last state. */
    @JvmStatic
    suspend fun init(owner: AdSdkInit, context: Any?): InitState =
        owner.stateFlow.first { it is InitSuccess || it is InitError }

    /** The image loads of the ad pages (BitmapUtils). */
    @JvmField
    val bitmapUtils = Bitmaps

    object Bitmaps {
        /** The image at [url] as a bitmap, or null without a url or when the load fails. */
        suspend fun fetchBitmap(activity: Activity, url: String?): Bitmap? =
            suspendCoroutineUninterceptedOrReturn { BitmapUtils.fetchBitmap(activity, url, it) }

        fun loadInto(bitmap: Bitmap, imageView: ImageView, asGif: Boolean) = BitmapUtils.loadInto(bitmap, imageView, asGif)
    }
}
