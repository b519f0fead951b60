/*
 * Reads one int or string column from a Cursor, returning -1 or an empty string when there is no
 * cursor. The FromRow variants can first move to the first row and can close the cursor
 * afterwards, so a one-row query result can be read and released in one call.
 */
package app.data;

import android.database.Cursor;

public class CursorReader {
    public static int readInt(Cursor cursor, String column) {
        if (cursor == null)
            return -1;
        return cursor.getInt(cursor.getColumnIndex(column));
    }

    public static int readIntFromRow(Cursor cursor, String column, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null)
            return -1;
        // The finally block closes the cursor even on the early returns, including the
        // empty-result case below.
        try {
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return readInt(cursor, column);
                }
                // An empty cursor, where moveToFirst fails, gives -1, the same as a null cursor.
                return -1;
            } else
                return readInt(cursor, column);
        } finally {
            if (closeCursor)
                cursor.close();
        }
    }

    public static String readString(Cursor cursor, String column) {
        if (cursor == null)
            return "";
        return cursor.getString(cursor.getColumnIndex(column));
    }

    public static String readStringFromRow(Cursor cursor, String column, Boolean moveToFirst, Boolean closeCursor) {
        if (cursor == null)
            return "";
        try {
            // When moveToFirst is false, the caller must already have the cursor on a row.
            if (moveToFirst) {
                if (cursor.moveToFirst()) {
                    return readString(cursor, column);
                }
                return "";
            } else
                return readString(cursor, column);
        } finally {
            if (closeCursor)
                cursor.close();
        }
    }
}
