/*
 * Creates the SQLite file callrecorder.db at schema version 1. SQLiteOpenHelper calls onCreate
 * once, when the file is first created, to build both tables in a single pass.
 */
package app.callrecorder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the records database and creates the RECORDS and EXCEPTION tables that RecordDatabase reads.
 */
public class RecordDbHelper extends SQLiteOpenHelper {

    public RecordDbHelper(Context context) {
        // A null CursorFactory gives the default cursors. SQLiteOpenHelper compares version 1 with
        // the version stored in the file to decide between onCreate and onUpgrade.
        super(context, "callrecorder.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because _id is AUTOINCREMENT, the ids of deleted records are not handed out again.
        db.execSQL("CREATE TABLE RECORDS (_id INTEGER PRIMARY KEY AUTOINCREMENT, NameFile TEXT, PathFile TEXT, "
                + "NameSubscr TEXT, PhoneSubscr TEXT, GroupRecords INTEGER, DurationRec INTEGER, DateTimeRec INTEGER, "
                + "Favorite INTEGER, Comment TEXT)");
        db.execSQL("CREATE TABLE EXCEPTION (_id INTEGER PRIMARY KEY AUTOINCREMENT, Action INTEGER, Phone TEXT, "
                + "Title TEXT, Type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
