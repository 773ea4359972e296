package channelsource

/** The build's channel codes (channel(), realChannel()). */
typealias ChannelSource = provider.StringProvider
