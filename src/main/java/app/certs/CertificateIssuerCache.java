/*
 * Indexes CA certificates by subject name and finds a certificate's issuer. It looks up candidates
 * under the certificate's issuer name, then checks the signature against each candidate's public
 * key. The constructor fills the map once and nothing changes it afterwards. Equality and hashing
 * go only by that map.
 */
package app.certs;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerCache implements IssuerLookup {
    /**
     * Keys are subject principals. Each set keeps insertion order and holds equal certificates
     * only once.
     */
    private final Map<X500Principal, Set<X509Certificate>> certificatesByIssuer;

    public CertificateIssuerCache(X509Certificate... caCerts) {

        Map map = new LinkedHashMap();

        for (X509Certificate caCert : caCerts) {

            // Certificates that share a subject name land in the same set, so one name can map to
            // several candidates.
            var caNameSet = (Set) map.get(caCert.getSubjectX500Principal());

            if (caNameSet == null) {
                caNameSet = new LinkedHashSet();

                map.put(caCert.getSubjectX500Principal(), caNameSet);
            }

            caNameSet.add(caCert);
        }

        this.certificatesByIssuer = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {

        Set<X509Certificate> candidates = this.certificatesByIssuer.get(cert.getIssuerX500Principal());

        // No CA has this issuer name, so null is returned without any signature check.
        if (candidates == null) {
            return null;
        }
        // The first candidate whose public key verifies the certificate is its issuer
        for (X509Certificate candidate : candidates) {
            // verify throws when the key does not match, and any exception moves on to the next
            // candidate. If no candidate verifies, the method falls through to null.
            try {
                Certificate issuerCertificate = candidate;

                cert.verify(issuerCertificate.getPublicKey());

                return candidate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Map and set equality ignore order, so two caches built from the same certificates in any
        // order compare equal.
        return other == this || other instanceof CertificateIssuerCache && Intrinsics.areEqual(((CertificateIssuerCache) other).certificatesByIssuer, this.certificatesByIssuer);
    }

    @Override
    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
