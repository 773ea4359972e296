// Stand-in for the Kuaishou ad SDK (not served here): no ad, every load answers "no fill".
package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which is not served here: its entry point. Every load answers "no fill" at once.
 */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
