package wifidirect

/** The Wi-Fi Direct manager, under the name the dependency lookups use. */
typealias WifiDirectController = WifiDirectManager
