/*
 * A map from Option to value that acts as a cache key. Equality and hashing follow the map. The
 * digest gets each option's key bytes and value, fed through that option's own updater. On get, an
 * option that was never set falls back to its default.
 */
package image.decode;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements com.bumptech.glide.load.Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order, so the digest depends on that order as
        // well as on the content.
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            KeyUpdater keyUpdater = option.updater;
            // Key bytes are encoded once per Option and reused on later calls.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(com.bumptech.glide.load.Key.CHARSET);
            }
            keyUpdater.update(option.keyBytes, valueAt, messageDigest);
        }
    }

    public final Object get(Option option) {
        // containsKey is checked first, so a value stored as null stays null and is not replaced
        // by the default.
        return this.values.containsKey(option) ? this.values.get(option) : option.defaultValue;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
