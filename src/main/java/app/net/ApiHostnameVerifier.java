package app.net;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Limits HTTPS connections to a fixed host list on top of the platform check.
 */
public final class ApiHostnameVerifier implements HostnameVerifier {

    // Captured before this verifier can be installed as the default one.
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Exact names must match in full; the two suffix entries accept their subdomains only.
        boolean allowed = hostname.equals("api.vendor.example") || hostname.endsWith(".service.example") ||
                hostname.equals("storage.example") ||
                hostname.endsWith(".cloudfront.net");
        // Only listed hosts pass, and the certificate must still match the host name.
        return allowed && sslSession != null && DEFAULT_VERIFIER.verify(hostname, sslSession);
    }
}
