// Stand-in for the Kuaishou ad SDK (not served here): no ad, every load answers "no fill".
package com.kwad.sdk.api;

import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which is not served here: the loader of ads. Every load answers "no fill" at once through the listener passed in.
 */
public final class KsLoadManager {
    static final int NO_FILL = 40003;

    KsLoadManager() {
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        listener.onError(NO_FILL, "no fill");
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onRequestResult(int adNumber);
    }
}
