/*
 * Maps one call-recording row between Java values and database columns. createCallRecordValues
 * builds ContentValues from its arguments and leaves out any column whose argument is null or
 * negative, so one builder serves both inserts and partial updates. createRecordValuesFromFile
 * takes the subscriber name, phone and date from a recording's file name, optionally measures its
 * duration, and passes all of this to that builder. The getters read single columns from a
 * positioned cursor. The Closing variants can also move to the first row and close the cursor
 * afterwards.
 */
package app.data;

import android.content.ContentValues;

import app.filenames.DatabaseNamer;
import app.recorder.RecorderPaths;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CallRecordValues {

    // Метод для создания ContentValues для CallRecordValues
    public static ContentValues createCallRecordValues(String nameFile, String pathFile, long fileSize, String nameSubscr, String phoneSubscr, int callType, int durationRec, String dateTimeRec, int favorite, int hide, int isEdited, String comment) {
        // A negative int or a null string means the column is omitted. For example, favorite = -1
        // leaves out Favorite, so an update built this way changes only the columns that were
        // supplied.
        ContentValues values = new ContentValues();

        if (nameFile != null) values.put("NameFile", nameFile.trim());
        if (pathFile != null) values.put("PathFile", pathFile.trim());
        // A size of 0 is still stored; only negative sizes are left out.
        if (fileSize >= 0) values.put("FileSize", fileSize);
        if (nameSubscr != null) {
            values.put("NameSubscr", nameSubscr.trim());
            // A lower-cased copy goes into NameSubscr_SRC next to the trimmed original.
            // toLowerCase uses the default locale.
            values.put("NameSubscr_SRC", nameSubscr.toLowerCase().trim());
        }
        if (phoneSubscr != null)
            values.put("PhoneSubscr", phoneSubscr.trim());
        if (callType >= 0) values.put("CallType", callType);
        if (durationRec >= 0) values.put("DurationRec", durationRec);
        // DateTimeRec is stored as given, without trimming, unlike the other string columns.
        if (dateTimeRec != null) values.put("DateTimeRec", dateTimeRec);
        if (favorite >= 0) values.put("Favorite", favorite);
        if (hide >= 0) values.put("Hide", hide);
        if (isEdited >= 0) values.put("IsEdited", isEdited);
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }

        return values;
    }

    // Методы для получения данных из курсора для CallRecordValues
    public static int getCallType(android.database.Cursor cursor) {
        // The cursor must be on a row that has this column, because getColumnIndex returns -1 for
        // an unknown name. A null cursor yields -1.
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("CallType"));
    }

    public static String getComment(android.database.Cursor cursor) {
        // A null cursor yields an empty string here rather than null.
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("Comment"));
    }

    public static int getCountMarks(android.database.Cursor cursor) {
        // createCallRecordValues never writes CountMarks, so the cursor must come from a query
        // that supplies this column.
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("CountMarks"));
    }

    public static String getDateTime(android.database.Cursor cursor) { return getDateTimeRec(cursor); } // SyncSpRecordIService's name

    public static String getDateTimeRec(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("DateTimeRec"));
    }

    public static int getDurationRec(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("DurationRec"));
    }

    /**
     * Returns -1 for a null cursor, and also for an empty cursor when moveToFirst is true. When
     * moveToFirst is false, the cursor must already be on a row. If closeCursorAfter is true, the
     * finally block closes the cursor even after an early return or a failed read. A null Boolean
     * argument throws on unboxing.
     */
    public static int getDurationRecClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return -1;

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return -1;
                }
            }

            return getDurationRec(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }

    public static int getFavorite(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("Favorite"));
    }

    /**
     * This follows the same contract as getDurationRecClosing: -1 for a null or empty cursor, and
     * the cursor is closed in finally when asked.
     */
    public static int getFavoriteClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return -1;

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return -1;
                }
            }

            return getFavorite(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }

    public static int getFileSize(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("FileSize"));
    }

    public static int getHide(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("Hide"));
    }

    public static int getId(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("_id"));
    }

    /**
     * Same contract: -1 for a null cursor, or for an empty one when moving to the first row. The
     * cursor is closed afterwards if requested.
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

    public static int getIsChange(android.database.Cursor cursor) {
        // createCallRecordValues never writes IsChange, so this reads a column that the query has
        // to provide.
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("IsChange"));
    }

    public static int getIsEdited(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("IsEdited"));
    }

    public static String getNameFile(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("NameFile"));
    }

    public static String getNameSubscr(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("NameSubscr"));
    }

    public static String getPathFile(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("PathFile"));
    }

    /**
     * This is the string form of the same contract: an empty string on a null or empty cursor,
     * with optional closing in finally.
     */
    public static String getPathFileClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return "";

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return "";
                }
            }

            return getPathFile(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }

    public static String getPhoneSubscr(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.getString(cursor.getColumnIndex("PhoneSubscr"));
    }

    /**
     * Same contract as getPathFileClosing, applied to the PhoneSubscr column.
     */
    public static String getPhoneSubscrClosing(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursorAfter) {
        if (cursor == null) return "";

        try {
            if (moveToFirst) {
                if (!cursor.moveToFirst()) {
                    return "";
                }
            }

            return getPhoneSubscr(cursor);
        } finally {
            if (closeCursorAfter) cursor.close();
        }
    }

    // Special method to create ContentValues for CallRecordValues
    public static ContentValues createRecordValuesFromFile(android.content.Context context, final String filePath, int callType, Boolean calcDuration, int favorite, int hide, int isEdited, String comment) throws java.text.ParseException {
        // The name must look like name_phone_date_time.ext. For example, with
        // Name_555_01-02-2024_13-45-10.m4a, the name is Name, the phone is 555, the date becomes
        // 01022024 and the time 13-45-10 becomes 134510. The combined text 01022024134510 is then
        // parsed with this pattern.
        SimpleDateFormat formatTemplate = new SimpleDateFormat("ddMMyyyyHHmmss");
        String fileName = DatabaseNamer.getFileName(filePath);
        // Square brackets are removed anywhere in the name before splitting, including inside the
        // subscriber part.
        String cleanFileName = fileName.replace("[", "").replace("]", "");

        // If an underscore is missing, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. The name needs three underscores, followed later by a
        // dot.
        int indexSearch = cleanFileName.indexOf("_");
        String nameSubscr = cleanFileName.substring(0, indexSearch);

        // The name field ends at the first underscore, so an underscore inside the name would
        // shift every later field.
        cleanFileName = cleanFileName.substring(indexSearch + 1);
        indexSearch = cleanFileName.indexOf("_");
        String phoneSubscr = cleanFileName.substring(0, indexSearch);

        cleanFileName = cleanFileName.substring(indexSearch + 1);
        indexSearch = cleanFileName.indexOf("_");
        String plainDate = cleanFileName.substring(0, indexSearch);

        plainDate = plainDate.replace("-", "");
        cleanFileName = cleanFileName.substring(indexSearch + 1);

        indexSearch = cleanFileName.indexOf(".");
        String plainTime = cleanFileName.substring(0, indexSearch);

        // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls over
        // instead of failing. Text that cannot be parsed throws ParseException out of this method.
        Date date = formatTemplate.parse((plainDate + plainTime).replace("-", ""));
        // The same formatter is re-patterned with RecorderPaths.dateTimeFormat, so the parsed Date
        // is written in the stored format.
        formatTemplate.applyPattern(RecorderPaths.dateTimeFormat);

        int duration = -1;
        // When calcDuration is false, duration stays -1 and DurationRec is left out of the values.
        if (calcDuration) {
            duration = DatabaseNamer.getDuration(context, filePath);
            // A zero or negative result from the context-based lookup falls back to reading the
            // duration from the file itself.
            if (duration <= 0) {
                duration = DatabaseNamer.getDurationFromFile(filePath);
            }
        }

        // File.length() returns 0 for a missing file, so FileSize is then stored as 0. The
        // untrimmed original fileName, brackets included, goes into NameFile.
        return createCallRecordValues(fileName, filePath, new File(filePath).length(), nameSubscr, phoneSubscr, callType, duration, formatTemplate.format(date), favorite, hide, isEdited, comment);
    }
}
