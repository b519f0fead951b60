package arrays;

import java.util.List;

/**
 * Record id lists as the int arrays the sync helpers take.
 */
public final class IdArrays {

    public static int[] toIntArray(List<Integer> ids) {
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) result[i] = ids.get(i);
        return result;
    }
}
