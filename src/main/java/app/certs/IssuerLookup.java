package app.certs;

import java.security.cert.X509Certificate;

// Added: the lookup CertificateIssuerCache implements (held by nobody): the trusted CA certificate that issued and signed
// the given certificate, or null.
public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate cert);
}
