/*
 * X509TrustManager that hands client and server certificate checks to the platform's default trust
 * manager, built over the default key store, and reports no accepted issuers. Any lookup failure
 * surfaces as a CertificateException, so callers see it as a failed check.
 */
package network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
    public final int mode;

    public PlatformTrustManager(int mode) {
        this.mode = mode;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // A new TrustManagerFactory is built on each check, so nothing is cached between calls.
        systemTrustManager().checkClientTrusted(certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns a new empty array whatever the mode.
        switch (mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }

    // Looks up the platform's default X.509 trust manager
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509 manager found is returned; if none is found, control reaches the
            // exception below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
