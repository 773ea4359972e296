package app.adinit;

import android.view.View;

/**
 * A loaded ad (SDK splash or interstitial, or one the ad server serves): its request id, its view
 * if it has one, and the release of its resources.
 */
public interface AdConfig {
    String getRequestId();

    View getAdView();

    void destroy();
}
