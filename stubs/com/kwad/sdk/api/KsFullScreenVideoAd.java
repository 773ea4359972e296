// Stand-in for the Kuaishou ad SDK (not served here): no ad, every load answers "no fill".
package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which is not served here: a loaded full-screen video ad. The stand-in never makes one.
 */
public interface KsFullScreenVideoAd {
    boolean isAdEnable();
}
