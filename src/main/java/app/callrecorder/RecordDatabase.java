/*
 * Maps recordings and exception rules between in-memory objects and the SQLite tables RECORDS and
 * EXCEPTION. Callers open the connection with ensureOpen before queries, inserts or saves, while
 * loadRecords opens it itself and closes it when it finishes. Items carry a change state, and
 * saveRecords and saveExceptions turn ADDED, CHANGED and removed items into inserts, updates and
 * deletes, then reset each state to NOT_CHANGED. On request, loadRecords first scans the incoming
 * and outgoing folders and imports each file as a new or refreshed row, checking the store's
 * cancel flag between files and rows.
 */
package app.callrecorder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import app.recording.Recording;
import app.recording.RecordingStore;
import app.recording.Track;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Helper class to perform queries, inserts, updates and deletes on the recording
 * and exception data
 */
public class RecordDatabase  {
    /**
     * Created lazily by ensureOpen; database is the connection it hands out, fetched again
     * whenever it is null or closed.
     */
    private RecordDbHelper dbHelper  = null;
    private SQLiteDatabase database;
    private Context context;
    /**
     * Supplies the recording folders and the sort field and direction used by queryRecords.
     */
    private AppSettings paths;

    public RecordDatabase(final Context frame) {
        this.context = frame;
        this.paths = new AppSettings(frame);
    }

    /**
     * Column mapping: getTag goes to NameFile, getPath to PathFile, getLabel to NameSubscr and
     * getTitle to PhoneSubscr. Each string is trimmed, so a null getter result throws, the date is
     * stored as epoch milliseconds and the favourite flag as 1 or 0.
     */
    private ContentValues toRecordValues(final Recording data) {
        ContentValues values = new ContentValues();
        values.put("NameFile", data.getTag().trim());
        values.put("PathFile", data.getPath().trim());
        values.put("NameSubscr", data.getLabel().trim());
        values.put("PhoneSubscr", data.getTitle().trim());
        values.put("GroupRecords", data.getPosition());
        values.put("DurationRec", data.getSize());
        values.put("DateTimeRec", data.getDate().getTime());
        values.put("Favorite", data.isFavorite() ? 1 : 0);
        values.put("Comment", data.getComment().trim());
        return values;
    }

    /**
     * The rule's position is stored as Action, its title as Phone, its path as Title and its
     * duration as Type.
     */
    private ContentValues toExceptionValues(final Track data) {
        ContentValues values = new ContentValues();
        values.put("Action", data.getPosition());
        values.put("Phone", data.getTitle().trim());
        values.put("Title", data.getPath().trim());
        values.put("Type", data.getDuration());
        return values;
    }

    /**
     * Builds an SQL id list, e.g. ids 3, 7 and 9 with delimiter "," give "in (3,7,9)"; an empty
     * list gives "in ()" and a null list an empty string.
     */
    private String buildExceptionInClause(final List<Track> records, final String delim) {
        if (records == null) return "";
        String where = "in (";
        for (int i = 0; i < records.size(); i++) {
            if (i != 0) where += delim;
            where += records.get(i).getId();
        }
        return where + ")";
    }

    /**
     * Same id list as buildExceptionInClause, built from recording ids.
     */
    private String buildRecordInClause(final List<Recording> records, final String delim) {
        if (records == null) return "";
        String where = "in (";
        for (int i = 0; i < records.size(); i++) {
           if (i != 0) where += delim;
           where += records.get(i).getId();
        }
        return where + ")";
    }

    private Cursor queryAllExceptions() { return queryExceptions(null); }

    private Cursor queryAllRecords() { return queryRecords(null); }

    /**
     * Returns all five exception columns; a null condition selects every row.
     */
    private Cursor queryExceptions(final String where) {
        String[] all = { "_id", "Action", "Phone", "Title", "Type" };
        return database.query("EXCEPTION", all, where != null && where.trim() != "" ? where : null, null, null, null, null);
    }

