/*
 * Extends AdListener with an error-code outcome and a plain completion signal.
 */
package app.adinit;

public interface AdLoadListener extends AdListener {
    void onErrorCode(int errorCode);
    void onFinished();
}
