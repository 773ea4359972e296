package channel;

import channelsource.ChannelSource;

/**
 * The channel this build was made for, from the Koin property "channel" (project.properties). The
 * build has one channel, so channel() and realChannel() are the same code.
 */
public final class ChannelInfo implements ChannelSource {
    public final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    @Override
    public String get() {
        return channel;
    }

    @Override
    public String channel() {
        return channel;
    }

    @Override
    public String realChannel() {
        return channel;
    }
}
