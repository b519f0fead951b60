/*
 * Adapts the current thread's ThreadLocalRandom to the Kotlin Random API by overriding the bounded
 * int draw and the backing java.util.Random.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public int nextInt (int from, int until) {
        // from is inclusive and until is exclusive; ThreadLocalRandom throws
        // IllegalArgumentException when from is not less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
    @Override
    public Random getImpl () {
        // Looks up the calling thread's instance on each call.
        ThreadLocalRandom randomRealize = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(randomRealize, "current(...)");
        return randomRealize;
    }
}
