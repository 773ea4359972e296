package app.ads.util

/** The ad code's network state: util.NetworkUtils, which App registers. */
typealias AdSettings = util.NetworkUtils
