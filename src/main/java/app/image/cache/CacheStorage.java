/*
 * Disk cache contract keyed by CacheKey: fetch an entry's file or write it through a CacheWriter.
 */
package app.image.cache;

import keys.CacheKey;
import engine.CacheWriter;

import java.io.File;

public interface CacheStorage {
    File getCacheFile(CacheKey cacheKey);

    void writeToCache(CacheKey cacheKey, CacheWriter cacheWriter);
}
