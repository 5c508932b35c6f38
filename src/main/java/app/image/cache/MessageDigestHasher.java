/*
 * Pairs a reusable MessageDigest with a StateVerifier so instances can be held in an object pool;
 * digest() resets the MessageDigest, so the next borrower starts from an empty state.
 */
package app.image.cache;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;

public final class MessageDigestHasher implements FactoryPools.Poolable {
    public final StateVerifier stateVerifier;
    public final MessageDigest messageDigest;

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.stateVerifier = StateVerifier.newInstance();
        this.messageDigest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
