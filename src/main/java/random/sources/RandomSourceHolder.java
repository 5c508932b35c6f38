/*
 * Holds process-wide statics: the serializable holder instance and defaultSource. The static
 * initializer chooses defaultSource once, from SdkVersion.value, when this class loads.
 */
package random.sources;

import platform.SdkVersion;

import platformrandom.PlatformThreadLocalRandom;

public abstract class RandomSourceHolder {
    public static final WriteReplaceHolder serialized = new WriteReplaceHolder(0);
    public static final RandomSource defaultSource;

    static {
        Integer version = SdkVersion.value;
        // The platform implementation is used when the version is unknown or at least 34.
        defaultSource = (version == null || version.intValue() >= 34)
                ? new PlatformThreadLocalRandom()
                : new ThreadLocalRandomSource();
    }
}
