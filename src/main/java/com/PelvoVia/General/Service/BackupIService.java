/*
 * Imports a backup as a queued background service job. The caller passes a folder; the worker
 * opens the backup database there, counts its rows, and merges call records, dictaphone records
 * and phone exceptions into the app's own stores through repository classes. Call and dictaphone
 * records are matched by file name. Matches get their favorite flag, comment and time-mark
 * comments updated; unmatched rows are inserted unless the import-cancelled setting is on.
 * Exceptions are matched by phone number and only inserted. A self-reposting ticker refreshes a
 * progress notification from the shared totalRecords and processedCount counters, then a finish
 * notification and a relaunch of the app's launcher activity follow.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.data.CallRecordValues;
import app.data.ContactActionValues;
import app.data.DictaphoneMapper;
import app.data.RecordCommentValues;
import app.data.VoiceRecorderDatabaseHelper;
import app.filenames.PendingIntentFlags;
import app.log.Logger;
import app.log.LoggerFactory;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.settings2.AppSettings;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import com.PelvoVia.General.Providers.RecordTimeRepository;
import com.PelvoVia.General.Providers.TimeMarkRepository;

import io.ceilings.R;

import java.io.File;

import tasks.DelayedTaskScheduler;

// voice.RecordCursorReader (comment rows' reader): its members are app.data.RecordCommentValues', as SyncGoogleDriveWorker joins it.


public class BackupIService extends IntentService {
    /**
     * Entry point for callers: it queues an import of the backup found in dirBackup. The folder
     * travels as a string extra and is read back in onHandleIntent. Starting goes through
     * CallRecordingUtils.startServiceCompat rather than a plain startService call.
     */
    public static void startImport(Context context, String dirBackup) {
        Intent intent = new Intent(context, BackupIService.class);
        intent.setAction(ACTION_DATA_IMPORT);
        intent.putExtra(EXTRA_DIR_BACKUP, dirBackup);

        CallRecordingUtils.startServiceCompat(context, intent);
    }

    /**
     * The two action strings are compared by equals in both buildNotification and onHandleIntent.
     * An intent carrying any other action gets a notification with no content text and does no
     * data work.
     */
    private static final String ACTION_DATA_IMPORT = "com.PelvoVia.General.Service.action.ACTION_DATA_IMPORT";
    private static final String ACTION_DATA_EXPORT = "com.PelvoVia.General.Service.action.ACTION_DATA_EXPORT";
    private static final String EXTRA_DIR_BACKUP = "com.PelvoVia.General.Service.extra.EXTRA_DIR_BACKUP";

    /**
     * The logger is created in the constructor, so it already exists before onCreate runs and
     * before any intent is handled.
     */
    private Logger logger;
    private NotificationManager notificationManager;
    private DelayedTaskScheduler scheduler;
    /**
     * Replaced on every buildNotification call. updateProgress and the finish notification in
     * onHandleIntent reuse it, so buildNotification must run before either of them.
     */
    private NotificationCompat.Builder notificationBuilder;
    private AppSettings preferences;
    /**
     * One id serves the foreground notification, each progress update and the finish message, so
     * each post replaces the previous one instead of stacking.
     */
    private int notificationId = 7;
    /**
     * Read from settings at the start of each import. When true, backup rows with no local match
     * are skipped, while rows that already exist locally are still updated.
     */
    private Boolean cancelled;

    /**
     * Progress counters shared by the import loops and the ticker. totalRecords is summed by
     * countRecords; processedCount rises by one per row read from the call, voice and exception
     * tables. Both are reset for imports only.
     */
    private int totalRecords = 0;
    private int processedCount = 0;

    /**
     * The name given to the IntentService superclass labels its worker thread, on which
     * onHandleIntent runs one intent at a time.
     */
    public BackupIService() {
        super("BackupIService");

        logger = LoggerFactory.getLogger("BackupIService");
    }

    /**
     * Builds the starting notification: app title, action-specific text, a tap action that opens
     * the app, and a determinate bar at 0 of 100. It also stores the builder in
     * notificationBuilder for later updates.
     */
    public Notification buildNotification(String action) {
        notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext(), NotificationChannels.Companion.getChannelId(this.getApplicationContext()));

        // setFlags replaces every flag on the launch intent with SINGLE_TOP. A tap then reuses the
        // launcher activity if it is already on top.
        Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means each rebuild refreshes the same pending
        // intent instead of creating another. Further flags are added through
        // PendingIntentFlags.of.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this.getApplicationContext(),
                0,
                intent,
                PendingIntentFlags.of(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        int colorProgressBar = this.getApplicationContext()
                .getResources()
                .getColor(R.color.clr_primary);

        notificationBuilder.setColor(colorProgressBar);

        // Only the two known actions set content text; the finish step in onHandleIntent later
        // overwrites it.
        if (ACTION_DATA_IMPORT.equals(action))
            notificationBuilder.setContentText(getString(R.string.notify_msg_Import));
        else if (ACTION_DATA_EXPORT.equals(action))
            notificationBuilder.setContentText(getString(R.string.notify_msg_Export));

        // setProgress(100, 0, false) starts a determinate bar at zero, which updateProgress then
        // advances in percent.
        notificationBuilder
                .setSmallIcon(2131231201)
                .setContentTitle(getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setProgress(100, 0, false);

        return notificationBuilder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The ticker posts through this scheduler, so it must exist before onHandleIntent starts
        // the ticker.
        scheduler = new DelayedTaskScheduler();
        preferences = new AppSettings(getApplicationContext());
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // With redelivery off, an intent whose process dies mid-import is not delivered again when
        // the service restarts.
        setIntentRedelivery(false);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Does nothing at all on a null intent, not even a notification.
        if (intent != null) {
            final String action = intent.getAction();
            String logMsg = "";

            // Below API 33 the service is promoted to the foreground with the notification. From
            // API 33 the notification is only built, which still prepares notificationBuilder for
            // progress updates and the finish message.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                startForeground(notificationId, buildNotification(action));
            } else {
                buildNotification(action);
            }

            if (ACTION_DATA_IMPORT.equals(action)) {
                // The counters are reset here and not for export, so each import starts at zero no
                // matter how far an earlier run got.
                cancelled = preferences.getGeneralSettings().isImportCancelled();
                totalRecords = 0;
                processedCount = 0;

                // The ticker starts before importDatabase so the bar moves while countRecords and
                // the import loops run. It is stopped right after, so no stale percent can
                // overwrite the finish message that follows.
                startProgressTicker();
                importDatabase(intent.getStringExtra(EXTRA_DIR_BACKUP));
                stopProgressTicker();

                logMsg = getString(R.string.notify_msg_ImportFinish);
            } else if (ACTION_DATA_EXPORT.equals(action)) {
                startProgressTicker();
                exportData(intent.getStringExtra(EXTRA_DIR_BACKUP));
                stopProgressTicker();

                logMsg = getString(R.string.notify_msg_ExportFinish);
            }

            // Passing true also removes the foreground notification. The same id is then posted
            // again below as an ordinary notification.
            stopForeground(true);
            // setProgress(0, 0, false) removes the bar, leaving only the finish text under the
            // existing title.
            notificationBuilder.setContentText(logMsg).setProgress(0, 0, false);
            notificationManager.notify(notificationId, notificationBuilder.build());

            // Открываем вновь GUI приложения
            Intent mainActivity = getBaseContext()
                    .getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            // addFlags keeps the NEW_TASK flag the package manager puts on launch intents, which
            // starting an activity from a service needs. CLEAR_TASK then replaces the app's
            // existing task with a fresh launcher activity.
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(mainActivity);
        }
    }

    /**
     * Each run posts the current percent and then reposts itself one second later. It keeps going
     * until stopProgressTicker removes it.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress(computeProgress());
            scheduler.postDelayed(this, 1000L);
        }
    };

    private void startProgressTicker() {
        // Removing any pending run before posting ensures only one ticker chain is ever queued.
        // The first tick comes after 100 ms.
        scheduler.removeCallbacks(progressUpdater);
        scheduler.postDelayed(progressUpdater, 100L);
    }

    private void stopProgressTicker() {
        scheduler.removeCallbacks(progressUpdater);
    }

    /**
     * Returns whatever percent CallRecordingUtils.getPercent derives from the shared counters;
     * both may be zero before countRecords runs.
     */
    private int computeProgress() {
        return CallRecordingUtils.getPercent(totalRecords, processedCount);
    }

    /**
     * Adds the row count of eight tables of the backup to totalRecords. Only the _id column is
     * queried, since just getCount is used. For example, 4 call rows, 2 voice rows, 1 exception, 3
     * comment rows and one row in each settings table add 13.
     */
    private void countRecords(SQLiteDatabase db) {
        Cursor cursor = null;

        try {
            cursor = db.query("CALL_RECORDS", new String[]{"_id"}, null, null, null, null, null);
            // The counts add up across the eight tables; totalRecords is reset before each
            // import in onHandleIntent.
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("VOICE_RECORDS", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("EXCEPTION", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("CALL_RECORDS_COMMENTS", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("VOICE_RECORDS_COMMENTS", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("GENERAL_SETTINGS", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("CALL_RECORDER_SETTINGS", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) { this.totalRecords += cursor.getCount(); cursor.close(); }

            cursor = db.query("VOICE_RECORDER_SETTINGS", new String[]{"_id"}, null, null, null, null, null);
            if (cursor != null) this.totalRecords += cursor.getCount();
        } finally {
            // Each earlier cursor is closed once counted; the last one (or one whose count
            // failed) is closed here.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Reuses the stored builder, so the title and text stay, and reposts under notificationId so
     * the bar updates in place.
     */
    private void updateProgress(int percent) {
        notificationBuilder.setProgress(100, percent, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    // Export is not implemented.
    private void exportData(String folder) {
    }

    /**
     * Opens the backup file "PelvoVia.db" in the given folder read-only through the
     * helper. A missing file or a failed open ends the import quietly, with nothing counted or
     * imported, and the finish notification is still shown.
     */
    private void importDatabase(String folder) {
        SQLiteDatabase db;
        // The backup file must sit directly in the given folder; a null folder makes File resolve
        // the name against the current directory instead.
        File file = new File(folder, "PelvoVia.db");

        if (!file.exists())
            return;

        try {
            // The helper receives the file's parent directory after
            // CallRecordingUtils.ensureLeadingSeparator, not the file path itself. Any failure
            // here is logged and ends the import.
            db = (new VoiceRecorderDatabaseHelper(getApplicationContext(), CallRecordingUtils.ensureLeadingSeparator(file.getParent()))).getReadableDatabase();
        } catch (Exception e) {
            logger.logError(String.format("При попытке открытия БД '%s' произошла ошибка. Дальнейшее выполненение операции не возможно!", file.getPath()), e);
            e.printStackTrace();
            return;
        }

        // Counting runs before any import loop, so the total is known before processedCount starts
        // climbing.
        countRecords(db);

        // Call records, then voice records, then exceptions, all read from the one open backup
        // connection. It is closed only after all three finish.
        importCallRecords(db);
        importVoiceRecords(db);
        importExceptions(db);
        db.close();
    }

    /**
     * Walks every backup call record and looks up a local record with the same file name. A hit is
     * updated and its comments synced; a miss is inserted in full unless cancelled. Each row has
     * its own try/catch, so one failing row is logged and the loop moves on.
     */
    private void importCallRecords(SQLiteDatabase dbFrom) {
        Cursor cursorFrom = null;
        Cursor cursor = null;
        Uri uriRecord;
        Context applicationContext;
        int id;

        try {
            cursorFrom = dbFrom.query("CALL_RECORDS", null, null, null, null, null, null);
            if (cursorFrom == null) {
                logger.trace("Курсор равен null");
                return;
            }

            applicationContext = getApplicationContext();
            // Column indexes are resolved once and reused for every row. A column absent from the
            // backup gives -1, and reads with that index throw inside the per-row catch.
            int ixNameFile = cursorFrom.getColumnIndex("NameFile");
            int ixPathFile = cursorFrom.getColumnIndex("PathFile");
            int ixFileSize = cursorFrom.getColumnIndex("FileSize");
            int ixDatetimeRec = cursorFrom.getColumnIndex("DateTimeRec");
            int ixNameSubscr = cursorFrom.getColumnIndex("NameSubscr");
            int ixPhoneSubscr = cursorFrom.getColumnIndex("PhoneSubscr");
            int ixDurationRec = cursorFrom.getColumnIndex("DurationRec");
            int ixCallType = cursorFrom.getColumnIndex("CallType");
            int ixFavorite = cursorFrom.getColumnIndex("Favorite");
            int ixComment = cursorFrom.getColumnIndex("Comment");

            while (cursorFrom.moveToNext()) {
                // Counted before the cancel check, so skipped rows still advance the progress.
                processedCount++;

                try {
                    String nameFile = cursorFrom.getString(ixNameFile);
                    // The file name is the only key used to match a backup row to a local record.
                    cursor = FileRecordRepository.queryByName(applicationContext, nameFile);

                    if (cursor.moveToFirst()) {
                        id = CallRecordValues.getId(cursor);

                        // For an existing record only Favorite and Comment come from the backup;
                        // every other argument is null or -1. How those placeholders are turned
                        // into columns is up to CallRecordValues.
                        ContentValues values = CallRecordValues.createCallRecordValues(
                                null,
                                null,
                                -1,
                                null,
                                null,
                                -1,
                                -1,
                                null,
                                cursorFrom.getInt(ixFavorite),
                                -1,
                                -1,
                                cursorFrom.getString(ixComment)
                        );

                        // Comments are synced only when the update changed at least one row. The
                        // backup's own _id links its comment rows, and the local id is the target.
                        if (FileRecordRepository.updateById(applicationContext, values, id) > 0)
                            syncCallComments(dbFrom, cursorFrom.getInt(cursorFrom.getColumnIndex("_id")), id);
                        else
                            logger.trace(String.format("Не удалось обновить информацию о записи '%s'", nameFile));
                    } else {
                        //Если не запрещено выполнение операции
                        if (cancelled) continue;

                        // A new record takes every field from the backup row, plus 0 for the two
                        // arguments after Favorite.
                        ContentValues values = CallRecordValues.createCallRecordValues(
                                nameFile,
                                cursorFrom.getString(ixPathFile),
                                cursorFrom.getLong(ixFileSize),
                                cursorFrom.getString(ixNameSubscr),
                                cursorFrom.getString(ixPhoneSubscr),
                                cursorFrom.getInt(ixCallType),
                                cursorFrom.getInt(ixDurationRec),
                                cursorFrom.getString(ixDatetimeRec),
                                cursorFrom.getInt(ixFavorite),
                                0,
                                0,
                                cursorFrom.getString(ixComment)
                        );

                        // The new local id is parsed from the last path segment of the returned
                        // Uri. If that segment is not numeric, parseInt throws and the per-row
                        // catch logs it.
                        uriRecord = FileRecordRepository.insert(applicationContext, values);
                        if (uriRecord != null)
                            syncCallComments(dbFrom, cursorFrom.getInt(cursorFrom.getColumnIndex("_id")), Integer.parseInt(uriRecord.getLastPathSegment()));
                        else
                            logger.trace(String.format("Не удалось добавить информацию о записи '%s'", nameFile));
                    }
                } catch (Exception ex) {
                    logger.logError("При добавлении/обновлении информации о записи произошла ошибка", ex);
                } finally {
                    // Closes this row's lookup cursor before the next row replaces it.
                    if (cursor != null) cursor.close();
                }
            }
        } finally {
            if (cursorFrom != null) cursorFrom.close();
        }
    }

    /**
     * Copies the time-mark comments of one backup call record onto local record toId. A comment
     * whose time mark already exists locally only has its text updated. Any other comment is
     * inserted with toId and its time mark.
     */
    private void syncCallComments(SQLiteDatabase dbFrom, int fromId, int toId) {
        Cursor commentCursorFrom = null;
        Cursor timeMarkCursor = null;
        ContentValues values;
        String timeMark;

        try {
            // The foreign key is an int formatted straight into the selection, for example
            // Fk_id_record = 42 for fromId 42.
            String sqlSelCommentFrom = String.format("%s = %s", "Fk_id_record", fromId);
            commentCursorFrom = dbFrom.query(
                    "CALL_RECORDS_COMMENTS",
                    null,
                    sqlSelCommentFrom,
                    null,
                    null,
                    null,
                    null
            );

            if (commentCursorFrom == null)
                return;

            while (commentCursorFrom.moveToNext()) {
                try {
                    timeMark = RecordCommentValues.getTimeMark(commentCursorFrom);

                    // Local call-record marks are looked up and written through
                    // RecordTimeRepository; the voice variant uses TimeMarkRepository instead.
                    timeMarkCursor = RecordTimeRepository.queryAtTime(getApplicationContext(), toId, timeMark);

                    if (timeMarkCursor != null && timeMarkCursor.moveToFirst()) {
                        // Only the comment text is carried over; both leading arguments are -1.
                        values = RecordCommentValues.createCommentValues(
                                -1,
                                -1,
                                RecordCommentValues.getComment(commentCursorFrom)
                        );

                        int timeMarkId = RecordCommentValues.getId(timeMarkCursor);

                        long id = RecordTimeRepository.updateById(getApplicationContext(), values, timeMarkId);
                        if (id <= 0)
                            logger.trace(String.format("Не удалось обновить метку к записи звонков с id = %s", toId));
                    } else {
                        values = RecordCommentValues.createCommentWithTimeValues(
                                toId,
                                timeMark,
                                RecordCommentValues.getComment(commentCursorFrom)
                        );

                        Uri uri = RecordTimeRepository.insert(getApplicationContext(), values);
                        if (uri == null)
                            logger.trace(String.format("Не удалось добавить метку к записи звонков с id = %s", toId));
                    }
                } catch (Exception e) {
                    if (timeMarkCursor != null) timeMarkCursor.close();

                    e.printStackTrace();
                    logger.logError(String.format("При добавлении/обновлении метки к записи звонков с id = %s произошла ошибка.", toId), e);
                } finally {
                    if (timeMarkCursor != null) timeMarkCursor.close();
                }
            }
        } catch (Exception e) {
            // Catches failures of the source query itself; failures of single comments are handled
            // inside the loop.
            logger.logError(String.format("При добавлении/обновлении метки к записи звонков с id = %s произошла ошибка.", toId), e);
        } finally {
            if (commentCursorFrom != null) commentCursorFrom.close();
        }
    }

    /**
     * Same steps as syncCallComments, but it reads VOICE_RECORDS_COMMENTS and writes through
     * TimeMarkRepository for a dictaphone record.
     */
    private void syncVoiceComments(SQLiteDatabase dbFrom, int fromId, int toId) {
        Cursor commentCursorFrom = null;
        Cursor timeMarkCursor = null;
        ContentValues values;
        String timeMark;

        try {
            String sqlSelCommentFrom = String.format("%s = %s", "Fk_id_record", fromId);
            commentCursorFrom = dbFrom.query(
                    "VOICE_RECORDS_COMMENTS",
                    null,
                    sqlSelCommentFrom,
                    null,
                    null,
                    null,
                    null
            );

            if (commentCursorFrom == null)
                return;

            while (commentCursorFrom.moveToNext()) {
                try {
                    timeMark = RecordCommentValues.getTimeMark(commentCursorFrom);

                    timeMarkCursor = TimeMarkRepository.queryAtTime(getApplicationContext(), toId, timeMark);

                    if (timeMarkCursor != null && timeMarkCursor.moveToFirst()) {
                        values = RecordCommentValues.createCommentValues(
                                -1,
                                -1,
                                RecordCommentValues.getComment(commentCursorFrom)
                        );

                        int timeMarkId = RecordCommentValues.getId(timeMarkCursor);

                        long id = TimeMarkRepository.updateById(getApplicationContext(), values, timeMarkId);
                        if (id <= 0)
                            logger.trace(String.format("Не удалось обновить метку к записи диктофона с id = %s", toId));
                    } else {
                        // The time mark is read again from the source row; it is the same value
                        // already held in timeMark.
                        values = RecordCommentValues.createCommentWithTimeValues(
                                toId,
                                RecordCommentValues.getTimeMark(commentCursorFrom),
                                RecordCommentValues.getComment(commentCursorFrom)
                        );

                        Uri uri = TimeMarkRepository.insert(getApplicationContext(), values);
                        if (uri == null)
                            logger.trace(String.format("Не удалось добавить метку к записи диктофона с id = %s", toId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    logger.logError(String.format("При добавлении/обновлении метки к записи диктофона с id = %s произошла ошибка.", toId), e);
                } finally {
                    if (timeMarkCursor != null) timeMarkCursor.close();
                }
            }
        } catch (Exception e) {
            logger.logError(String.format("При добавлении/обновлении метки к записи диктофона с id = %s произошла ошибка.", toId), e);
        } finally {
            if (commentCursorFrom != null) commentCursorFrom.close();
        }
    }

    /**
     * Dictaphone counterpart of importCallRecords: it matches by file name via NameFileRepository
     * and builds values with DictaphoneMapper. It updates favorite and comment on a hit, or
     * inserts the full row with its label on a miss.
     */
    private void importVoiceRecords(SQLiteDatabase dbFrom) {
        Cursor cursorFrom = null;
        Cursor cursor = null;
        Uri uriRecord;
        Context applicationContext;
        int id;

        try {
            cursorFrom = dbFrom.query("VOICE_RECORDS", null, null, null, null, null, null);
            if (cursorFrom == null) {
                logger.trace("Курсор равен null");
                return;
            }

            applicationContext = getApplicationContext();
            int ixLabel = cursorFrom.getColumnIndex("Label");
            int ixNameFile = cursorFrom.getColumnIndex("NameFile");
            int ixPathFile = cursorFrom.getColumnIndex("PathFile");
            int ixFileSize = cursorFrom.getColumnIndex("FileSize");
            int ixDatetimeRec = cursorFrom.getColumnIndex("DateTimeRec");
            int ixDurationRec = cursorFrom.getColumnIndex("DurationRec");
            int ixFavorite = cursorFrom.getColumnIndex("Favorite");
            int ixComment = cursorFrom.getColumnIndex("Comment");

            while (cursorFrom.moveToNext()) {
                processedCount++;

                try {
                    String nameFile = cursorFrom.getString(ixNameFile);
                    cursor = NameFileRepository.queryByName(applicationContext, nameFile);

                    if (cursor.moveToFirst()) {
                        id = DictaphoneMapper.getId(cursor);

                        // Here Favorite and Comment are the seventh and eighth arguments; the rest
                        // are null or -1 placeholders for an update.
                        ContentValues values = DictaphoneMapper.buildContentValues(
                                null,
                                null,
                                -1,
                                null,
                                -1,
                                null,
                                cursorFrom.getInt(ixFavorite),
                                cursorFrom.getString(ixComment),
                                -1,
                                -1);

                        if (NameFileRepository.updateById(applicationContext, values, id) > 0)
                            syncVoiceComments(dbFrom, cursorFrom.getInt(cursorFrom.getColumnIndex("_id")), id);
                        else
                            logger.trace(String.format("Не удалось обновить информацию о записи '%s'", nameFile));
                    } else {
                        // As for call records, the cancel setting blocks only inserts; updates to
                        // existing records above still run.
                        if (cancelled) continue;

                        ContentValues values = DictaphoneMapper.buildContentValues(
                                nameFile,
                                cursorFrom.getString(ixPathFile),
                                cursorFrom.getLong(ixFileSize),
                                cursorFrom.getString(ixLabel),
                                cursorFrom.getInt(ixDurationRec),
                                cursorFrom.getString(ixDatetimeRec),
                                cursorFrom.getInt(ixFavorite),
                                cursorFrom.getString(ixComment),
                                0,
                                0);

                        // As with calls, the inserted id comes from the Uri's last path segment
                        // and is passed on to syncVoiceComments.
                        uriRecord = NameFileRepository.insert(applicationContext, values);
                        if (uriRecord != null)
                            syncVoiceComments(dbFrom, cursorFrom.getInt(cursorFrom.getColumnIndex("_id")), Integer.parseInt(uriRecord.getLastPathSegment()));
                        else
                            logger.trace(String.format("Не удалось добавить информацию о записи '%s'", nameFile));
                    }
                } catch (Exception ex) {
                    logger.logError("При добавлении/обновлении информации о записи произошла ошибка", ex);
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        } finally {
            if (cursorFrom != null) cursorFrom.close();
        }
    }

    /**
     * Copies blocked or allowed phone entries keyed by phone number. An entry whose number already
     * exists locally is left unchanged and only traced. The cancel setting is not consulted here,
     * so new numbers are always inserted.
     */
    private void importExceptions(SQLiteDatabase dbFrom) {
        Cursor cursorFrom = null;
        Cursor cursor = null;
        Context applicationContext;

        try {
            cursorFrom = dbFrom.query("EXCEPTION", null, null, null, null, null, null);
            if (cursorFrom == null) {
                logger.trace("Курсор равен null");
                return;
            }

            applicationContext = getApplicationContext();
            int ixTitle = cursorFrom.getColumnIndex("Title");
            int ixPhone = cursorFrom.getColumnIndex("Phone");
            int ixAction = cursorFrom.getColumnIndex("Action");
            int ixType = cursorFrom.getColumnIndex("Type");

            while (cursorFrom.moveToNext()) {
                processedCount++;

                try {
                    String phone = cursorFrom.getString(ixPhone);
                    // The phone string is passed as read, so two spellings of the same number
                    // count as different entries.
                    cursor = PhoneContactRepository.queryByPhone(applicationContext, phone);

                    if (!cursor.moveToFirst()) {
                        // Title, phone, Type and Action come straight from the backup row, with
                        // Type passed before Action.
                        ContentValues values = ContactActionValues.createActionValues(
                                cursorFrom.getString(ixTitle),
                                phone,
                                cursorFrom.getInt(ixType),
                                cursorFrom.getInt(ixAction)
                        );

                        Uri uri = PhoneContactRepository.insert(applicationContext, values);
                        if (uri == null)
                            logger.trace(String.format("Не удалось добавить исключение '%s'", phone));
                    } else {
                        logger.trace(String.format("Исключение '%s' уже существует в БД", phone));
                    }
                } catch (Exception ex) {
                    logger.logError("При добавлении исключения произошла ошибка", ex);
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        } finally {
            if (cursorFrom != null) cursorFrom.close();
        }
    }

}
