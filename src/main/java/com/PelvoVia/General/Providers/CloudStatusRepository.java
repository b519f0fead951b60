/*
 * Static helpers that run each operation against the status table's content URI through the
 * caller's ContentResolver, so no state is kept between calls; each method returns the resolver's
 * result (row count, cursor or new row URI) for the caller to check, and cursors are the caller's
 * to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CloudStatusRepository {

    private static final Uri statusUri = DBContentProvider.StatusTable.contentUri;

    public static int deleteAll(Context context) {
        // A null selection removes every row; the return is how many rows the provider deleted.
        return context.getContentResolver().delete(statusUri, null, null);
    }

    public static Cursor queryAll(Context context) {
        return context.getContentResolver().query(statusUri, null, null, null, null);
    }

    public static Cursor queryByType(Context context, int typeCloud) {
        // The type is written into the filter text, e.g. typeCloud 3 gives "Status = 1 and
        // TypeCloud = 3", so only rows with Status 1 match.
        String selection = String.format("%s = 1 and %s = %s", "Status", "TypeCloud", typeCloud);
        return context.getContentResolver().query(statusUri, null, selection, null, null);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(statusUri, values);
    }

    public static long updateById(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "_id");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        return context.getContentResolver().update(statusUri, values, selection, selectionArgs);
    }
}
