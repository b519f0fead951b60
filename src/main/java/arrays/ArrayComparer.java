/*
 * Static equality checks for short, int, byte and long arrays, each handing both arguments
 * straight to java.util.Arrays.equals.
 */
package arrays;

import java.util.Arrays;

class ArrayComparer extends ArrayEqualityBase {
    public static boolean compareShorts(short[] left, short[] right) {
        // Two null arrays compare equal, one null does not, otherwise length and each element in
        // order must match.
        return Arrays.equals(left, right);
    }

    public static boolean compareInts(int[] left, int[] right) {
        return Arrays.equals(left, right);
    }

    public static boolean compareBytes(byte[] left, byte[] right) {
        return Arrays.equals(left, right);
    }

    public static boolean compareLongs(long[] left, long[] right) {
        return Arrays.equals(left, right);
    }
}
