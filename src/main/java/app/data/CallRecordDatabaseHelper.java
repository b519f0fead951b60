/*
 * Opens the CallRecord.db SQLite file at schema version 6. On first creation it builds RECORDS,
 * for saved recordings with subscriber, timing, group and favourite data, and EXCEPTION, for
 * titled phone entries with type and action codes.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CallRecordDatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper calls onCreate when the file is missing and onUpgrade when its stored
     * version is below 6.
     */
    public CallRecordDatabaseHelper(Context context) {
      super(context, "CallRecord.db", null, 6);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE RECORDS (_id integer primary key " +
              "autoincrement, " +
			  "NameFile text not null, " + 
			  "PathFile text not null, " +
			  "PhoneSubscr text not null, " +
			  "NameSubscr text, " + /*имя подписчика*/
			  "DurationRec integer, " + /*длительность*/
			  "DateTimeRec integer not null, " + /*дата и время записи*/
              "GroupRecords integer not null, " + /*группа записей*/
			  "Favorite integer not null, " + /*избранное*/
			  "Comment text);" /*коммент*/

			  );
      
      db.execSQL("CREATE TABLE EXCEPTION (_id integer primary key " +
              "autoincrement, Title text not null, Phone text, Type integer not null, Action integer not null" +
              ");");
    }

    /**
     * Runs no steps, so a file first created at an earlier version keeps the schema it already
     * has.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    
}