    /**
     * The order clause comes from settings, e.g. field NameSubscr and type ASC give "NameSubscr
     * ASC, DateTimeRec DESC"; when the field already is DateTimeRec no second key is added.
     */
    private Cursor queryRecords(final String where) {
        String order;
        String[] all = { "_id", "NameFile", "PathFile", "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec", "DateTimeRec", "Favorite", "Comment" };
        final String condition = where != null && where.trim() != "" ? where : null;
        try {
            order = this.paths.getSortField() + " "+ this.paths.getSortType();
            if (!this.paths.getSortField().equals("DateTimeRec")) {
                order += ", DateTimeRec DESC";
            }
            return database.query("RECORDS", all, condition, null, null, null, order);
        } catch(Exception ex){
            order = "DateTimeRec DESC";
            return database.query("RECORDS", all, condition == null ? null : condition,null, null, null, order);
        }
    }

    /**
     * Group numbers map to folders: 1 incoming, 2 outgoing, 3 dictaphone; any other value gives
     * null, as does File.list when the folder cannot be read.
     */
    private String[] listFiles(final int type) {
        AppSettings paths = new AppSettings(this.context);
        switch(type) {
            case 1:  return new File(paths.getIncomingDir()).list();
            case 2:  return new File(paths.getOutgoingDir()).list();
            case 3: return new File(paths.getDictaphoneDir()).list();
            default:
                return null;
        }
    }

