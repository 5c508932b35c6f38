/*
 * Rebuilds a peer certificate chain into an ordered path from the leaf to a trusted root. The
 * supplied root index recognises trusted issuers, and the presented certificates fill the gaps
 * between them. clean drives the walk and relies on verifySignedBy to decide which presented
 * certificate signed the current tail. The root index is the only state, and equals and hashCode
 * depend on it alone.
 */
package app.tls;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.cert.CertChainCleaner;

public final class TrustedChainCleaner extends CertChainCleaner {
    public final TrustRootIndex rootIndex;

    public TrustedChainCleaner(final TrustRootIndex trustRootIndex) {
        super();
        this.rootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(final List<Certificate> chain, final String hostname) throws SSLPeerUnverifiedException {
        // The leaf is always the first element; an empty chain makes removeFirst throw before any
        // checking is done.
        final ArrayDeque<Certificate> queue = new ArrayDeque<Certificate>(chain);
        final List<Certificate> result = new ArrayList<Certificate>();
        result.add(queue.removeFirst());
        int foundTrusted = 0;
        // Walks from the leaf towards a trusted root, at most 9 steps.
        for (int i = 0; i < 9; i++) {
            final X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            final X509Certificate trustedCert = this.rootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // Skips adding the trusted cert when the leaf itself is that trusted cert, so it
                // is not listed twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A self-signed trusted certificate ends the chain.
                if (verifySignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                // A trusted cert that is not self-signed stays on the tail, so the next round
                // looks up its own issuer; if no issuer turns up later, the path built so far is
                // still returned instead of throwing.
                foundTrusted = 1;
            } else {
                final Iterator<Certificate> iterator = queue.iterator();
                X509Certificate signingCert;
                do {
                    if (!iterator.hasNext()) {
                        if (foundTrusted == 0) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                        }
                        return result;
                    }
                    signingCert = (X509Certificate) iterator.next();
                } while (!verifySignedBy(toVerify, signingCert));
                // Removing the signer from the queue keeps one presented certificate from
                // appearing twice in the path.
                iterator.remove();
                result.add(signingCert);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean verifySignedBy(final X509Certificate toVerify, final X509Certificate signingCert) {
        // The cheap name comparison runs before the signature check, and any verification failure
        // reads as false rather than an error.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        }
        catch (final GeneralSecurityException ex) {
            return false;
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || (o instanceof TrustedChainCleaner && ((TrustedChainCleaner)o).rootIndex.equals(this.rootIndex));
    }

    @Override
    public int hashCode() {
        return this.rootIndex.hashCode();
    }
}
