package app.adinit;

/**
 * The outcome of an ad load: AdSuccess with the loaded ad, or ErrorResult with a code and message.
 */
public interface AdResult {
}
