// Stand-in for the Kuaishou ad SDK (not served here): no ad, every load answers "no fill".
package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which is not served here: an ad request (the slot id).
 */
public final class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
