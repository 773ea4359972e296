package adconfig

/**
 * The permission side of the ad SDK config. The app builds one (Koin single) and App hands it to adsdk.AdSdkConfig; nothing in the
 * app calls a member of it.
 */
class PermissionHandler
