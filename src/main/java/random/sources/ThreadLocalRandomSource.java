/*
 * Returns the Random held in implStorage, passing the value from get() through
 * KotlinIntrinsics.checkNotNullExpressionValue before the cast.
 */
package random.sources;

import kotlin.jvm.internal.Intrinsics;

import io.realm.f_2;

import java.util.Random;

/**
 * Random source backed by a thread-local java.util.Random; used when the
 * platform version is below 34.
 */
public final class ThreadLocalRandomSource extends RandomSource {
    public final f_2 implStorage = new f_2(1);

    @Override
    public final Random getRandom() {
        Object o = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(o, "implStorage.get()");
        return (Random) o;
    }
}
