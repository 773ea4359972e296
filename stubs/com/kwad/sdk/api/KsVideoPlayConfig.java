// Stand-in for the Kuaishou ad SDK (not served here): no ad, every load answers "no fill".
package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which is not served here: how a video ad plays (plain data).
 */
public final class KsVideoPlayConfig {
    private final boolean videoSoundEnable;

    private KsVideoPlayConfig(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public static final class Builder {
        private boolean videoSoundEnable = true;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(videoSoundEnable);
        }
    }
}
