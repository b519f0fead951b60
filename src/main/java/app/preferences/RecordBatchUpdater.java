/*
 * Stamps one operation type onto every row of two record tables and writes the rows back in bulk.
 * Both methods follow the same steps: query the rows, and build one ContentValues per row from the
 * row id and operationType, with all other arguments null or zero. They then pass the whole array
 * to the same repository's insertAll, and close the cursor in every case.
 */
package app.preferences;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.data.CallRecordValues;
import app.data.CloudFileValues;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

public class RecordBatchUpdater {
    /**
     * Проставляет operationType всем записям звонков из курсора и сохраняет их одной пачкой
     */
    public static void updateCallRecords(Context context, int operationType) {
        Cursor cursor = null;
        try {
            cursor = RecordCloudRepository.queryLinks(context);
            if (cursor != null) {
                // The array is sized from getCount before iterating, so each moveToNext fills one
                // slot. A null cursor skips the write entirely.
                ContentValues[] outArr = new ContentValues[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    outArr[i] = CloudFileValues.createCloudFileValues(CallRecordValues.getId(cursor), null, null, null, null, null, 0, operationType, 0, 0, null, 0);
                    i++;
                }
                // An empty result makes no insert call at all.
                if (outArr.length > 0) {
                    RecordCloudRepository.insertAll(context, outArr);
                }
            }
        }  finally {
            // The finally block closes the cursor even when building the values or insertAll
            // throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Проставляет operationType всем голосовым записям из курсора и сохраняет их одной пачкой
     */
    public static void updateVoiceRecords(Context context, int operationType) {
        Cursor cursor = null;
        try {
            // Same flow as updateCallRecords, but both the query and the insert go through
            // RecordCloudLinkRepository.
            cursor = RecordCloudLinkRepository.queryLinks(context);
            if (cursor != null) {
                ContentValues[] outArr = new ContentValues[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    // Ids are read with CallRecordValues.getId even though these are voice
                    // records.
                    // The cloud-file values are built by app.data.CloudFileValues.
                    outArr[i] = CloudFileValues.createCloudFileValues(CallRecordValues.getId(cursor), null, null, null, null, null, 0, operationType, 0, 0, null, 0);
                    i++;
                }
                if (outArr.length > 0) {
                    RecordCloudLinkRepository.insertAll(context, outArr);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
