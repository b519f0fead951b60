/*
 * Converts a contact action entry, made of a title, a phone number and two integer codes, to
 * ContentValues and reads its columns back. Null strings and negative codes are left out of the
 * values. The getters return -1 or an empty string when the cursor is null.
 */
package app.data;

import android.content.ContentValues;

public class ContactActionValues {

    // Method to create ContentValues
    public static ContentValues createActionValues(String title, String phone, int type, int action) {
        ContentValues values = new ContentValues();

        // Title and phone are stored trimmed, so comparisons with them should use trimmed text.
        if (title != null) values.put("Title", title.trim());
        if (phone != null) values.put("Phone", phone.trim());
        // A type or action of 0 is written; only negative codes are skipped.
        if (type >= 0) values.put("Type", type);
        if (action >= 0) values.put("Action", action);

        return values;
    }

    // Methods to get data from cursor
    public static int getAction(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("Action"));
    }

    public static int getId(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("_id"));
    }

    /**
     * Moves to the first row only when asked, and returns -1 for a null cursor or an empty one.
     * When closeCursorAfter is true, the finally block closes the cursor however the method exits.
     */
    public static int getIdClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return -1;

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return -1;
                }
            }

            return getId(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }

    public static String getPhone(android.database.Cursor cursor) {
        // A null cursor yields an empty string. A non-null cursor must be on a row that has a
        // Phone column.
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("Phone"));
    }

    public static String getTitle(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("Title"));
    }

    public static int getType(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("Type"));
    }
}
