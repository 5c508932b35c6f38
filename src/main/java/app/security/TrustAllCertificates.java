/*
 * Implements an X509TrustManager that checks client and server certificate chains by handing each
 * call to the platform's default X509 trust manager, which platformTrustManager looks up afresh on
 * every check. A chain the default store rejects makes the check throw CertificateException, as
 * does any failure to set up the factory.
 */
package app.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书信任管理器
 */
public final class TrustAllCertificates implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // No issuers are advertised here, and the two check methods do not consult this list.
        return new X509Certificate[0];
    }

    // Chains are checked against the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the JSSE default trust material.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory yields no X509TrustManager, so a caller always gets either
        // a manager or an exception.
        throw new CertificateException("No default X509TrustManager");
    }
}
