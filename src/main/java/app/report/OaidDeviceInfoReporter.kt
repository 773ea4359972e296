/*
 * Builds the same device profile as the cache-based reporter and posts it with saveDeviceInfo, but
 * the oaid comes from the constructor argument instead of the local cache. The remaining fields
 * are the business id, CPU name, battery state and the root, adb, SIM, VPN and proxy flags, each
 * boolean converted by c.w. The response is returned unchanged.
 */
package app.report

import app.adinit.AdSdkInit
import app.battery.BatteryInfoReader
import app.device.AdUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider

class OaidDeviceInfoReporter(
    val repository: ReportRepository,
    val oaid: String,
) {
    suspend fun report(): Any? {
        val params = buildMap {
            put("oaid", oaid)
            put(
                "businessId",
                AdConfigCache.getBusinessId(),
            )
            put("cpuName", CpuDataNativeProvider.getCpuName())
            put("isRooted", com.bumptech.glide.c.w(AdUtils.isRooted()))
            // A single battery read supplies both isCharging and chargingType.
            val batteryStatus = BatteryInfoReader.read(AdSdkInit.context)
            put("isCharging", com.bumptech.glide.c.w(batteryStatus.isCharging))
            put("chargingType", batteryStatus.chargingType.toString())
            put("adbEnabled", com.bumptech.glide.c.w(AdUtils.isAdbEnabled(AdSdkInit.context)))
            put("hasSimCard", com.bumptech.glide.c.w(AdUtils.hasSimCard(AdSdkInit.context)))
            put("hasVpn", com.bumptech.glide.c.w(AdUtils.hasVpn(AdSdkInit.context)))
            put("hasProxy", com.bumptech.glide.c.w(AdUtils.hasProxy(AdSdkInit.context)))
        }
        return repository.getApi().saveDeviceInfo(
            params,
        )
    }
}
