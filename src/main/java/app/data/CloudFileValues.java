/*
 * Builds ContentValues for a cloud-file row linked to a record through Fk_id_record, and reads
 * four of its integer status columns back from a cursor. Negative ints and null strings are left
 * out, so only the supplied columns are written.
 */
package app.data;

import android.content.ContentValues;

public class CloudFileValues {

    // Метод для создания ContentValues
    public static ContentValues createCloudFileValues(int fkIdRecord, String idCloudFile, String fileNameCloud, String idCloudFileInfo, String fileNameInfoCloud, String idCloudFolderParentFile, int fileLocationReal, int fkIdCloud, int syncStatus, int actionSync, String dateSync, int forcedSync) {
        // Every supplied string is trimmed, including DateSync, whereas CallRecordValues stores
        // its date as given.
        ContentValues values = new ContentValues();

        // A value of 0 counts as a real key or status; only negative numbers mean the column is
        // absent.
        if (fkIdRecord >= 0) values.put("Fk_id_record", fkIdRecord);
        if (idCloudFile != null) values.put("IdCloudFile", idCloudFile.trim());
        if (fileNameCloud != null) values.put("FileNameCloud", fileNameCloud.trim());
        if (idCloudFileInfo != null) values.put("IdCloudFileInfo", idCloudFileInfo.trim());
        if (fileNameInfoCloud != null) values.put("FileNameInfoCloud", fileNameInfoCloud.trim());
        if (idCloudFolderParentFile != null) values.put("IdCloudFolderParentFile", idCloudFolderParentFile.trim());
        if (fileLocationReal >= 0) values.put("FileLocationReal", fileLocationReal);
        if (fkIdCloud >= 0) values.put("Fk_id_cloud", fkIdCloud);
        if (syncStatus >= 0) values.put("SyncStatus", syncStatus);
        if (actionSync >= 0) values.put("ActionSync", actionSync);
        if (dateSync != null) values.put("DateSync", dateSync.trim());
        // The order of the puts has no effect, because ContentValues is keyed by column name and
        // each key appears once.
        if (forcedSync >= 0) values.put("ForcedSync", forcedSync);

        return values;
    }

    // Methods to get data from cursor
    public static int getActionSync(android.database.Cursor cursor) {
        // A null cursor returns -1, the same value that createCloudFileValues treats as absent.
        // Otherwise the cursor must be on a row that contains the column.
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("ActionSync"));
    }

    public static int getFileLocationReal(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("FileLocationReal"));
    }

    public static int getForcedSync(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("ForcedSync"));
    }

    public static int getSyncStatus(android.database.Cursor cursor) {
        return cursor == null ? -1 : cursor.getInt(cursor.getColumnIndex("SyncStatus"));
    }
}
