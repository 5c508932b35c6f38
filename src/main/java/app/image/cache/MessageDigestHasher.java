/*
 * Pairs a reusable MessageDigest with a StateVerifier so instances can be held in an object pool;
 * digest() resets the MessageDigest, so the next borrower starts from an empty state.
 */
package app.image.cache;

import pool.StateVerifier;
import pool.StateVerifierHolder;

import java.security.MessageDigest;

public final class MessageDigestHasher implements StateVerifierHolder {
    public final StateVerifier stateVerifier;
    public final MessageDigest messageDigest;

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.stateVerifier = new StateVerifier();
        this.messageDigest = messageDigest;
    }

    @Override
    public final StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }
}
