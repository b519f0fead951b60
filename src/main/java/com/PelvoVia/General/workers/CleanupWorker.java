/*
 * Runs as a WorkManager job that removes call and voice recordings older than a set number of
 * days, and never removes favorites. doWork reads the day counts from AppSettings into fields,
 * then clearAllRecords runs the call pass and then the voice pass. Each pass builds a SQL date
 * predicate and queries the matching rows. It deletes their audio files, deletes the rows whose
 * FileLocationReal is 0, and updates the cloud rows of the others. Each pass broadcasts a change
 * intent, the totals may post a notification, and any change schedules a Google Drive sync. When
 * neither day count is above zero, the cleanup schedule is called with false.
 */
package com.PelvoVia.General.workers;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

import app.filenames.PendingIntentFlags;
import app.data.CallRecordValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.DictaphoneMapper;
import io.ceilings.R;
import app.settings2.AppSettings;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.preferences.WorkScheduler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CleanupWorker extends Worker {
    private final String tag = CleanupWorker.class.getSimpleName();
    private AppSettings settings;
    /**
     * Filled at the start of doWork; with their default of 0, both clearing passes return at once
     * without touching settings.
     */
    private int callRecordsDays, voiceRecordsDays;

    public CleanupWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Returns call-record rows deleted plus cloud rows updated; a day count of zero or less
     * disables the pass and also skips the change broadcast.
     */
    private int clearCallRecords() {
        Log.d(tag, "Запустили процедуру очистки записей звонков");

        if (callRecordsDays <= 0) {
            return 0;
        }

        int result = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        //Вычисляем дату до которой нужно удалить данные.
        cal.add(Calendar.DATE, -callRecordsDays);
        // Yields a predicate of the form strftime('%Y-%m-%d', DateTimeRec) < "cutoff" and Favorite
        // = 0. The %Y, %m and %d are passed as arguments so String.format does not read them as
        // its own conversions. Both sides are yyyy-MM-dd text, so text order is date order: with
        // 30 days, a record from 31 days ago matches, one from today does not, and favorites never
        // match.
        String daysBefore = String.format("strftime('%s-%s-%s', %s) < \"%s\" and %s = 0",
                "%Y", "%m", "%d", "DateTimeRec", sdf.format(cal.getTime()), "Favorite");

        StringBuilder predicate = new StringBuilder(daysBefore);

        // The auto-clear type from the record settings picks the scope; a value matching none of
        // the three keys leaves nType at 0, the same as clearing all.
        String clearType = settings.getRecordSettings().getAutoClearType();
        int nType = 0;

        if ( clearType.equals(getApplicationContext().getString(R.string.pref_CRAutoClearType_all_k).trim()) ) {
            nType = 0;

        }else if ( clearType.equals(getApplicationContext().getString(R.string.pref_CRAutoClearType_only_device_k).trim()) ) {
            // Device-only scope: rows whose FileLocationReal is 1 are left out of the query.
            predicate.append(" and ").append("FileLocationReal").append(" != ").append(1);
            nType = 1;

        } else if ( clearType.equals(getApplicationContext().getString(R.string.pref_CRAutoClearType_only_cloud_k).trim()) ) {
            // Cloud-only scope: rows whose FileLocationReal is 0 are left out, so only the
            // remaining rows get marked.
            predicate.append(" and ").append("FileLocationReal").append(" != ").append(0);
            nType = 2;
        }

        Cursor cursor = null;
        //Читаем данные о файлах записей. Проверяем их наличие на устройстве и удаляем если их нашли
        try {

            //Готовим данные для обновления локации записей после удаления файлов записей
            cursor = FileRecordRepository.queryCloud(getApplicationContext(), predicate.toString(), null);

            // For full and device scopes the files are deleted first. The ids come back as [0]
            // rows to delete and [1] rows whose cloud record is updated. Only full scope (nType 0)
            // also writes ActionSync 2.
            if (nType == 0 || nType == 1) {
                //Collect record ids that have been deleted
                ArrayList<Integer> deletedIds, cloudIds;
                List<ArrayList<Integer>> idListPair = collectCallRecordIds(cursor);

                deletedIds = idListPair.get(0);
                cloudIds = idListPair.get(1);

                //Удаляем записи
                result = deleteCallRecords(deletedIds);
                //Для записей в облаке отмечаем удаление файла с устройства, а при полной очистке помечаем и для удаления на облачном сервере
                result += updateCallRecords(cloudIds, nType == 0, true);

            } else if (nType == 2) {
                //Если очищаем только облачные, то помечаем для удаления на облачном сервере
                ArrayList<Integer> cloudIds = new ArrayList<>();
                // Cloud-only scope keeps files and table rows and only collects ids.
                // updateCallRecords then gets isLocal true and isCloud false, which writes
                // ActionSync 2 alone.
                while (cursor.moveToNext()) {
                    cloudIds.add(CallRecordValues.getId(cursor));
                }
                //Помечаем для удаления на облачном сервере
                result = updateCallRecords(cloudIds, true,false);
            }

        } finally {
            // The cursor is closed even if deletion throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        Log.d(tag, String.format("Удалено записей звонков: %s шт.", result));

        Log.d(tag, "Закончили процедуру очистки записей звонков");
        // Sent whenever the pass ran, even if nothing matched.
        sendCallRecordsChangedBroadcast();

        return result;
    }

    /**
     * Runs the call pass before the voice pass and returns their sum, which doWork uses to decide
     * on a cloud sync.
     */
    private int clearAllRecords() {
        Log.d(tag, "Запустили процедуру очистки записей звонков и диктофона");

        int deletedCallRecords = clearCallRecords(),
                deletedVoiceRecords = clearVoiceRecords();

        // The setting only gates the call; showClearedNotification itself shows nothing when the
        // total is zero.
        if (settings.getGeneralSettings().isAutoClearNotifyEnabled()) {
            showClearedNotification(deletedCallRecords, deletedVoiceRecords);
        }

        Log.d(tag, "Закончили процедуру очистки записей звонков и диктофона");

        return deletedCallRecords + deletedVoiceRecords;
    }

    /**
     * Mirrors clearCallRecords, but uses voiceRecordsDays, the voice repositories and
     * DictaphoneMapper, and broadcasts the voice change action.
     */
    private int clearVoiceRecords() {
        Log.d(tag, "Запустили процедуру очистки записей диктофона");

        if (voiceRecordsDays <= 0) {
            return 0;
        }

        int result = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        //Вычисляем дату до которой нужно удалить данные.
        cal.add(Calendar.DATE, -voiceRecordsDays);
        String daysBefore = String.format("strftime('%s-%s-%s', %s) < \"%s\" and %s = 0",
                "%Y", "%m", "%d", "DateTimeRec", sdf.format(cal.getTime()), "Favorite");

        StringBuilder predicate = new StringBuilder(daysBefore);

        String clearType = getApplicationContext().getString(R.string.pref_CRAutoClearType_all_k).trim();
        int nType = 0;

        if ( clearType.equals(getApplicationContext().getString(R.string.pref_CRAutoClearType_all_k).trim()) ) {
            nType = 0;

        }else if ( clearType.equals(getApplicationContext().getString(R.string.pref_CRAutoClearType_only_device_k).trim()) ) {
            predicate.append(" and ").append("FileLocationReal").append(" != ").append(1);
            nType = 1;

        } else if ( clearType.equals(getApplicationContext().getString(R.string.pref_CRAutoClearType_only_cloud_k).trim()) ) {
            predicate.append(" and ").append("FileLocationReal").append(" != ").append(0);
            nType = 2;
        }

        Cursor cursor = null;
        //Читаем данные о файлах записей. Проверяем их наличие на устройстве и удаляем если их нашли
        try {

            //Готовим данные для обновления локации записей после удаления файлов записей
            cursor = NameFileRepository.queryDetail(getApplicationContext(), predicate.toString(), null);

            if (nType == 0 || nType == 1) {
                //Collect record ids that have been deleted
                ArrayList<Integer> deletedIds, cloudIds;
                List<ArrayList<Integer>> idListPair = collectVoiceRecordIds(cursor);

                deletedIds = idListPair.get(0);
                cloudIds = idListPair.get(1);

                //Удаляем записи
                result = deleteVoiceRecords(deletedIds);
                //Для записей в облаке отмечаем удаление файла с устройства, а при полной очистке помечаем и для удаления на облачном сервере
                result += updateVoiceRecords(cloudIds, nType == 0, true);

            } else if (nType == 2) {
                //Если очищаем только облачные, то помечаем для удаления и на облачном сервере
                ArrayList<Integer> cloudIds = new ArrayList<>();
                while (cursor.moveToNext()) {
                    cloudIds.add(DictaphoneMapper.getId(cursor));
                }
                //Помечаем для удаления на облачном сервере
                result = updateVoiceRecords(cloudIds, true, false);
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Log.d(tag, String.format("Удалено записей диктофона: %s шт.", result));

        Log.d(tag, "Закончили процедуру очистки записей диктофона");
        sendVoiceRecordsChangedBroadcast();

        return result;
    }

    /**
     * isCloud writes FileLocationReal 1 and isLocal writes ActionSync 2. Both go into one update
     * on RecordCloudRepository for rows whose Fk_id_record is in ids. Returns rows updated, or 0
     * for an empty id list.
     */
    private int updateCallRecords(ArrayList<Integer> ids, boolean isLocal, boolean isCloud) {
        int result = 0;

        if (ids.size() > 0) {
            ContentValues values = new ContentValues();

            if (isCloud) {
                ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 1);
            }
            if (isLocal) {
                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 2);
            }

            String where = CallRecordingUtils.buildInClause("Fk_id_record", ids);
            // Skipping an empty clause keeps an unfiltered update from reaching every row.
            if (!TextUtils.isEmpty(where)) {
                result = RecordCloudRepository.updateWhere(getApplicationContext(), values, where, null);
            }
        }

        return result;
    }

    /**
     * Deletes rows of FileRecordRepository whose _ID is in ids, the record ids read from the
     * cursor, and returns the count; an empty list deletes nothing.
     */
    private int deleteCallRecords(ArrayList<Integer> ids) {
        int result = 0;

        if (ids.size() > 0) {
            String where = CallRecordingUtils.buildInClause(BaseColumns._ID, ids);
            if (!TextUtils.isEmpty(where)) {
                result = FileRecordRepository.deleteWhere(getApplicationContext(), where, null);
            }
        }

        return result;
    }

    /**
     * Same as updateCallRecords, but the update goes to RecordCloudLinkRepository for voice
     * records.
     */
    private int updateVoiceRecords(ArrayList<Integer> ids, boolean isLocal, boolean isCloud) {
        int result = 0;

        if (ids.size() > 0) {
            ContentValues values = new ContentValues();

            if (isCloud) {
                ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 1);
            }
            if (isLocal) {
                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 2);
            }

            String where = CallRecordingUtils.buildInClause("Fk_id_record", ids);
            if (!TextUtils.isEmpty(where)) {
                result = RecordCloudLinkRepository.updateWhere(getApplicationContext(), values, where, null);
            }
        }

        return result;
    }

    /**
     * Same as deleteCallRecords, but rows are deleted from NameFileRepository.
     */
    private int deleteVoiceRecords(ArrayList<Integer> ids) {
        int result = 0;

        if (ids.size() > 0) {
            String where = CallRecordingUtils.buildInClause(BaseColumns._ID, ids);
            if (!TextUtils.isEmpty(where)) {
                result = NameFileRepository.deleteWhere(getApplicationContext(), where, null);
            }
        }

        return result;
    }

    private void sendCallRecordsChangedBroadcast() {
        // Sent as a plain broadcast with no extras; receivers only learn that the call records
        // changed.
        Intent callChangedIntent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS");
        getApplicationContext().sendBroadcast(callChangedIntent);
    }

    private void sendVoiceRecordsChangedBroadcast() {
        Intent callChangedIntent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS");
        getApplicationContext().sendBroadcast(callChangedIntent);
    }

    /**
     * Posts one summary notification per run; nothing is posted when both counts are zero.
     */
    private void showClearedNotification(int callRecords, int voiceRecords){
        //Show notification about automatically cleared records
        int clearedRecords = callRecords + voiceRecords;

        if (clearedRecords > 0) {
            NotificationCompat.Builder recordBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationChannels.INSTANCE.getChannelId(getApplicationContext()));

            recordBuilder.setAutoCancel(true);

            // Tapping opens the app's launch activity; NEW_TASK is needed because the activity is
            // started from an application context rather than an activity.
            Intent mainActIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());

            mainActIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Request code 0 with FLAG_UPDATE_CURRENT means each run reuses the same PendingIntent
            // and refreshes its intent.
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, mainActIntent, PendingIntentFlags.resolve(PendingIntent.FLAG_UPDATE_CURRENT));
            // The builder's calls under their real names (colour, large icon, small icon, title, tap intent).
            recordBuilder.setColor(getApplicationContext().getResources().getColor(R.color.clr_primary))
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.drawer_recorder))
                    .setSmallIcon(R.drawable.status_notification_cleared)
                    .setContentTitle(getApplicationContext().getString(R.string.notify_title_AutoClearVal, clearedRecords))
                    .setContentIntent(contentIntent);

            String contentText = "";

            // With both kinds deleted, the text gives the total; otherwise it names the kind that
            // had deletions. For example, 3 call and 0 voice records give the call message with 3.
            if ( (callRecords > 0) & (voiceRecords > 0)) {
                contentText = getApplicationContext().getString(R.string.notify_msg_RecDeleted, clearedRecords);

            } else if (callRecords > 0){
                contentText = getApplicationContext().getString(R.string.notify_msg_PelreLinDeleted, callRecords);

            } else if (voiceRecords > 0) {
                contentText = getApplicationContext().getString(R.string.notify_msg_VoiceRecDeleted, voiceRecords);
            }

            recordBuilder.setContentText(contentText);
            recordBuilder.setTicker(contentText);

            // The expanded inbox view, with one line per kind, is added only when both kinds had
            // deletions.
            if ((callRecords > 0) & (voiceRecords > 0)) {

                NotificationCompat.InboxStyle bigText = new NotificationCompat.InboxStyle();
                bigText.setBigContentTitle(getApplicationContext().getString(R.string.notify_title_AutoClearVal, clearedRecords));
                if (callRecords > 0) {
                    bigText.addLine(getApplicationContext().getString(R.string.notify_msg_PelreLinDeleted, callRecords));
                }
                if (voiceRecords > 0) {
                    bigText.addLine(getApplicationContext().getString(R.string.notify_msg_VoiceRecDeleted, voiceRecords));
                }

                recordBuilder.setStyle(bigText);
            }

            // The fixed id 5 makes each run replace the previous cleanup notification instead of
            // adding another.
            CallRecordingUtils.getNotificationManager(getApplicationContext()).notify(5, recordBuilder.build());
        }
    }

    /**
     * Receives whether any retention period is set; false calls scheduleCleanup(false) and true
     * changes nothing.
     */
    private void updateAutoClearState(Boolean clearedRecords) {
        if (!clearedRecords) {
            WorkScheduler.INSTANCE.scheduleCleanup(false);
        }
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        //Получаем данные о количестве дней хранения (для записи звонков и диктофона)
        settings = new AppSettings(getApplicationContext());
        callRecordsDays = settings.getRecordSettings().getAutoClearDays();
        voiceRecordsDays = settings.getVoiceRecordSettings().getAutoClearDayVR(); // the voice settings name it getAutoClearDayVR

        // Runs only after both day fields are set, since each pass reads its field first.
        int deletedAll = clearAllRecords();

        // The count includes cloud rows marked for sync, so marking alone also triggers the sync.
        if (deletedAll > 0) {
            //После очистки записей вызываем службу синхронизации с облачным сервером
            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(getApplicationContext(), true);
        }

        // For example, 0 call days and 14 voice days give true, so the schedule is kept.
        boolean timerEnable = (callRecordsDays > 0) || (voiceRecordsDays > 0);

        //Выключаем таймер (если автоудаление отключено)
        updateAutoClearState(timerEnable);
        Log.d(tag, "Отключии (общее) расписание запуска сервиса автоудаления записей звонков и диктофона");

        // Always reports success, so WorkManager never retries a run, even one that changed
        // nothing.
        return ListenableWorker.Result.success();
    }

    /**
     * Deletes the files of the given call records and splits their ids into records stored
     * only on the device and records that are also in the cloud.
     * @return list of two id lists: device-only records and cloud records
     */
    public List<ArrayList<Integer>> collectCallRecordIds(Cursor c) {
        //Collect record ids that have been deleted
        ArrayList<Integer> delIds = new ArrayList<>(), cIds = new ArrayList<>();

        // Reads forward from the cursor's current position to the end; the caller owns the cursor
        // and closes it.
        while (c.moveToNext()) {
            File file = new File(CallRecordValues.getPathFile(c));

            // A missing file counts as already removed, so its id is still sorted. An existing
            // file whose delete fails leaves its id out of both lists, so the row stays and is
            // matched again on the next run.
            if(file.exists()){
                if (file.delete()) {
                    // FileLocationReal 0 goes to the delete list and 1 or 2 to the cloud list; any
                    // other value drops the id.
                    switch (CursorReader.readInt(c, "FileLocationReal")){
                        case 0:
                            delIds.add(CallRecordValues.getId(c));
                            break;
                        case 1:
                        case 2:
                            cIds.add(CallRecordValues.getId(c));
                            break;
                    }
                }

            } else {
                switch (CursorReader.readInt(c, "FileLocationReal")){
                    case 0:
                        delIds.add(CallRecordValues.getId(c));
                        break;
                    case 1:
                    case 2:
                        cIds.add(CallRecordValues.getId(c));
                        break;
                }
            }
        }

        //Package data to return
        List<ArrayList<Integer>> idListPair = new ArrayList<>();

        // Callers read index 0 as the delete ids and index 1 as the cloud ids, so this order must
        // stay.
        idListPair.add(delIds);
        idListPair.add(cIds);

        return idListPair;
    }

    /**
     * Deletes the files of the given voice records and splits their ids into records stored
     * only on the device and records that are also in the cloud.
     * @return list of two id lists: device-only records and cloud records
     */
    public List<ArrayList<Integer>> collectVoiceRecordIds(Cursor c) {
        //Collect record ids that have been deleted
        ArrayList<Integer> delIds = new ArrayList<>(), cIds = new ArrayList<>();

        // Sorts ids the same way as collectCallRecordIds, with DictaphoneMapper reading the path
        // and id.
        while (c.moveToNext()) {
            File file = new File(DictaphoneMapper.getPathFile(c));

            if(file.exists()){
                if (file.delete()) {
                    switch (CursorReader.readInt(c, "FileLocationReal")){
                        case 0:
                            delIds.add(DictaphoneMapper.getId(c));
                            break;
                        case 1:
                        case 2:
                            cIds.add(DictaphoneMapper.getId(c));
                            break;
                    }
                }

            } else {
                switch (CursorReader.readInt(c, "FileLocationReal")){
                    case 0:
                        delIds.add(DictaphoneMapper.getId(c));
                        break;
                    case 1:
                    case 2:
                        cIds.add(DictaphoneMapper.getId(c));
                        break;
                }
            }
        }

        //Package data to return
        List<ArrayList<Integer>> idListPair = new ArrayList<>();

        idListPair.add(delIds);
        idListPair.add(cIds);

        return idListPair;
    }
}
