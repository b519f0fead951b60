/*
 * Public entry point that exposes the package-private comparer's four array checks with unchanged
 * results.
 */
package arrays;

public final class ArrayEquality extends ArrayComparer {
    public static boolean compareShorts(short[] left, short[] right) {
        // Qualifying with ArrayComparer reaches the hidden parent method; an unqualified call here
        // would recurse into this method.
        return ArrayComparer.compareShorts(left, right);
    }

    public static boolean compareInts(int[] left, int[] right) {
        return ArrayComparer.compareInts(left, right);
    }

    public static boolean compareBytes(byte[] left, byte[] right) {
        return ArrayComparer.compareBytes(left, right);
    }

    public static boolean compareLongs(long[] left, long[] right) {
        return ArrayComparer.compareLongs(left, right);
    }
}
