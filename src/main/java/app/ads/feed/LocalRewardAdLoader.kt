/*
 * Loads a locally served reward video ad after two checks, while the other interfaces it
 * implements are filled with no-op or fixed-value members. loadAd first rejects a poor network
 * with a toast and code -99. It then asks AdLoopPlayCache whether a local reward may load now,
 * returning code 200 if not. Otherwise it runs a LocalRewardRequest through NetworkErrors.safeCall
 * and maps success to AdSuccess wrapping the VideoBean, and failure to code -5. Accepting the
 * privacy dialog records agreement in AdLocalCache, exit ends the process with status 0, and log
 * forwards to LogUtil.
 */
package app.ads.feed

import android.app.Activity
import android.graphics.Bitmap
import app.actions.AdContainer
import app.adinit.AdLoader
import app.adinit.AdRepositoryProvider
import app.adinit.AdResult
import app.adinit.AdSuccess
import app.adinit.AdViewer
import app.adinit.ErrorResult
import app.ads.repository.RepositoryProvider
import app.ads.repository.remote.LocalRewardRequest
import app.ads.repository.remote.RewardAdRepositoryImpl
import logging.AdLogger
import app.ads.util.AdSettings
import app.ads.video.VideoAdWrapper
import app.anim.KeyframeSource
import app.apkinfo.ApkScanner
import app.cache.BitmapMemoryCache
import app.cache.CachedBitmap
import app.consent.ConsentListener
import app.digest.CacheKeyUpdater
import app.exit.ExitHandler
import app.http.HttpLogger
import app.keyframe.Keyframe
import app.log.LogUtil
import app.privacy.PrivacyDialog
import coil.memory.MemoryCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.VideoBean
import java.security.MessageDigest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.system.exitProcess
import network.FailureResult
import network.NetworkErrors
import network.SuccessResult

class LocalRewardAdLoader : ConsentListener, ExitHandler, HttpLogger, BitmapMemoryCache, KeyframeSource,
    CacheKeyUpdater, AdViewer, AdLoader {
    override fun trimMemory(level: Int) {}

    /**
     * Returns null for every key, and set below ignores its arguments, so this cache never
     * produces a hit.
     */
    override fun get(key: MemoryCache.Key): CachedBitmap? = null

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun onAgree(dialog: PrivacyDialog) {
        AdLocalCache.setPrivacyAgree(true)
    }

    override fun isValueChanged(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    /**
     * With cached values disabled and the progress window fixed from 0 to 1, the keyframe source
     * reports a whole range with no delay.
     */
    override fun isCachedValueEnabled(progress: Float): Boolean = false

    override fun startDelayProgress(): Float = 0.0f

    /**
     * Each early exit returns an ErrorResult with its own code, so callers can tell the cases
     * apart: -99 for poor network, 200 for a skipped load, -5 for a failed request.
     */
    override suspend fun loadAd(activity: Activity): AdResult {
        val isNetworkGood = AdSettings.isNetworkGood.value
        if (!isNetworkGood) {
            val msg = "当前网络状态不佳"
            AdRepositoryProvider.showToast(activity, msg)
            return ErrorResult(-99, msg)
        }
        val canLoadLoady = AdLoopPlayCache.canLoadLocalReward()
        if (!canLoadLoady) {
            AdLogger.d("ExampleAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return ErrorResult(200, "local reward ad can not load this time. skip.")
        }
        AdLogger.d("ExampleAdSdk.AdLoad.Feed", "start to local random reward video.")
        // This cast requires the provider to return RewardAdRepositoryImpl; any other
        // implementation throws ClassCastException here.
        val repository = RepositoryProvider.rewardRepository() as RewardAdRepositoryImpl

        // The current continuation is handed to safeCall; if safeCall returns at once, that value
        // becomes r, otherwise the coroutine suspends and r is the value it is resumed with.
        val adResult = when (val r = suspendCoroutineUninterceptedOrReturn<Any?> {
            NetworkErrors.safeCall(LocalRewardRequest(repository) as Function1<*, *>, null, it, 6)
        }) {
            is SuccessResult<*> -> {
                AdLogger.d("ExampleAdSdk.AdLoad.Feed", "local random reward video load success.")
                AdSuccess(VideoAdWrapper(r.data as VideoBean))
            }
            is FailureResult -> {
                ErrorResult(-5, r.error.message)
            }
            else -> {
                error("should not reached.")
            }
        }
        return adResult
    }

    override fun isEmpty(): Boolean = true

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}

    override fun isEnabled(): Boolean = true

    override fun log(message: String) {
        LogUtil.instance.log(message)
    }

    override fun exit() {
        exitProcess(0)
    }

    override fun endProgress(): Float = 1.0f

    override fun shutdown() {}

    override fun bindView(view: AdContainer) {}

    override fun release() {}
}
