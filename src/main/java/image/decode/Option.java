/*
 * A named decode option with a default value and a rule for hashing it into a cache key. Equality
 * and hashing use only the key string, so two options with the same key but different defaults
 * count as equal.
 */
package image.decode;

import android.text.TextUtils;

import app.helper.CommonUtils;

import keys.DefaultKeyUpdater;

public final class Option {
    public static final DefaultKeyUpdater DEFAULT_UPDATER = new DefaultKeyUpdater();
    /**
     * Options fills this lazily with the encoded key; volatile so other threads see the stored
     * array.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object defaultValue;
    public final KeyUpdater updater;

    public Option(String str, Object obj, KeyUpdater keyUpdater) {
        // A null or empty key is rejected because equality and hashing depend on it.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.defaultValue = obj;
        this.updater = keyUpdater;
    }

    /**
     * Note the argument order: the value comes first, then the key.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return CommonUtils.appendTwoStrings(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
