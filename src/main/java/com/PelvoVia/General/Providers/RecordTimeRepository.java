/*
 * Static access to the TimeMarkTable URI, whose rows are tied to a record through Fk_id_record and
 * ordered by TimeMark. queryAfter and queryBefore find marks on either side of a time by comparing
 * TimeMark with the value CallRecordingUtils.getEncodingName returns, sorted so the closest mark
 * comes first; queryAtTime matches one stored value exactly. All calls go straight to the caller's
 * ContentResolver, and cursors are the caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.preferences.CallRecordingUtils;

public class RecordTimeRepository {

    public static final Uri timeRecordUri = DBContentProvider.TimeMarkTable.contentUri;

    public static int deleteById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(timeRecordUri, id);
        return context.getContentResolver().delete(uriId, null, null);
    }

    public static Cursor queryAfter(Context context, int recordId, int timeMark) {
        // The converted time is quoted and compared with ">", and the ascending sort puts the
        // nearest later mark in the first row.
        String where = String.format("%s = %s and %s > '%s'", "Fk_id_record", recordId, "TimeMark", CallRecordingUtils.getEncodingName(timeMark));
        return context.getContentResolver().query(timeRecordUri, null, where, null, "TimeMark" + " asc");
    }

    public static Cursor queryBefore(Context context, int recordId, int timeMark) {
        // Mirrors queryAfter with "<" and a descending sort, so the first row is the nearest
        // earlier mark.
        String where = String.format("%s = %s and %s < '%s'", "Fk_id_record", recordId, "TimeMark", CallRecordingUtils.getEncodingName(timeMark));
        return context.getContentResolver().query(timeRecordUri, null, where, null, "TimeMark" + " desc");
    }

    public static Cursor queryAtTime(Context context, int recordId, String timeMark) {
        String where = String.format("%s = %s and %s = ?", "Fk_id_record", recordId, "TimeMark");
        // The mark is bound as an argument without conversion; String.valueOf turns a null mark
        // into the text "null".
        return context.getContentResolver().query(timeRecordUri, null, where, new String[]{String.valueOf(timeMark)}, null);
    }

    public static Cursor queryByRecord(Context context, int recordId) {
        String selection = String.format("%s = %s", "Fk_id_record", recordId);
        return context.getContentResolver().query(timeRecordUri, null, selection, null, null);
    }

    public static Cursor queryById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(timeRecordUri, id);
        return context.getContentResolver().query(uriId, null, null, null, null);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(timeRecordUri, values);
    }

    public static long updateById(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "_id");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        return context.getContentResolver().update(timeRecordUri, values, selection, selectionArgs);
    }
}
