/*
 * Static wrappers for the link table: bulk inserts and updates go to linkUri, and filtered reads
 * go to its rawUri, each as one call on the caller's ContentResolver.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RecordLinkRepository {

    public static final Uri linkUri = DBContentProvider.LinkTable.contentUri;
    public static final Uri detailUri = DBContentProvider.LinkTable.rawUri;

    public static int insertAll(Context context, ContentValues[] values) {
        return context.getContentResolver().bulkInsert(linkUri, values);
    }

    public static Cursor queryFiltered(Context context, String selection, String sortOrder) {
        return context.getContentResolver().query(detailUri, null, selection, null, sortOrder);
    }

    public static long updateByRecordId(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "Fk_id_record");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        // Every link row whose Fk_id_record equals id gets the values, so one call can change
        // several rows; the count is widened to long.
        return context.getContentResolver().update(linkUri, values, selection, selectionArgs);
    }
}
