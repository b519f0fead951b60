/*
 * Static wrappers over the file table's three provider URIs: the private contactUri takes all
 * writes and the id, id-list and phone lookups, while the public phoneUri and nameUri are only
 * queried, by queryPhone and queryByName. Each call goes straight to the caller's ContentResolver.
 * countById is the only method here that consumes its own cursor; every other cursor is returned
 * for the caller to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.preferences.CallRecordingUtils;

import java.util.ArrayList;

public class PhoneContactRepository {

    private static final Uri contactUri = DBContentProvider.FileTable.contentUri;
    public static final Uri phoneUri = DBContentProvider.FileTable.rawUri;
    public static final Uri nameUri = DBContentProvider.FileTable.childUri;

    public static int deleteById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(contactUri, id);
        return context.getContentResolver().delete(uriId, null, null);
    }

    public static Cursor query(Context context, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return context.getContentResolver().query(contactUri, projection, selection, selectionArgs, sortOrder);
    }

    /** How many rows the id has (0 or 1); CallRecordRepository.exists asks it. */
    public static int countById(Context context, int id) {
        Cursor cursor = queryById(context, id);
        try {
            // A null cursor counts as 0, and the finally block closes a non-null cursor even if
            // getCount throws, so the count leaves no cursor open.
            return cursor == null ? 0 : cursor.getCount();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public static Cursor queryById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(contactUri, id);
        return context.getContentResolver().query(uriId, null, null, null, null);
    }

    public static Cursor queryByIds(Context context, ArrayList<Integer> ids) {
        // The built clause is the whole selection with no arguments, so the ids are written into
        // it.
        return context.getContentResolver().query(contactUri, null, CallRecordingUtils.buildInClause("_id", ids), null, null);
    }

    public static Cursor queryByPhone(Context context, String phone) {
        String selection = String.format("%s = ?", "Phone");
        String[] selectionArgs = new String[]{phone};
        // The phone value is bound as an argument rather than written into the filter text.
        return context.getContentResolver().query(contactUri, null, selection, selectionArgs, null);
    }

    public static Cursor queryByName(Context context, String selection, String sort) {
        // Takes caller-written selection text and a sort order rather than a name value, and reads
        // nameUri instead of contactUri.
        return context.getContentResolver().query(nameUri, null, selection, null, sort);
    }

    public static Cursor queryPhone(Context context, String selection, String sort) {
        return context.getContentResolver().query(phoneUri, null, selection, null, sort);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(contactUri, values);
    }

    public static long updateById(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "_id");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        // The update goes through the table URI with a bound "_id" rather than an appended id; the
        // int row count is widened to long.
        return context.getContentResolver().update(contactUri, values, selection, selectionArgs);
    }
}
