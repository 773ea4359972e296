// Stand-in for the in-house ad SDK com.ralterix.android.ad (can't be had here).
package com.ralterix.android.ad.repository.localcache

import android.os.SystemClock
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the in-house ad SDK (com.ralterix.android.ad), which can't be had here: its local flags, kept for real in MMKV (the stand-in store, bound by MMKV.initialize in
 * App.onCreate before init()): privacy agreed, VIP dialog shown, OAID, total eCPM, first-run
 * time. The privacy flag is also published as a flow, so the launcher can go on once it is set.
 */
object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "ad_privacy_agree"
    private const val KEY_VIP_DIALOG_SHOWED = "ad_vip_dialog_showed"
    private const val KEY_OAID = "ad_oaid"
    private const val KEY_TOTAL_CPM = "ad_total_cpm"
    private const val KEY_REGISTER_TIME = "ad_register_time"

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    private val privacyAgreeState = MutableStateFlow(false)

    /** The privacy flag as it changes. */
    val privacyAgreeFlow: StateFlow<Boolean>
        get() = privacyAgreeState

    /** Reads the stored flags; on a first run notes the registration time (Unix seconds). */
    fun init() {
        val store = store
        if (store.decodeLong(KEY_REGISTER_TIME) == 0L) {
            store.encode(KEY_REGISTER_TIME, System.currentTimeMillis() / 1000)
        }
        privacyAgreeState.value = isPrivacyAgree()
    }

    fun isPrivacyAgree(): Boolean = store.decodeBool(KEY_PRIVACY_AGREE, false)

    fun setPrivacyAgree(agree: Boolean) {
        store.encode(KEY_PRIVACY_AGREE, agree)
        privacyAgreeState.value = agree
    }

    fun getVipDialogShowed(): Boolean = store.decodeBool(KEY_VIP_DIALOG_SHOWED, false)

    fun setVipDialogShowed(showed: Boolean) {
        store.encode(KEY_VIP_DIALOG_SHOWED, showed)
    }

    /**
     * A hot-start splash needs the server's splash settings, and no ad server is reached here:
     * never.
     */
    fun canShowSplashAd(): Boolean = false

    fun getOaid(): String = store.decodeString(KEY_OAID) ?: ""

    fun setOaid(oaid: String) {
        store.encode(KEY_OAID, oaid)
    }

    /** The summed eCPM of the ads shown; no ad is shown here, so it stays as stored (0). */
    fun getTotalCpm(): Long = store.decodeLong(KEY_TOTAL_CPM)

    /** When the device last booted, in Unix seconds. */
    fun getDeviceStartTime(): Long = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000

    /** When the app first ran, in Unix seconds. */
    fun getRegisterTime(): Long = store.decodeLong(KEY_REGISTER_TIME)
}
