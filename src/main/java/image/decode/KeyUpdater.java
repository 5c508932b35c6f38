/*
 * Folds an option's key bytes and its value into a cache-key digest.
 */
package image.decode;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}
