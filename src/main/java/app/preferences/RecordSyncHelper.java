/*
 * Singleton that queues record ids for cloud sync and formats dates. queueIdsSync and
 * queueIdsSyncOnly both wrap each id in a ContentValues with a null second argument and
 * bulk-insert them through RecordLinkRepository. Each can then ask WorkScheduler for a sync job.
 * They differ only in the job: the first calls schedulePelreLinSync, the second
 * scheduleSpRecordSync. The Intrinsics checks throw at entry if context or ids is null.
 */
package app.preferences;

import android.content.ContentValues;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.data.CloudFileIdValues;
import app.recorder.RecorderPaths;
import com.PelvoVia.General.Providers.RecordLinkRepository;

public final class RecordSyncHelper {
    public static final RecordSyncHelper INSTANCE = new RecordSyncHelper();

    /**
     * Записывает в базу данных переданные ID и при необходимости запускает синхронизацию записей звонков
     *
     * @param ids  массив  ID
     * @param sync признак запуска синхронизации после внесения данных
     */
    public final void queueIdsSync(Context context, int[] ids, boolean sync) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ids, "ids");

        // There is one ContentValues per id, in the same order as ids. Duplicate ids are passed on
        // as separate entries.
        ContentValues[] contentValuesArr = new ContentValues[ids.length];
        int i = 0;
        for (int id : ids) {
            contentValuesArr[i] = CloudFileIdValues.createCloudFileIdValues(id, null);
            i++;
        }
        // An empty ids array skips the insert but still schedules a sync when sync is true.
        if (contentValuesArr.length != 0) {
            RecordLinkRepository.insertAll(context, contentValuesArr);
        }
        if (sync) {
            // The job is enqueued rather than cancelled, and onlyUnsynced is passed as false to
            // the worker.
            WorkScheduler.INSTANCE.schedulePelreLinSync(context, true, false);
        }
    }

    public final void queueIdsSyncOnly(Context context, int[] ids, boolean runSync) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ids, "ids");

        ContentValues[] contentValuesArr = new ContentValues[ids.length];
        int i = 0;
        for (int id : ids) {
            contentValuesArr[i] = CloudFileIdValues.createCloudFileIdValues(id, null);
            i++;
        }
        if (contentValuesArr.length != 0) {
            RecordLinkRepository.insertAll(context, contentValuesArr);
        }
        if (runSync) {
            // No context is passed on, since scheduleSpRecordSync takes none.
            WorkScheduler.INSTANCE.scheduleSpRecordSync(true, false);
        }
    }

    public final String formatDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // A new formatter per call keeps this thread-safe; the output uses the default locale.
        // RecorderPaths holds this pattern as dateTimeFormat.
        String format = new SimpleDateFormat(RecorderPaths.dateTimeFormat).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    private RecordSyncHelper() {
    }
}
