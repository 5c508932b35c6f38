// Stand-in for ExoPlayer 2.18's DefaultExtractorsFactory (ExoPlayer is not served; its extension loader's lambda is merged by R8 into app/callback3/CameraTaskDispatcher):
// the order its extractors are tried in, and the loader of extension extractors by class name.
package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final int[] DEFAULT_EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14};

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
