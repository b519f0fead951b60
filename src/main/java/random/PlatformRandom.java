/*
 * Supplies the Random from a RandomHolder on each call. If the holder returns null, an exception
 * is thrown instead of a null being returned.
 */
package random;

import internal.Intrinsics;

import java.util.Random;

public final class PlatformRandom extends AbstractPlatformRandom {
    private final RandomHolder randomHolder;

    public PlatformRandom() {
        this.randomHolder = new RandomHolder();
    }

    @Override
    public Random getRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
