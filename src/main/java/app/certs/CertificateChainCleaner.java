/*
 * Declares an abstract step that takes a certificate chain and a hostname, returns a list of
 * certificates and may throw SSLPeerUnverifiedException. Its companion builds a concrete instance
 * for an X509TrustManager by handing the manager to ew.k_2.
 */
package app.certs;

import hm.DefaultConstructorMarker;
import hm.Intrinsics;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    /**
     * Created once by passing a null marker, which routes through the public constructor to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> a(List<? extends Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the cleaner that the platform builds for the given trust manager.
         */
        public CertificateChainCleaner a(X509TrustManager trustManager) {
            Intrinsics.h(trustManager, "trustManager");

            return ew.k_2.a.g()
                    .c(trustManager);
        }
    }
}
