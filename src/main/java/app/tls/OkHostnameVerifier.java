/*
 * Checks whether a server certificate covers the requested host, for use as a HostnameVerifier on
 * TLS connections. verify takes the first peer certificate from the session and hands it to
 * verifyHostname. verifyHostname looks only at subjectAltName entries, which it gets from
 * getSubjectAltNamesOfType: IP literals are matched against iPAddress entries, and other hosts
 * against dNSName entries with limited wildcard support. The class holds no state, so the shared
 * INSTANCE can be used by any caller.
 */
package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.net.HttpUtil;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    /**
     * IP entries come first in the returned list, then DNS names, each group in certificate order.
     */
    public static List<String> getSubjectAltNames(final X509Certificate x509Certificate) {
        final List<String> ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
        final List<String> dnsNames = getSubjectAltNamesOfType(x509Certificate, 2);
        final int size = ipAddresses.size();
        final ArrayList<String> list = new ArrayList<String>(dnsNames.size() + size);
        list.addAll(ipAddresses);
        list.addAll(dnsNames);
        return list;
    }

    // Type 7 is iPAddress, type 2 is dNSName in subjectAltName entries.
    public static List<String> getSubjectAltNamesOfType(final X509Certificate x509Certificate, final int type) {
        final ArrayList<String> list = new ArrayList<String>();
        try {
            // A certificate without a subjectAltName extension yields null here and so an empty
            // list. Entries that are missing, too short, of another type or without a value are
            // skipped, and a parse failure also gives an empty list rather than an exception.
            final Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (final List<?> entry : subjectAlternativeNames) {
                if (entry == null) {
                    continue;
                }
                if (entry.size() < 2) {
                    continue;
                }
                final Integer entryType = (Integer) entry.get(0);
                if (entryType == null || entryType != type) {
                    continue;
                }
                final String name = (String) entry.get(1);
                if (name == null) {
                    continue;
                }
                list.add(name);
            }
            return list;
        }
        catch (final CertificateParsingException ex) {
            return Collections.emptyList();
        }
    }

    public boolean verifyHostname(final String host, final X509Certificate x509Certificate) {
        // The subject's common name is never consulted; a host can match only through
        // subjectAltName entries.
        final boolean isIpAddress = HttpUtil.IP_ADDRESS_PATTERN.matcher(host).matches();
        if (isIpAddress) {
            final List<String> ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
            for (int size = ipAddresses.size(), i = 0; i < size; ++i) {
                if (host.equalsIgnoreCase(ipAddresses.get(i))) {
                    return true;
                }
            }
        }
        else {
            final String lowerCase = host.toLowerCase(Locale.US);
            for (String pattern : getSubjectAltNamesOfType(x509Certificate, 2)) {
                boolean matched;
                // An empty name, a leading dot or a trailing double dot on either the host or the
                // pattern makes that entry fail to match.
                if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                    String absoluteHost = lowerCase;
                    // Both sides are made absolute with a trailing dot, so "example.com" and
                    // "example.com." compare equal.
                    if (!lowerCase.endsWith(".")) {
                        absoluteHost = lowerCase + '.';
                    }
                    if (!pattern.endsWith(".")) {
                        pattern += '.';
                    }
                    final String absolutePattern = pattern.toLowerCase(Locale.US);
                    if (!absolutePattern.contains("*")) {
                        matched = absoluteHost.equals(absolutePattern);
                    }
                    else if (absolutePattern.startsWith("*.") && absolutePattern.indexOf(42, 1) == -1 && absoluteHost.length() >= absolutePattern.length() && !"*.".equals(absolutePattern)) {
                        // The wildcard may only cover a single label of the host.
                        final String suffix = absolutePattern.substring(1);
                        if (!absoluteHost.endsWith(suffix)) {
                            matched = false;
                        }
                        else {
                            final int prefixLength = absoluteHost.length() - suffix.length();
                            if (prefixLength > 0 && absoluteHost.lastIndexOf(46, prefixLength - 1) != -1) {
                                matched = false;
                            }
                            else {
                                matched = true;
                            }
                        }
                    }
                    else {
                        matched = false;
                    }
                }
                else {
                    matched = false;
                }
                if (matched) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean verify(final String host, final SSLSession sslSession) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // when the peer is unverified, so that case returns false.
            return this.verifyHostname(host, (X509Certificate)sslSession.getPeerCertificates()[0]);
        }
        catch (final SSLException ex) {
            return false;
        }
    }
}
