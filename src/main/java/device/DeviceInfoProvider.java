package device;

import provider.StringProvider;

/**
 * The channel this build was made for, from the Koin property "channel" (project.properties). The
 * build has one channel, so channel() and realChannel() are the same code.
 */
public final class DeviceInfoProvider implements StringProvider {
    public final String channel;

    public DeviceInfoProvider(String channel) {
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
