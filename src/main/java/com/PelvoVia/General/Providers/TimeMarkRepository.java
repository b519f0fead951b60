/*
 * Same shape as the record-time helpers but bound to TimeTable's URI, with rows tied to a record
 * by Fk_id_record and ordered by TimeMark. queryAfter and queryBefore return the marks after or
 * before a time converted by CallRecordingUtils.getEncodingName and compared as a quoted value,
 * closest first, while queryAtTime and queryById pick exact rows. Every call is a single
 * ContentResolver operation with no shared state.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.preferences.CallRecordingUtils;

public class TimeMarkRepository {

    public static final Uri timeMarkUri = DBContentProvider.TimeTable.contentUri;

    public static int deleteById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(timeMarkUri, id);
        return context.getContentResolver().delete(uriId, null, null);
    }

    public static Cursor queryAfter(Context context, int recordId, int timeMark) {
        // For record 3 the filter keeps rows with Fk_id_record = 3 and TimeMark greater than the
        // quoted converted time; ascending order makes the first row the next mark.
        String where = String.format("%s = %s and %s > '%s'", "Fk_id_record", recordId, "TimeMark", CallRecordingUtils.getEncodingName(timeMark));
        return context.getContentResolver().query(timeMarkUri, null, where, null, "TimeMark" + " asc");
    }

    public static Cursor queryBefore(Context context, int recordId, int timeMark) {
        // Descending order here makes the first row the closest earlier mark.
        String where = String.format("%s = %s and %s < '%s'", "Fk_id_record", recordId, "TimeMark", CallRecordingUtils.getEncodingName(timeMark));
        return context.getContentResolver().query(timeMarkUri, null, where, null, "TimeMark" + " desc");
    }

    public static Cursor queryAtTime(Context context, int recordId, String timeMark) {
        String where = String.format("%s = %s and %s = ?", "Fk_id_record", recordId, "TimeMark");
        // Unlike the two range queries, the mark goes in as a bound argument exactly as given,
        // with no getEncodingName conversion.
        return context.getContentResolver().query(timeMarkUri, null, where, new String[]{String.valueOf(timeMark)}, null);
    }

    public static Cursor queryById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(timeMarkUri, id);
        return context.getContentResolver().query(uriId, null, null, null, null);
    }

    public static Cursor queryByRecord(Context context, int recordId) {
        String selection = String.format("%s = %s", "Fk_id_record", recordId);
        // Returns every mark of the record, with no sort order requested.
        return context.getContentResolver().query(timeMarkUri, null, selection, null, null);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(timeMarkUri, values);
    }

    public static long updateById(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "_id");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        return context.getContentResolver().update(timeMarkUri, values, selection, selectionArgs);
    }
}
