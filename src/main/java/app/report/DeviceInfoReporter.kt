/*
 * Builds a device profile and posts it with saveDeviceInfo, returning the response. The profile
 * holds the cached oaid, the business id, the CPU name, battery state and environment flags for
 * root, adb, SIM, VPN and proxy. Each boolean flag goes through c.w before insertion, and buildMap
 * keeps the keys in insertion order.
 */
package app.report

import app.adinit.AdSdkInit
import app.battery.BatteryInfoReader
import app.device.AdUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider

class DeviceInfoReporter(val repository: ReportRepository) {
    suspend fun report(): Any? {
        val params = buildMap {
            put("oaid", AdLocalCache.getOaid())
            put(
                "businessId",
                AdConfigCache.getBusinessId(),
            )
            put("cpuName", CpuDataNativeProvider.getCpuName())
            put("isRooted", com.bumptech.glide.c.w(AdUtils.isRooted()))
            // The battery is read once, so isCharging and chargingType come from the same
            // snapshot.
            val batteryStatus = BatteryInfoReader.read(AdSdkInit.context)
            put("isCharging", com.bumptech.glide.c.w(batteryStatus.isCharging))
            // chargingType is sent as its toString form, unlike the boolean flags, which pass
            // through c.w.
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
