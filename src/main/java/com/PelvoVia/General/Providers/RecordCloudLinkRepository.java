/*
 * Static wrappers over the record-cloud table's four provider URIs: recordCloudUri holds rows
 * keyed by Fk_id_record and Fk_id_cloud and takes every write, while rawUri, raw2Uri and countUri
 * are only read, through queryFiltered, queryLinks and queryByCloud. All calls go directly to the
 * caller's ContentResolver with nothing kept between them, and returned cursors are the caller's
 * to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RecordCloudLinkRepository {

    public static final Uri recordCloudUri = DBContentProvider.RecordCloudTable.contentUri;
    public static final Uri cloudUri = DBContentProvider.RecordCloudTable.rawUri;
    public static final Uri cloudLinkUri = DBContentProvider.RecordCloudTable.raw2Uri;
    /**
     * The provider's count URI; it serves queryByCloud.
     */
    public static final Uri cloudCountUri = DBContentProvider.RecordCloudTable.countUri;

    public static int insertAll(Context context, ContentValues[] values) {
        // bulkInsert sends the whole array in one call and returns how many rows were inserted.
        return context.getContentResolver().bulkInsert(recordCloudUri, values);
    }

    public static Cursor query(Context context, String[] projection, String selector, String[] selectionArgs, String sort) {
        return context.getContentResolver().query(recordCloudUri, projection, selector, selectionArgs, sort);
    }

    public static Cursor queryByCloud(Context context, String selection) {
        // Only the caller's selection text is sent, with no arguments or sort, so any values must
        // already be in that text.
        return context.getContentResolver().query(cloudCountUri, null, selection, null, null);
    }

    public static Cursor queryLinks(Context context) {
        return context.getContentResolver().query(cloudLinkUri, null, null, null, null);
    }

    public static Cursor queryByRecordAndCloud(Context context, int recordId, int cloudId) {
        // Both ids are written into the text, e.g. record 4 and cloud 2 give "Fk_id_record = 4 and
        // Fk_id_cloud = 2".
        String where = String.format("%s = %s and %s = %s", "Fk_id_record", recordId, "Fk_id_cloud", cloudId);
        return context.getContentResolver().query(recordCloudUri, null, where, null, null);
    }

    public static Cursor queryByRecord(Context context, int id) {
        // Matches every row of that record, one per linked cloud entry the table holds.
        String where = String.format("%s = %s", "Fk_id_record", id);
        return context.getContentResolver().query(recordCloudUri, null, where, null, null);
    }

    public static Cursor queryFiltered(Context context, String selection, String sortOrder) {
        return context.getContentResolver().query(cloudUri, null, selection, null, sortOrder);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(recordCloudUri, values);
    }

    public static int updateWhere(Context context, ContentValues values, String where, String[] whereArgs) {
        return context.getContentResolver().update(recordCloudUri, values, where, whereArgs);
    }

    public static long updateByRecordAndCloud(Context context, ContentValues values, int recordId, int cloudId) {
        // Here the same pair is bound instead, as two arguments in the order record then cloud to
        // fill the two placeholders; the count is widened to long.
        String selection = String.format("%s =? and %s =?", "Fk_id_record", "Fk_id_cloud");
        String[] selectionArgs = new String[]{String.valueOf(recordId), String.valueOf(cloudId)};
        return context.getContentResolver().update(recordCloudUri, values, selection, selectionArgs);
    }
}
