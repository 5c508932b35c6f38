/*
 * Turns a CacheKey into the hex string of its message digest, remembering up to 1000 results in an
 * LRU map and borrowing MessageDigestHasher instances from a thread-safe pool of 10.
 */
package app.image.cache;

import pool.FactoryPools;
import pool.ObjectPool;
import app.media2.MediaActionHandler;
import keys.CacheKey;
import util.DebugFlags;
import util.LruCache;

public final class SafeKeyGenerator {
    public final LruCache lruCache = new LruCache(1000L);

    public final ObjectPool digestPool =
            FactoryPools.threadSafe(
                    10,
                    new MediaActionHandler(
                            12, this));

    public final String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized (lruCache) {
            safeKey = (String) lruCache.get(key);
        }
        if (safeKey == null) {
            Object pooled = digestPool.acquire();
            com.bumptech.glide.util.Preconditions.checkNotNull(pooled);
            MessageDigestHasher messageDigest = (MessageDigestHasher) pooled;
            try {
                key.updateDigest(messageDigest.messageDigest);
                byte[] digest = messageDigest.messageDigest.digest();
                // Hex-encode the digest into the shared buffer
                char[] hexBuffer = DebugFlags.hexBuffer;
                // The hex buffer is shared, so encoding happens under its lock; the whole buffer
                // becomes the string, so its length must be twice the digest length. Each byte
                // fills two slots, high nibble first: -89 becomes 167, which indexes hexChars at
                // 10 and then 7.
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        int value = digest[i] & 0xff;
                        int index = i * 2;
                        char[] hexChars = DebugFlags.hexChars;
                        hexBuffer[index] = hexChars[value >>> 4];
                        hexBuffer[index + 1] = hexChars[value & 0xf];
                    }
                    safeKey = new String(hexBuffer);
                }
            } finally {
                // Released in finally so the hasher goes back to the pool even when updateDigest
                // or digest throws.
                digestPool.release(messageDigest);
            }
        }
        // This also runs on a cache hit, putting the same value back for that key.
        synchronized (lruCache) {
            lruCache.put(key, safeKey);
            return safeKey;
        }
    }
}
