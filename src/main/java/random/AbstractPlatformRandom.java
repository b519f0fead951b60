/*
 * Adapts a java.util.Random from subclasses to RandomBase. Every draw calls getRandom() again, and
 * nextIntBelow inherits Random.nextInt's rejection of bounds that are not positive.
 */
package random;

import java.util.Random;

public abstract class AbstractPlatformRandom extends RandomBase {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return RecordDbHelper.takeUpperBits(getRandom().nextInt(), bitCount);
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int from) {
        return getRandom().nextInt(from);
    }
}
