package adsdk

/**
 * The ad SDK's event listener in adsdk.AdSdkConfig. The app builds one (Koin single); nothing in the
 * app calls a member of it.
 */
class EventListener
