/*
 * Defines random draws built from three primitives plus a shared range method. The nested Default
 * singleton forwards every call to defaultImpl, which PlatformImplementationsLoader loads once
 * when the class initializes. When serialized, Default is replaced by Serialized, which resolves
 * back to the same Default instance.
 */
package random;

import internal.DefaultConstructorMarker;

import platform.PlatformImplementationsLoader;

import java.io.Serializable;

public abstract class RandomBase {
    public static final Default Default = new Default(null);
    private static final RandomBase defaultImpl = PlatformImplementationsLoader.INSTANCE.load();

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract int nextIntBelow(int from);

    public static final class Default extends RandomBase implements Serializable {
        private Default() {
        }

        public Default(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Writing the Serialized marker instead of Default means deserialization returns the
         * existing singleton rather than a second instance.
         */
        private final Object writeReplace() {
            return Serialized.instance;
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomBase.getDefaultImpl().nextBits(bitCount);
        }

        @Override
        public int nextInt2() {
            return RandomBase.getDefaultImpl().nextInt2();
        }

        @Override
        public int nextIntBelow(int from) {
            return RandomBase.getDefaultImpl().nextIntBelow(from);
        }

        @Override
        public int nextIntInRange(int from, int until) {
            return RandomBase.getDefaultImpl().nextIntInRange(from, until);
        }

        private static final class Serialized implements Serializable {
            private static final long serialVersionUID = 0;
            public static final Serialized instance = new Serialized();

            private final Object readResolve() {
                return RandomBase.Default;
            }
        }
    }

    public static final RandomBase getDefaultImpl() {
        return defaultImpl;
    }

    /**
     * Returns a value from from (inclusive) up to until (exclusive), once checkRangeBounds has
     * accepted the bounds.
     */
    public int nextIntInRange(int from, int until) {
        int rnd;
        int bits;
        RecordDbHelper.checkRangeBounds(from, until);
        int n = until - from;
        // The size n is used directly when it is positive, or when it overflowed to exactly
        // Integer.MIN_VALUE.
        if (n > 0 || n == Integer.MIN_VALUE) {
            // Power of two: take the needed number of upper bits directly
            if (((-n) & n) == n) {
                // For a power of two, the exact number of bits is drawn. For example, n = 8 gives
                // (-8 & 8) = 8, three bits, and from plus a value from 0 to 7.
                int bitCount = RecordDbHelper.fastLog2(n);
                return from + nextBits(bitCount);
            }
            do {
                // Shifting right by one keeps 31 non-negative bits, so the remainder is never
                // negative.
                bits = nextInt2() >>> 1;
                rnd = bits % n;
            } while ((bits - rnd) + (n - 1) < 0);
            return from + rnd;
        }
        // Range size overflows int: draw until the value falls inside the range
        int v;
        // Here n is negative because until - from overflowed. Full ints are drawn until one falls
        // in the range; each draw lands inside with probability above one half.
        do {
            v = nextInt2();
        } while (from > v || v >= until);
        return v;
    }
}
