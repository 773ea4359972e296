package adsdk

/** The app's ids that go with every ad request: the Koin properties appClient and projectId. */
class AppInfo(@JvmField val appClient: String?, @JvmField val projectId: String?)
