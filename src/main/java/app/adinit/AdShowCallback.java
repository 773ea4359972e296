/*
 * Dispatches an ad config together with the AdListener to be used for it.
 */
package app.adinit;

public interface AdShowCallback {
    void dispatch(AdConfig adConfig, AdListener adListener);
}
