package report;

/** Where an ad was shown: cold-start splash, hot-start splash, interstitial or full-screen video. */
public enum ShowType {
    Splash, ReSplash, Interstitial, Full
}
