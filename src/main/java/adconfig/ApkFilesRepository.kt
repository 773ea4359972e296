package adconfig

/**
 * The store of downloaded ad APK files the ad SDK config carries. The app builds one (Koin single) and App hands it to adsdk.AdSdkConfig; nothing in the
 * app calls a member of it.
 */
class ApkFilesRepository
