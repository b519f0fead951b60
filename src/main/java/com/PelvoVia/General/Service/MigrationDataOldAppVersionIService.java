/*
 * Copies call-record rows from an older SQLite database file into the current record store, then
 * deletes that file. An intent with the MIGRATION action reaches onHandleIntent on the
 * IntentService worker thread, which calls migrateOldRecords. That method opens the database
 * through the shared db and dbHelper fields, reads every RECORDS row via queryOldRecords, and
 * passes each converted row to FileRecordRepository.insert. It closes the database before removing
 * the file. onCreate must run first because it sets the application context that every later step
 * uses.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.PelvoVia.General.Providers.FileRecordRepository;

import java.io.File;
import java.util.Date;

import app.data.CallRecordDatabaseHelper;
import app.data.CallRecordValues;

import app.preferences.CallRecordingUtils;

public class MigrationDataOldAppVersionIService extends IntentService {

    private Context mContext;
    public SQLiteDatabase 		db;
    public CallRecordDatabaseHelper	dbHelper;

    public MigrationDataOldAppVersionIService() {
        super(MigrationDataOldAppVersionIService.class.getSimpleName());
    }

    private Cursor queryOldRecords() {
        String[] projection = {
                "_id",
                "NameFile",
                "PathFile",
                "NameSubscr",
                "PhoneSubscr",
                "GroupRecords",
                "DurationRec",
                "DateTimeRec",
                "Favorite",
                "Comment"
        };
        Cursor cursor = null;
        try {
            // Any failure here, such as the RECORDS table being absent, is swallowed and leaves
            // the cursor null, which migrateOldRecords treats as nothing to migrate.
            cursor = db.query("RECORDS", projection, null, null, null, null, null);
        } catch (Exception e){
            //ignore
        }
        return cursor;
    }

    private void migrateOldRecords(boolean startServiceAfterMigration) {
        File oldDbFile = mContext.getDatabasePath("CallRecord.db");
        // No old database file means there is nothing to copy, so the method returns without
        // opening a database.
        if (!oldDbFile.exists())
            return;
        openDatabase();
        Cursor cursor = queryOldRecords();
        try {
        // Only databases with schema version 6 or newer are migrated
        if(cursor != null && db.getVersion() >= 6) {

            int fileColumnIndex = cursor.getColumnIndex("NameFile");
            int fileColumnIndex1 = cursor.getColumnIndex("PathFile");
            int dateTimeColumnIndex = cursor.getColumnIndex("DateTimeRec");
            int subscNameColumnIndex = cursor.getColumnIndex("NameSubscr");
            int subscPhoneColumnIndex = cursor.getColumnIndex("PhoneSubscr");
            int durationColumnIndex = cursor.getColumnIndex("DurationRec");
            int groupRecordsColumnIndex = cursor.getColumnIndex("GroupRecords");
            int favoriteColumnIndex = cursor.getColumnIndex("Favorite");
            int commentColumnIndex = cursor.getColumnIndex("Comment");
            while (cursor.moveToNext()) {
                String file = cursor.getString(fileColumnIndex);
                String path = cursor.getString(fileColumnIndex1);
                // The file size comes from disk, not from the old row, and File.length yields 0
                // when nothing exists at path. DateTimeRec is read as epoch milliseconds, turned
                // into a Date and formatted as text by CallRecordingUtils.formatDate.
                ContentValues contentValues = CallRecordValues.createCallRecordValues(
                        file,
                        path,
                        new File(path).length(),
                        cursor.getString(subscNameColumnIndex),
                        cursor.getString(subscPhoneColumnIndex),
                        cursor.getInt(groupRecordsColumnIndex),
                        cursor.getInt(durationColumnIndex),
                        CallRecordingUtils.formatDate(new Date(cursor.getLong(dateTimeColumnIndex))),
                        cursor.getInt(favoriteColumnIndex),
                        0,
                        0,
                        cursor.getString(commentColumnIndex)
                );
                FileRecordRepository.insert(mContext, contentValues); // FileRecordRepository names it insert
            }

        }
        } finally {
            // The cursor is closed even if a row conversion throws. Closing the database and
            // deleting the file happen only after the loop ends normally.
            if (cursor != null) cursor.close();
        }

        closeDatabase();
        try {
            // Removing the old file after the copy means the existence check at the top stops a
            // later run from inserting the same rows again.
            oldDbFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An existing helper and an open connection are reused, so calling this twice does not open a
     * second connection.
     */
    public void openDatabase() {
        if (dbHelper == null)
            dbHelper = new CallRecordDatabaseHelper(mContext);

        if (db == null || !db.isOpen())
            db = dbHelper.getWritableDatabase();
    }

    public void closeDatabase() {
        if (db != null) db.close();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this.getApplicationContext();
        // With redelivery off, an intent interrupted by the process being killed is not delivered
        // again.
        setIntentRedelivery(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            boolean startServiceAfterMigration = intent.getBooleanExtra("com.PelvoVia.General.Service.extra.EXTRA_START_SERV_RESC_AFTER_MIGRATION", false);
            // Intents with any other action, or a null intent, do nothing.
            if ("com.PelvoVia.General.Service.action.MIGRATION".equals(action)) {
                migrateOldRecords(startServiceAfterMigration);
            }
        }
    }

}
