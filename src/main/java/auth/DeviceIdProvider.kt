package auth

/** What signed requests take their device id from: the device's OAID, as the ad SDK stored it. */
class DeviceIdProvider {
    val deviceId: String
        get() = com.ralterix.android.ad.repository.localcache.AdLocalCache.getOaid()
}
