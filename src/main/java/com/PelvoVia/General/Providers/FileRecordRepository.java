/*
 * Static wrappers over two provider URIs of the file-cloud table: fileUri for plain reads and
 * writes, and rawUri, which only queryCloud reads. Each call goes straight to the caller's
 * ContentResolver, so nothing is shared apart from the two URIs. Single-row deletes and lookups
 * append the id to the URI path, while updateById sends the table URI with a bound "_id"
 * condition, so the provider is reached in both forms. Cursors returned here belong to the caller,
 * who must close them and handle a null result.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.preferences.CallRecordingUtils;

import java.util.List;

public class FileRecordRepository {

    public static final Uri fileUri = DBContentProvider.FileCloudTable.contentUri;
    public static final Uri fileCloudUri = DBContentProvider.FileCloudTable.rawUri;

    public static int deleteWhere(Context context, String selection, String[] selectionArgs) {
        return context.getContentResolver().delete(fileUri, selection, selectionArgs);
    }

    public static long deleteById(Context context, int id) {
        // withAppendedId puts the id as the last path segment, e.g. id 12 targets fileUri/12, so
        // no selection is passed.
        Uri uriId = ContentUris.withAppendedId(fileUri, id);
        return context.getContentResolver().delete(uriId, null, null);
    }

    public static Cursor queryAll(Context context) {
        return context.getContentResolver().query(fileUri, null, null, null, null);
    }

    public static Cursor query(Context context, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return context.getContentResolver().query(fileUri, projection, selection, selectionArgs, sortOrder);
    }

    public static Cursor queryById(Context context, int id) {
        Uri uriId = ContentUris.withAppendedId(fileUri, id);
        return context.getContentResolver().query(uriId, null, null, null, null);
    }

    public static Cursor queryByIdProjection(Context context, String[] fields, int id) {
        Uri uriId = ContentUris.withAppendedId(fileUri, id);
        return context.getContentResolver().query(uriId, fields, null, null, null);
    }

    public static Cursor queryByIds(Context context, List<Integer> ids) {
        // The clause from buildInClause is the whole selection and no arguments follow, so it has
        // to carry the id values itself.
        return context.getContentResolver().query(fileUri, null, CallRecordingUtils.buildInClause("_id", ids), null, null);
    }

    public static Cursor queryByIdArray(Context context, int[] ids) {
        return context.getContentResolver().query(fileUri, null, CallRecordingUtils.buildArrayInClause("_id", ids), null, null);
    }

    public static Cursor queryByName(Context context, String name) {
        String selection = String.format("%s = ?", "NameFile");
        String[] selectionArgs = new String[]{name};
        // The name is bound as an argument, so quotes inside it need no escaping.
        return context.getContentResolver().query(fileUri, null, selection, selectionArgs, null);
    }

    public static Cursor queryCloud(Context context, String selection, String sortOrder) {
        // Only the caller's selection text and sort go to the provider, with no selection
        // arguments, so any values must already be written into the selection.
        return context.getContentResolver().query(fileCloudUri, null, selection, null, sortOrder);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(fileUri, values);
    }

    /** The call processing's name for insert. */
    public static Uri insert3(Context context, ContentValues values) {
        return insert(context, values);
    }

    public static int updateWhere(Context context, ContentValues values, String where, String[] whereArgs) {
        return context.getContentResolver().update(fileUri, values, where, whereArgs);
    }

    public static long updateById(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "_id");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        // ContentResolver.update returns an int row count, widened here to long; 0 means no row
        // had that id.
        return context.getContentResolver().update(fileUri, values, selection, selectionArgs);
    }
}
