package channel

/** The build's channel, as request signing reads it. */
typealias ChannelInfo = device.DeviceInfoProvider
