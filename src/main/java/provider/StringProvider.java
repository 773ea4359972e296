package provider;

/**
 * The app's distribution channel as the ad SDK and the request signing read it: get() is the
 * channel code ("003" picks the strict privacy dialog), channel() and realChannel() go with every
 * signed request.
 */
public interface StringProvider {
    String get();

    String channel();

    String realChannel();

    /** The channel code, as the permission flow reads it. */
    default String getChannel() {
        return get();
    }
}
