package ads

/** The app's ad loader (a Koin single; the ad SDK stand-ins have no fill, nothing reads it yet). */
class AdLoader
