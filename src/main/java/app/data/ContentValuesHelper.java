/*
 * Puts values into ContentValues only when usable: a negative number or a null string leaves the
 * key unset, so -1 placeholders are not written.
 */
package app.data;

import android.content.ContentValues;

public class ContentValuesHelper {
    public static void putNonNegativeInt(ContentValues contentValues, String key, int value) {
        if (value >= 0) {
            contentValues.put(key, Integer.valueOf(value));
        }
    }

    public static void putNonNegativeLong(ContentValues contentValues, String key, long value) {
        if (value >= 0) {
            contentValues.put(key, Long.valueOf(value));
        }
    }

    public static void putTrimmedString(ContentValues contentValues, String key, String value) {
        if (value != null) {
            // Leading and trailing whitespace is removed; a string that trims to empty is still
            // put.
            contentValues.put(key, value.trim());
        }
    }
}
