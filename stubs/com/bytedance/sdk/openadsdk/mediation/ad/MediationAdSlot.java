// Stand-in for the ByteDance CSJ/GroMore ad SDK (not served here): no ad, every load answers "no fill".
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the ByteDance CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), which is not served
 * here: the mediation part of an ad request (plain data).
 */
public final class MediationAdSlot {
    private final boolean splashShakeButton;
    private final boolean splashPreLoad;
    private final boolean muted;
    private final float volume;
    private final boolean bidNotify;

    private MediationAdSlot(Builder builder) {
        splashShakeButton = builder.splashShakeButton;
        splashPreLoad = builder.splashPreLoad;
        muted = builder.muted;
        volume = builder.volume;
        bidNotify = builder.bidNotify;
    }

    public static final class Builder {
        private boolean splashShakeButton;
        private boolean splashPreLoad;
        private boolean muted;
        private float volume = 1.0F;
        private boolean bidNotify;

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            this.splashShakeButton = splashShakeButton;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
