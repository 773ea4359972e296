// Stand-in for the Kuaishou ad SDK (not served here): no ad, every load answers "no fill".
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which is not served here: a loaded interstitial ad. The stand-in never makes one.
 */
public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