    /**
     * Matches the file to an existing row by NameFile. A match is refreshed from the file, while a
     * file with no row is inserted as a new record; files that fail to parse are skipped.
     */
    private void importFile(final String name, final String dir, final int type, final ContentResolver resolver, final Uri mediaUri) {
        Cursor cursor = null;
        try {
            String fields[] = { "_id", "PathFile", "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec", "DateTimeRec", "Comment" };
            cursor = this.database.query("RECORDS", fields, "NameFile=?", new String[] { name }, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int position = cursor.getColumnIndex("_id");
                int id = cursor.getInt(position);
                position = cursor.getColumnIndex("DurationRec");
                int duration = cursor.getInt(position);
                cursor.close();
                try {
                    // The recording is loaded as active only when the stored duration is zero or
                    // less, the same case in which DurationRec is rewritten below.
                    final Recording item = RecordCache.createLoadedRecord(this.context, id, dir+name, type, duration <= 0 ? Boolean.TRUE : Boolean.FALSE);
                    ContentValues values = new ContentValues();
                    values.put("PathFile", item.getPath().trim());
                    values.put("NameSubscr", item.getLabel().trim());
                    values.put("PhoneSubscr", item.getTitle().trim());
                    values.put("GroupRecords", item.getPosition());
                    if (duration <= 0)
                        values.put("DurationRec", item.getSize());
                    values.put("DateTimeRec", item.getDate().getTime());
                    this.updateRecord(id, values);
                } catch (ParseException e) {
                    // ignore this record
                }
            } else // add a new record instead
                try {
                    this.insertRecordRow(RecordCache.createLoadedRecord(this.context, 0, dir+name, type, true));
                }  catch (ParseException pe) {
                    pe.toString();   // ignore this record
                } catch (Exception ue) {
                    ue.toString(); // ignore this record
                }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Updates the row with the given _id and returns the number of rows changed.
     */
    private int updateException(final long id, final ContentValues values) {
        return this.database.update("EXCEPTION", values, "_id=?", new String[] {String.valueOf(id)});
    }

    private int updateRecord(final long id, final ContentValues values) {
        return this.database.update("RECORDS", values, "_id=?", new String[] {String.valueOf(id)});
    }

    /** Close the database */
    public void close()
    {
        if (this.database != null)
            this.database.close();
    }

    /** Opens the database if needed; returns whether it was already open */
    public Boolean ensureOpen()
    {
        // Returns true only when neither the helper nor the connection had to be created;
        // RecordCache.markDeletedBefore closes afterwards only when this is false.
        boolean opened = true;
        if (this.dbHelper == null) {
            this.dbHelper = new RecordDbHelper(this.context);
            opened = false;
        }
        if (this.database == null || !this.database.isOpen()) {
            this.database = this.dbHelper.getWritableDatabase();
            opened = false;
        }
        return opened;
    }

    /** Find the position of the given record within the group (all groups if negative) */
    public int findPosition(int id, final int position) {
        int response = -1;
        // A negative group gives an empty condition, so the whole table is scanned in the current
        // sort order.
        Cursor cursor = this.queryRecords((position > -1) ?  "GroupRecords=" +  position : "");
        try {
            int idColumn = cursor.getColumnIndex("_id");
            // The result is the zero-based index of the row in the sorted cursor, e.g. if the id
            // is the third row it returns 2, and -1 if absent; RecordCache.insert uses it as the
            // index into its list.
            for (int count = 0; cursor.moveToNext(); count++)
                if (cursor.getInt(idColumn) == id) {
                    response = count;
                    break;
                }
        } finally {
            if (cursor != null) cursor.close();
        }
        return response;
    }

    /** Read exceptions matching the condition, or all if it is null or empty */
    public synchronized ArrayList<Track> getExceptions(final String where) {
        ArrayList<Track> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null or blank condition reads every exception row.
            cursor = (where != null && where.trim() != "") ? queryExceptions(where) : queryAllExceptions();
            int id = cursor.getColumnIndex("_id");
            int action = cursor.getColumnIndex("Action");
            int phone = cursor.getColumnIndex("Phone");
            int title = cursor.getColumnIndex("Title");
            int kind = cursor.getColumnIndex("Type");
            while (cursor.moveToNext()) {
                // Columns are read back in the same mapping toExceptionValues writes them.
                Track rule = new ExceptionEntry();
                rule.setId(cursor.getInt(id));
                rule.setPosition(cursor.getInt(action));
                rule.setTitle(cursor.getString(phone));
                rule.setPath(cursor.getString(title));
                rule.setDuration(cursor.getInt(kind));
                rows.add(rule);
            }
        }  finally {
            if (cursor != null) cursor.close();
        }
        return rows;
    }

    /**
     * Optionally imports the recording files, then reads the records matching the condition
     * (an empty list if the store requests cancelling)
     */
     public ArrayList<Recording> loadRecords(final Boolean reload, final String where, final RecordingStore data) {
         // The caller's RecordingStore is polled for cancellation; on cancel the flag is cleared
         // so the next load can run, and an empty list is returned.
         ArrayList<Recording> records = new ArrayList();
         Cursor cursor = null;
         try {
             this.ensureOpen();
             // Both folders are listed even when no import is requested.
             String[] incomingFiles = this.listFiles(1);
             String[] outgoingFiles = this.listFiles(2);
             // Incoming files are imported before outgoing ones, each with its folder's group
             // number.
             if (reload) {
                 final ContentResolver resolver = this.context.getContentResolver();
                 final Uri uri = MediaStore.Audio.Media.getContentUriForPath(this.paths.getStorageFolder());
                 int count = 0;
                 for (; incomingFiles != null && count < incomingFiles.length; ++count) {
                     // Rows imported before the cancel stay in the table; only the returned list
                     // is empty.
                     if (data.isCancelRequested()) {
                         data.setCancelRequested(Boolean.FALSE);
                         return new ArrayList();
                     }
                     this.importFile(incomingFiles[count], this.paths.getIncomingDir(), 1, resolver, uri);
                 }
                 for (count = 0; outgoingFiles != null && count < outgoingFiles.length; ++count) {
                     if (data.isCancelRequested()) {
                         data.setCancelRequested(Boolean.FALSE);
                         return new ArrayList();
                     }
                     this.importFile(outgoingFiles[count], this.paths.getOutgoingDir(), 2, resolver, uri);
                 }
                 // remove duplicate rows of the same file
                 this.database.delete("RECORDS", "_id not in  (select min(_id) from RECORDS group by NameFile)", null);
             }
             cursor = (where != null && where.trim() != "") ? this.queryRecords(where) : queryAllRecords();
             int row = cursor.getColumnIndex("_id");
             int filename = cursor.getColumnIndex("NameFile");
             int path = cursor.getColumnIndex("PathFile");
             int datetime = cursor.getColumnIndex("DateTimeRec");
             int subscriber = cursor.getColumnIndex("NameSubscr");
             int phone = cursor.getColumnIndex("PhoneSubscr");
             int type = cursor.getColumnIndex("DurationRec");
             int folder = cursor.getColumnIndex("GroupRecords");
             int favorite = cursor.getColumnIndex("Favorite");
             int comment = cursor.getColumnIndex("Comment");
             // Cancellation is also checked before each row is built, so a long read can stop part
             // way.
             while (cursor.moveToNext()) {
                 if (data.isCancelRequested()) {
                     data.setCancelRequested(Boolean.FALSE);
                     return new ArrayList();
                 }
                 // Row mapping: NameFile is set as title, PathFile as duration, NameSubscr as tag,
                 // PhoneSubscr as label and DurationRec as size.
                 Recording record = RecordCache.createRecord();
                 record.setId(cursor.getInt(row));
                 record.setTitle(cursor.getString(filename));
                 record.setDuration(cursor.getString(path));
                 try {
                     try {
                         // A date that cannot be read leaves the record's default date in place.
                         record.setDate(new Date(cursor.getLong(datetime)));
                     } catch (Exception e) {
                     }
                 } catch (Exception ex) {
                     // ignore a bad date
                 }
                 record.setTag(cursor.getString(subscriber));
                 record.setLabel(cursor.getString(phone));
                 record.setSize(cursor.getInt(type));
                 record.setPosition(cursor.getInt(folder));
                 record.setFavorite(cursor.getInt(favorite) == 1);
                 record.setComment(cursor.getString(comment));
                 records.add(record);
             }
         } finally {
             if (cursor != null) cursor.close();
             // The connection is closed here even if the caller opened it, so callers that keep
             // working afterwards must call ensureOpen again.
             this.close();
         }
         return records;
    }

    /** Inserts the exception rule and stores its new id */
    public long insertException(Track data) {
        ContentValues values	= this.toExceptionValues(data);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value becomes
        // the rule's id.
        long row = this.database.insert("EXCEPTION", null, values);
        data.setId((int) row);
        return row;
    }

    /** Inserts the record and stores its new id */
    public long insertRecordRow(Recording data) {
        // The new row id becomes the recording's id, which later updates and deletes match on.
        ContentValues values = this.toRecordValues(data);
        long row = this.database.insert("RECORDS", null, values);
        data.setId((int) row);
        return row;
    }

    /** Delete exceptions */
    public int deleteExceptions(List<Track> data)
    {
        // Deletes in one statement every rule whose id appears in the list.
        return this.database.delete("EXCEPTION", "_id " + this.buildExceptionInClause(data, ","), null);
    }

    /** Delete records and their files */
    public int deleteRecords(List<Recording> data) {
        // Rows are deleted first, then each recording's file at getPath; the result of File.delete
        // is not checked.
        int response = this.database.delete("RECORDS", "_id " + this.buildRecordInClause(data, ","), null);
        for (int count = 0; count < data.size(); ++count)
            new File(data.get(count).getPath()).delete();
        return response;
    }

    /**
     * Inserts ADDED rules, updates CHANGED ones and gathers DELETED ones; every item, including
     * deleted ones, is reset to NOT_CHANGED.
     */
    public synchronized void saveExceptions(final List<Track> data) {
        int limit = data.size();
        List<Track> remove = new ArrayList();
        for (int count = 0; count < limit; ++count) {
            Track item = data.get(count);
            switch(item.getState())
            {
                case ADDED:
                    this.insertException(item);
                    break;
                case CHANGED:
                    this.updateException(item.getId(), this.toExceptionValues(item));
                    break;
                case DELETED:
                    remove.add(item);
                    break;
            }
            item.setState(RecordingRepository.ChangeState.NOT_CHANGED);
        }
        // Gathered rules are removed from the table in one statement and then from the caller's
        // list.
        this.deleteExceptions(remove);
        data.removeAll(remove);
    }

    /**
     * The data list holds live recordings and deleted holds those already removed from it; states
     * other than ADDED and CHANGED are only reset.
     */
    public synchronized void saveRecords(final List<Recording> data,  final List<Recording> deleted) {
        for (Recording item : data) {
            switch(item.getState())
            {
                case ADDED:
                    this.insertRecordRow(item);
                    break;
                case CHANGED:
                    this.updateRecord(item.getId(), this.toRecordValues(item));
                    break;
            }
            item.setState(RecordingRepository.ChangeState.NOT_CHANGED);
        }
        // Deleting removes both rows and files, then clears the list, so RecordCache.save passes a
        // copy of its pending map's values and clears the map itself.
        this.deleteRecords(deleted);
        deleted.clear();
    }
}
