package config

/** The build's channel provider, under this package's name (the user tab's injection 21). */
typealias AppConfig = device.DeviceInfoProvider
