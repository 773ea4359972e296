package report;

/** What happened to an ad, as the load-data report names it. */
public enum AdEvent {
    AdLoaded, AdShowed, AdError
}
