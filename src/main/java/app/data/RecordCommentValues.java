/*
 * Stores time-marked comments attached to a recording through Fk_id_record. The two builders
 * differ only in the time mark: one takes an int and formats it with DatabaseNamer.formatTimeMark,
 * the other takes text that is already formatted. Both keep the trimmed comment and a lower-cased
 * copy in Comment_SRC. The getters and Closing variants read columns back, falling back to -1 or
 * an empty string.
 */
package app.data;

import android.content.ContentValues;

import app.filenames.DatabaseNamer;

public class RecordCommentValues {

    // Метод для создания ContentValues
    public static ContentValues createCommentValues(int fkIdRecord, int timeMark, String comment) {
        ContentValues values = new ContentValues();

        if (fkIdRecord >= 0) values.put("Fk_id_record", fkIdRecord);
        if (comment != null) {
            values.put("Comment", comment.trim());
            // Comment_SRC holds the trimmed lower-case copy, made with the default locale.
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        // A time mark of 0 is kept and formatted; only a negative mark leaves out TimeMark.
        if (timeMark >= 0) values.put("TimeMark", DatabaseNamer.formatTimeMark(timeMark));

        return values;
    }

    public static ContentValues createCommentWithTimeValues(int fkIdRecord, String timeMark, String comment) {
        ContentValues values = new ContentValues();

        if (fkIdRecord >= 0) values.put("Fk_id_record", fkIdRecord);
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        // The text is stored as given, neither trimmed nor formatted, so matching the format of
        // the int builder is left to the caller.
        if (timeMark != null) values.put("TimeMark", timeMark);

        return values;
    }

    // Методы для получения данных из курсора
    public static String getComment(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("Comment"));
    }

    public static int getId(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("_id"));
    }

    public static int getFkIdRecord(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("Fk_id_record"));
    }

    /**
     * Returns -1 for a null cursor, or for an empty one when moveToFirst is true. When
     * closeCursorAfter is true, the finally block closes the cursor whichever way the method
     * exits.
     */
    public static int getFkIdRecordClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return -1;

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return -1;
                }
            }

            return getFkIdRecord(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }

    public static String getTimeMark(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("TimeMark"));
    }

    /**
     * Same contract as getFkIdRecordClosing, with an empty string as the fallback.
     */
    public static String getTimeMarkClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return "";

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return "";
                }
            }

            return getTimeMark(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }
}
