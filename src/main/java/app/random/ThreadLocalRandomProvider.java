/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator and none
 * share a lock; the result is null-checked before it is returned.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.sources.RandomSource;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override 
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNull(current, "current()");
        return current;
    }
}
