/*
 * The key updater that image.decode.Option.of gives an option with no rule of its own: it adds
 * nothing to the cache-key digest, so such an option's value never changes the key.
 */
package keys;

import java.security.MessageDigest;

import image.decode.KeyUpdater;

public final class DefaultKeyUpdater implements KeyUpdater {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
