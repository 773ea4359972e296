/*
 * Adapts the JDK's process-wide default hostname verifier into a standalone object; the default is
 * fetched on every verify call, so later changes to it take effect.
 */
package network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        // Defer to the platform's standard hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
