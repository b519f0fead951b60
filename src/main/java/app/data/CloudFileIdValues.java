package app.data;

import android.content.ContentValues;

public class CloudFileIdValues {

    // Method to create ContentValues
    public static ContentValues createCloudFileIdValues(int fkIdRecord, String idCloudFile) {
        ContentValues values = new ContentValues();

        if (fkIdRecord >= 0) values.put("Fk_id_record", fkIdRecord);
        // The cloud id is stored as a trimmed string.
        if (idCloudFile != null) values.put("IdCloudFile", idCloudFile.trim());

        return values;
    }

    // Method to get data from cursor
    public static String getIdCloudFile(android.database.Cursor cursor) {
        // Reads the same column back as the stored string, with null for a null cursor.
        return cursor == null ? null : cursor.getString(cursor.getColumnIndex("IdCloudFile"));
    }
}
