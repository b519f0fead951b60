/*
 * Deletes call and dictaphone recordings older than a configured number of days, and keeps a daily
 * alarm that starts this service again to repeat the job. onHandleIntent reads the day limits into
 * fields and dispatches on the intent action to deleteCallRecords, deleteVoiceRecords or both. It
 * then rebuilds the alarms through scheduleAlarm. Each delete method builds a date-and-favorite
 * filter, queries the matching rows, removes their files from disk through the collect methods,
 * deletes local-only rows, updates cloud link rows and then broadcasts a change. The context and
 * day fields are set inside onHandleIntent, so the helpers work only once it is running.
 */
package com.PelvoVia.General.Service.deprecated;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.DictaphoneMapper;
import app.filenames.PendingIntentFlags;
import app.log.Logger;
import app.log.LoggerFactory;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.preferences.WorkScheduler;
import app.settings2.AppSettings;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;

import io.ceilings.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AutoClearIService extends IntentService {
    private AppSettings settings;

    private Logger log;

    private Context context;

    private PelvoViaApp app;

    /**
     * Log tag used only for the alarm SecurityException; all other messages go through the log
     * field.
     */
    private final String TAG = "AutoClearIService";

    /**
     * Age limits in days, read at the start of each onHandleIntent. Zero or less disables clearing
     * for that kind and its separate alarm.
     */
    private int callDays;
    private int voiceDays;

    /**
     * The logger is created here rather than in onCreate, so onDestroy and every later call can
     * use it.
     */
    public AutoClearIService() {
        super("AutoClearIService");

        log = LoggerFactory.getLogger("AutoClearIService");
        log.debug("Выполнился конструктор AutoClearIService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        settings = new AppSettings(getApplicationContext());

        // With redelivery off, an intent whose process is killed mid-run is not delivered again;
        // the next run comes from the alarm.
        setIntentRedelivery(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.debug("Выполнилась процедура onDestroy");
    }

    /**
     * Основаня процедура
     *
     * @param intent - прием данных в сервис
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        log.debug("Начало выполнения процедуры onHandleIntent");

        // Stored in a field because the delete, update, notification and alarm helpers all read
        // context instead of taking it as a parameter.
        context = getApplicationContext();
        app = (PelvoViaApp) getApplication();

        if (intent != null) {
            final String action = intent.getAction();
            boolean enableWholeScheduler = false;
            int records;

            // enableWholeScheduler ends true only when both limits are positive. For example,
            // callDays 30 and voiceDays 0 give false, so the two separate alarms are used.
            callDays = settings.getRecordSettings().getCallAutoClearDays();
            enableWholeScheduler = callDays > 0;

            voiceDays = settings.getVoiceRecordSettings().getAutoClearDays();
            enableWholeScheduler &= voiceDays > 0;

            log.debug("Действие из намерения: " + action);

            // The combined action shows its own notification inside clearCallAndVoice, so only the
            // two single actions call showNotification here. An unknown action clears nothing but
            // still goes on to rescheduling.
            if ("com.PelvoVia.General.Service.action.CLEAR_CALL_VOICE_RECORDS".equals(action)) {
                records = clearCallAndVoice();
            } else if ("com.PelvoVia.General.Service.action.CLEAR_CALL_RECORDS".equals(action)) {
                records = deleteCallRecords();

                if (settings.getGeneralSettings().isShowNotifications())
                    showNotification(records, 0);
            } else if ("com.PelvoVia.General.Service.action.CLEAR_VOICE_RECORDS".equals(action)) {
                records = deleteVoiceRecords();

                if (settings.getGeneralSettings().isShowNotifications())
                    showNotification(0, records);
            } else
                records = 0;

            // A Drive sync is requested only when at least one row was deleted or updated, so the
            // cloud side catches up with the changes.
            if (records > 0)
                WorkScheduler.INSTANCE.scheduleGoogleDriveSync(context, true);

            log.debug(String.format("Флаг \"Общего расписания\" равен: %s", enableWholeScheduler));

            // Only one layout of alarms is kept: either the combined alarm alone, or the two
            // separate ones, each enabled by its own limit. The alarms not in use are cancelled,
            // so a change in settings does not leave an old alarm firing.
            if (enableWholeScheduler) {
                scheduleAlarm("com.PelvoVia.General.Service.action.CLEAR_CALL_RECORDS", false);
                log.debug("Отключили расписание запуска сервиса автоудаления записей звонков");

                scheduleAlarm("com.PelvoVia.General.Service.action.CLEAR_VOICE_RECORDS", false);
                log.debug("Отключили расписание запуска сервиса автоудаления диктофона");

                scheduleAlarm("com.PelvoVia.General.Service.action.CLEAR_CALL_VOICE_RECORDS", true);
                log.debug("Обновили (общее) расписание запуска сервиса автоудаления записей звонков и диктофона");
            } else {
                scheduleAlarm("com.PelvoVia.General.Service.action.CLEAR_CALL_VOICE_RECORDS", false);
                log.debug("Отключии (общее) расписание запуска сервиса автоудаления записей звонков и диктофона");

                scheduleAlarm("com.PelvoVia.General.Service.action.CLEAR_CALL_RECORDS", callDays > 0);
                log.debug(String.format("%s расписание запуска сервиса автоудаления записей звонков",
                        callDays > 0 ? "Обновили" : "Отключили"));

                scheduleAlarm("com.PelvoVia.General.Service.action.CLEAR_VOICE_RECORDS", voiceDays > 0);
                log.debug(String.format("%s расписание запуска сервиса автоудаления диктофона",
                        voiceDays > 0 ? "Обновили" : "Отключили"));
            }
        } else {
            // A null intent clears nothing and leaves existing alarms untouched.
            log.debug("Действие равно null");
        }

        log.debug("Окончание выполнения процедуры onHandleIntent");
    }

    private int clearCallAndVoice() {
        log.debug("Запустили процедуру очистки записей звонков и диктофона");

        int records = 0;

        // The counts are kept apart so showNotification can tell which kinds were cleared. Their
        // sum is returned to decide on the Drive sync.
        int pelreLin = deleteCallRecords();
        records += pelreLin;

        int voiceRec = deleteVoiceRecords();
        records += voiceRec;

        if (settings.getGeneralSettings().isShowNotifications())
            showNotification(pelreLin, voiceRec);

        log.debug("Закончили процедуру очистки записей звонков и диктофона");

        return records;
    } //clearCallAndVoice

    /**
     * Returns the number of database rows deleted plus link rows updated, not the number of files
     * removed from disk.
     */
    private int deleteCallRecords() {
        int outRec;

        log.debug("Запустили процедуру очистки записей звонков");

        if (callDays <= 0) {
            return 0;
        }

        // The cutoff is today minus callDays. For example, callDays 30 matches only rows whose
        // recording day is strictly earlier than 30 days ago. Zero-padded year-month-day text
        // sorts in date order, so the SQL string comparison works.
        SimpleDateFormat myDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -callDays);

        // The strftime codes are passed as arguments so String.format inserts them literally
        // instead of reading them as its own conversions. Favorite rows are never selected.
        StringBuilder selection = new StringBuilder(
                String.format(
                        "strftime('%s-%s-%s', %s) < \"%s\" and %s = 0",
                        "%Y", "%m", "%d", "DateTimeRec",
                        myDateFormat.format(cal.getTime()),
                        "Favorite"
                )
        );

        String ctype = settings.getRecordSettings().getAutoClearType();
        int typeFiles = 0;

        // "All" adds no extra filter. "Only device" excludes rows with FileLocationReal 1, and
        // "only cloud" excludes rows with 0. A value matching none of the keys behaves like "all",
        // with typeFiles 0.
        if (!ctype.equals(getString(R.string.pref_CRAutoClearType_all_k).trim())) {
            if (ctype.equals(getString(R.string.pref_CRAutoClearType_only_device_k).trim())) {
                typeFiles = 1;
                selection.append(" and ");
                selection.append("FileLocationReal");
                selection.append(" != ");
                selection.append(1);
            } else if (ctype.equals(getString(R.string.pref_CRAutoClearType_only_cloud_k).trim())) {
                typeFiles = 2;
                selection.append(" and ");
                selection.append("FileLocationReal");
                selection.append(" != ");
                selection.append(0);
            }
        }

        Cursor cr = null;

        try {
            cr = FileRecordRepository.queryCloud(context, selection.toString(), null);

            // In all and device modes the collect step deletes the files first. Local rows
            // (location 0) are then removed, and link rows for cloud-backed records (1 or 2) get
            // FileLocationReal 1. ActionSync 2 is added only in all mode.
            if (typeFiles == 0 || typeFiles == 1) {
                List<ArrayList<Integer>> listops = collectCallRecordIds(cr);

                ArrayList<Integer> restIds = listops.get(0);
                ArrayList<Integer> cloudIds = listops.get(1);

                int deletedCount = deleteCallRecordFiles(restIds);
                int relinkedCount = updateCallRecordLinks(cloudIds, (typeFiles == 0), true);

                outRec = deletedCount + relinkedCount;
            } else if (typeFiles == 2) {
                ArrayList<Integer> cloudIds = new ArrayList<>();

                while (cr.moveToNext()) {
                    final int id = CallRecordValues.getId(cr);
                    cloudIds.add(id);
                }

                outRec = updateCallRecordLinks(cloudIds, true, false);
            } else {
                outRec = 0;
            }
        } finally {
            if (cr != null) {
                cr.close();
            }
        }

        log.debug(String.format("Удалено записей звонков: %s шт.", outRec));
        log.debug("Закончили процедуру очистки записей звонков");

        // The broadcast is sent even when nothing was cleared, but not when callDays is zero or
        // less, since that path returns early.
        sendCallChanged();

        return outRec;
    }

    /**
     * Works like deleteCallRecords for dictaphone rows, using voiceDays, NameFileRepository,
     * DictaphoneMapper and the cloud link repository.
     */
    private int deleteVoiceRecords() {
        int outRec = 0;

        log.debug("Запустили процедуру очистки записей диктофона");

        if (voiceDays <= 0) {
            return 0;
        }

        SimpleDateFormat myDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -voiceDays);

        StringBuilder selection = new StringBuilder(
                String.format(
                        "strftime('%s-%s-%s', %s) < \"%s\" and %s = 0",
                        "%Y", "%m", "%d", "DateTimeRec",
                        myDateFormat.format(cal.getTime()),
                        "Favorite"
                )
        );

        String ctype = getString(R.string.pref_CRAutoClearType_all_k).trim();
        int typeFiles = 0;

        if (!ctype.equals(getString(R.string.pref_CRAutoClearType_all_k).trim())) {
            if (ctype.equals(getString(R.string.pref_CRAutoClearType_only_device_k).trim())) {
                typeFiles = 1;
                selection.append(" and ");
                selection.append("FileLocationReal");
                selection.append(" != ");
                selection.append(1);
            } else if (ctype.equals(getString(R.string.pref_CRAutoClearType_only_cloud_k).trim())) {
                typeFiles = 2;
                selection.append(" and ");
                selection.append("FileLocationReal");
                selection.append(" != ");
                selection.append(0);
            }
        }

        Cursor cr = null;

        try {
            cr = NameFileRepository.queryDetail(context, selection.toString(), null);

            if (typeFiles == 0 || typeFiles == 1) {
                List<ArrayList<Integer>> listops = collectVoiceRecordIds(cr);

                ArrayList<Integer> restIds = listops.get(0);
                ArrayList<Integer> cloudIds = listops.get(1);

                int deletedCount = deleteVoiceRecordFiles(restIds);
                int relinkedCount = updateVoiceRecordLinks(cloudIds, (typeFiles == 0), true);

                outRec = deletedCount + relinkedCount;
            } else if (typeFiles == 2) {
                ArrayList<Integer> cloudIds = new ArrayList<>();

                while (cr.moveToNext()) {
                    final int id = DictaphoneMapper.getId(cr);
                    cloudIds.add(id);
                }

                outRec = updateVoiceRecordLinks(cloudIds, true, false);
            } else {
                outRec = 0;
            }
        } finally {
            if (cr != null) {
                cr.close();
            }
        }

        log.debug(String.format("Удалено записей диктофона: %s шт.", outRec));
        log.debug("Закончили процедуру очистки записей диктофона");

        sendVoiceChanged();

        return outRec;
    }

    /**
     * Builds one ContentValues and applies it to every cloud row whose Fk_id_record is in ids.
     * Returns the provider's updated count, or 0 for an empty list.
     */
    private int updateCallRecordLinks(ArrayList<Integer> ids, boolean resync, boolean updateFields) {
        int outRecords = 0;
        if (ids.size() > 0) {

            ContentValues values = new ContentValues();
            if (updateFields) {
                ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 1);
            }

            if (resync) {
                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 2);
            }

            String selection = CallRecordingUtils.buildInClause("Fk_id_record", ids);

            // An empty selection skips the update, so it never runs without a where clause.
            if (!TextUtils.isEmpty(selection)) {

                outRecords = RecordCloudRepository.updateWhere(
                        context,
                        values,
                        selection,
                        null
                );
            }
        }

        return outRecords;
    }

    /**
     * Deletes call rows by _id. An empty list returns 0 without touching the provider.
     */
    private int deleteCallRecordFiles(ArrayList<Integer> Ids) {
        int outRecords = 0;

        if (Ids.size() > 0) {

            String selection = CallRecordingUtils.buildInClause("_id", Ids);

            if (!TextUtils.isEmpty(selection)) {
                outRecords = FileRecordRepository.deleteWhere(context, selection, null);
            }
        }

        return outRecords;
    }

    /**
     * Same as updateCallRecordLinks, but updates rows through RecordCloudLinkRepository for
     * dictaphone records.
     */
    private int updateVoiceRecordLinks(ArrayList<Integer> ids, boolean resync, boolean updateFile) {
        int outRecords = 0;
        if (ids.size() > 0) {

            ContentValues values = new ContentValues();
            if (updateFile) {
                ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 1);
            }

            if (resync) {
                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 2);
            }

            String selection = CallRecordingUtils.buildInClause("Fk_id_record", ids);

            if (!TextUtils.isEmpty(selection)) {

                outRecords = RecordCloudLinkRepository.updateWhere(
                        context,
                        values,
                        selection,
                        null
                );
            }
        }

        return outRecords;
    }

    /**
     * Voice counterpart of deleteCallRecordFiles, deleting by _id through NameFileRepository.
     */
    private int deleteVoiceRecordFiles(ArrayList<Integer> Ids) {
        int outRecords = 0;

        if (Ids.size() > 0) {

            String selection = CallRecordingUtils.buildInClause("_id", Ids);

            if (!TextUtils.isEmpty(selection)) {
                outRecords = NameFileRepository.deleteWhere(context, selection, null);
            }
        }

        return outRecords;
    }

    /**
     * Отправляем информационную рассылку
     */
    private void sendCallChanged() {
        // Tells listeners the call record list may have changed so they can refresh.
        Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS");
        sendBroadcast(intent);
    }

    /**
     * Отправляем информационную рассылку
     */
    private void sendVoiceChanged() {
        // Same broadcast for dictaphone records, sent after each voice clearing pass that passes
        // the voiceDays check.
        Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS");
        sendBroadcast(intent);
    }

    /**
     * Отображение информации об удаленных записях
     *
     * @param pelreLin  - кол-во удаленных записей звонков
     * @param voiceRec - - кол-во удаленных записей диктофона
     */
    private void showNotification(int pelreLin, int voiceRec) {
        final int records = pelreLin + voiceRec;
        // Nothing is posted when both counts are zero.
        if (records <= 0) {
            return;
        }

        String notifyMsg;

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, NotificationChannels.CALL.getChannelId(context));

        mBuilder.setAutoCancel(true);

        // Tapping the notification opens the app's launcher activity in a new task.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        Intent notificationIntent = getPackageManager().
                getLaunchIntentForPackage(getPackageName());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        int color = context.getResources().getColor(R.color.clr_primary);
        mBuilder.setColor(color);

        Bitmap icon = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.ic_launcher_foreground
        );

        mBuilder.setLargeIcon(icon)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.notify_title_AutoClearVal, records))
                .setContentIntent(pendingIntent);

        // The text depends on which kinds were cleared. Calls 3 and voice 2 give the combined
        // message with 5; calls 3 and voice 0 give the call message with 3.
        notifyMsg = pelreLin > 0 & voiceRec > 0 ? getString(R.string.notify_msg_RecDeleted, records) :
                pelreLin > 0 ? getString(R.string.notify_msg_PelreLinDeleted, pelreLin) :
                        voiceRec > 0 ? getString(R.string.notify_msg_VoiceRecDeleted, voiceRec) : "";

        mBuilder.setContentText(notifyMsg);
        mBuilder.setSubText(notifyMsg);

        // Only the mixed case gets an inbox style, which lists both counts on separate lines under
        // the total title.
        if (pelreLin > 0 & voiceRec > 0) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

            inboxStyle.setBigContentTitle(getString(R.string.notify_title_AutoClearVal, records));

            if (pelreLin > 0) {
                inboxStyle.addLine(getString(R.string.notify_msg_PelreLinDeleted, pelreLin));
            }
            if (voiceRec > 0) {
                inboxStyle.addLine(getString(R.string.notify_msg_VoiceRecDeleted, voiceRec));
            }

            mBuilder.setStyle(inboxStyle);
        }

        // The fixed id 5 means each new result replaces the previous auto-clear notification.
        CallRecordingUtils.getNotificationManager(context).notify(5, mBuilder.build());
    }

    /**
     * Each call cancels the alarm for the action, and useAlarm true then sets a new one. The
     * intents differ by action, so the three actions get separate PendingIntents even though all
     * use request code 0.
     */
    private void scheduleAlarm(String action, Boolean useAlarm) {
        // создаем намерение на запуск сервиса очистки базы
        // данных от старых записей
        final AlarmManager alarmManager = (AlarmManager)
                context.getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(context, AutoClearIService.class);

        intent.setAction(action);

        // FLAG_CANCEL_CURRENT drops any existing PendingIntent for this action before the new one
        // is made.
        final PendingIntent pendingIntent = PendingIntent.getService(
                context,
                0,
                intent,
                PendingIntentFlags.flags(PendingIntent.FLAG_CANCEL_CURRENT)
        );

        alarmManager.cancel(pendingIntent);

        // настраиваем точное время запуска таймера
        if (useAlarm) {
            final Calendar calendar = Calendar.getInstance();

            // The next run is at 00:01:00 on the following day; for example, a run at 22:30
            // schedules the next one for 00:01:00 after midnight. Milliseconds keep their current
            // value. The alarm fires once, so each run must schedule the next one.
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 0);

            try {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            } catch (SecurityException exception) {
                Log.e(TAG, exception.getMessage(), exception);
            }
        }
    }

    /**
     * Walks the cursor from its current position to the end, deleting each recording file and
     * sorting the row id by FileLocationReal: 0 goes into the first list, 1 or 2 into the second.
     * The returned list holds these two lists in that order.
     */
    public List<ArrayList<Integer>> collectCallRecordIds(Cursor cursor) {
        ArrayList<Integer> Ids = new ArrayList<>();
        ArrayList<Integer> cloudIds = new ArrayList<>();

        while (cursor.moveToNext()) {
            final File file = new File(CallRecordValues.getPathFile(cursor));
            // If a file exists but cannot be deleted, the row goes into neither list, so its
            // database record stays. A missing file is sorted as if it had been deleted. Other
            // location values are ignored.
            if (file.exists()) {
                if (file.delete()) {
                    final int loc = CursorReader.readInt(cursor, "FileLocationReal");
                    switch (loc) {
                        case 0:
                            final int id = CallRecordValues.getId(cursor);
                            Ids.add(id);
                            break;
                        case 1:
                        case 2:
                            final int cloudId = CallRecordValues.getId(cursor);
                            cloudIds.add(cloudId);
                            break;
                    }
                }
            } else {
                final int loc = CursorReader.readInt(cursor, "FileLocationReal");
                switch (loc) {
                    case 0:
                        final int id = CallRecordValues.getId(cursor);
                        Ids.add(id);
                        break;
                    case 1:
                    case 2:
                        final int cloudId = CallRecordValues.getId(cursor);
                        cloudIds.add(cloudId);
                        break;
                }
            }
        }

        List<ArrayList<Integer>> listops = new ArrayList<>();
        listops.add(Ids);
        listops.add(cloudIds);

        return listops;
    }

    /**
     * Dictaphone version of collectCallRecordIds, reading path and id through DictaphoneMapper
     * with the same two-list result.
     */
    public List<ArrayList<Integer>> collectVoiceRecordIds(Cursor cursor) {
        ArrayList<Integer> Ids = new ArrayList<>();
        ArrayList<Integer> cloudIds = new ArrayList<>();

        while (cursor.moveToNext()) {
            final File file = new File(DictaphoneMapper.getPathFile(cursor));
            if (file.exists()) {
                if (file.delete()) {
                    final int loc = CursorReader.readInt(cursor, "FileLocationReal");
                    switch (loc) {
                        case 0:
                            final int id = DictaphoneMapper.getId(cursor);
                            Ids.add(id);
                            break;
                        case 1:
                        case 2:
                            final int cloudId = DictaphoneMapper.getId(cursor);
                            cloudIds.add(cloudId);
                            break;
                    }
                }
            } else {
                final int loc = CursorReader.readInt(cursor, "FileLocationReal");
                switch (loc) {
                    case 0:
                        final int id = DictaphoneMapper.getId(cursor);
                        Ids.add(id);
                        break;
                    case 1:
                    case 2:
                        final int cloudId = DictaphoneMapper.getId(cursor);
                        cloudIds.add(cloudId);
                        break;
                }
            }
        }

        List<ArrayList<Integer>> listops = new ArrayList<>();
        listops.add(Ids);
        listops.add(cloudIds);

        return listops;
    }
}
