/*
 * Static wrappers over the call-record table, reached through four provider URIs: fileUri for
 * ordinary reads and writes, and rawUri, childUri and sequenceUri, which are only queried, by
 * queryDetail, queryCloud and queryStatus. Every method passes straight to the caller's
 * ContentResolver with no state kept between calls. Single-row delete and query append the id to
 * the URI, whereas updateById filters the table URI with a bound "_id" argument. Callers own each
 * returned cursor and must close it.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.preferences.CallRecordingUtils;

import java.util.ArrayList;

public class NameFileRepository {

    public static final Uri fileUri = DBContentProvider.CallRecordTable.contentUri;
    public static final Uri fileDetailUri = DBContentProvider.CallRecordTable.rawUri;
    public static final Uri fileCloudUri = DBContentProvider.CallRecordTable.childUri;
    public static final Uri fileStatusUri = DBContentProvider.CallRecordTable.sequenceUri;

    public static int deleteById(Context context, int id) {
        // For example id 7 targets fileUri/7; the result is how many rows the provider removed, 0
        // if none matched.
        Uri uriId = ContentUris.withAppendedId(fileUri, id);
        return context.getContentResolver().delete(uriId, null, null);
    }

    public static int deleteWhere(Context context, String selection, String[] selectionArgs) {
        return context.getContentResolver().delete(fileUri, selection, selectionArgs);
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

    public static Cursor queryByIds(Context context, ArrayList<Integer> ids) {
        // The built clause is the full selection text with no arguments after it, so the ids have
        // to be embedded inline.
        return context.getContentResolver().query(fileUri, null, CallRecordingUtils.buildInClause("_id", ids), null, null);
    }

    public static Cursor queryByName(Context context, String name) {
        String selection = String.format("%s =?", "NameFile");
        String[] selectionArgs = new String[]{name};
        // Binding the name as an argument keeps quotes in it from breaking the filter.
        return context.getContentResolver().query(fileUri, null, selection, selectionArgs, null);
    }

    public static Cursor queryCloud(Context context, String selection, String sort) {
        // Sends the caller's selection and sort to childUri with no arguments, so values must
        // already be in the selection text.
        return context.getContentResolver().query(fileCloudUri, null, selection, null, sort);
    }

    public static Cursor queryDetail(Context context, String selection, String sort) {
        return context.getContentResolver().query(fileDetailUri, null, selection, null, sort);
    }

    public static Cursor queryStatus(Context context){
        // No selection or sort is given, so every row the sequence URI exposes comes back in
        // whatever order the provider uses.
        return context.getContentResolver().query(fileStatusUri, null, null, null, null);
    }

    public static Uri insert(Context context, ContentValues values) {
        return context.getContentResolver().insert(fileUri, values);
    }

    public static int updateWhere(Context context, ContentValues values, String where, String[] whereArgs) {
        return context.getContentResolver().update(fileUri, values, where, whereArgs);
    }

    public static long updateById(Context context, ContentValues values, int id) {
        String selection = String.format("%s =?", "_id");
        String[] selectionArgs = new String[]{String.valueOf(id)};
        // Returns the int row count from update, widened to long.
        return context.getContentResolver().update(fileUri, values, selection, selectionArgs);
    }
}
