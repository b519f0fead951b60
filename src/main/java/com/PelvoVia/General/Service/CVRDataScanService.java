/*
 * Walks the incoming-call, outgoing-call and dictaphone folders and brings the content-provider
 * records into line with the files found. Files without a record get a new row, and existing rows
 * get changed name, path, size, call type, duration and date. Requests arrive as intents that
 * IntentService handles one at a time on its worker thread; onHandleIntent picks the work by
 * action and may first move data from an old CallRecord.db database and old folders. The count
 * methods set the folder fields and totalFileCount, which the scan methods and progressTask then
 * read. progressTask and onHandleIntent share isScanning and scanFinishPosted under the
 * progressTask monitor.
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
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.data.CallRecordDatabaseHelper;
import app.data.CallRecordValues;
import app.data.ContactActionValues;
import app.data.ContentValuesHelper;
import app.data.DictaphoneMapper;
import app.filenames.FileNameUtils;
import app.filenames.PendingIntentFlags;
import app.log.Logger;
import app.log.LoggerFactory;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.preferences.RecordSyncHelper;
import app.preferences.WorkScheduler;
import app.settings2.AppSettings;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.PhoneContactRepository;

import io.ceilings.R;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import tasks.DelayedTaskScheduler;

import org.apache.commons.io.FileUtils;

import org.apache.commons.io.FileExistsException;

public class CVRDataScanService extends IntentService
{
    /**
     * Static and volatile so that isScanning() can be read from other components and threads
     * without an instance. It is set by onHandleIntent and cleared there and in onDestroy;
     * progressTask stops once it sees false.
     */
    private static volatile Boolean isScanning = false;
    /**
     * The same id is used for the foreground notification, each progress update and the finish
     * message, so each post replaces the previous one.
     */
    private int notificationId = 2;
    /**
     * Set once the finish notification is posted, so that progressTask does not cancel it when it
     * next runs.
     */
    private boolean scanFinishPosted = false;
    /**
     * Created by buildNotification and reused by updateNotification and by the finish step in
     * onHandleIntent, so buildNotification must run before either of them.
     */
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Runs progressTask on a delay; it is created in onCreate.
     */
    private DelayedTaskScheduler handler;
    private Context context;
    /**
     * Supplies the save, incoming, outgoing and dictaphone folder paths and stores the migration
     * flag.
     */
    private AppSettings storagePaths;
    private LocalBinder binder = new LocalBinder();
    private Logger logger = LoggerFactory.getLogger("CVRDataScanService");

    /**
     * Folder path strings and File objects set by countCallFiles and countVoiceFiles. The scan
     * methods build each full path by plain concatenation of the folder string and the file name,
     * so they only give a correct path when the folder string already ends with a separator.
     */
    private String incomingDirPath = "";
    private File incomingDir = null;
    private String outgoingDirPath = "";
    private File outgoingDir = null;
    private String voiceDirPath = "";
    private File voiceDir = null;

    /**
     * Only used by the migration of the old database, through openDatabase and closeDatabase.
     */
    public SQLiteDatabase database;
    public CallRecordDatabaseHelper dbHelper;

    /**
     * totalFileCount is added to by the count methods, and processedFileCount grows by one per
     * file in the scan methods; computeProgress turns the pair into the progress value.
     */
    private int totalFileCount = 0;
    private int processedFileCount = 0;

    /**
     * The string passed to IntentService names its worker thread.
     */
    public CVRDataScanService()
    {
        super("DataScanService");
    }

    /**
     * Requests a dictaphone-only scan; CallRecordingUtils.startServiceCompat performs the actual
     * start of the service.
     */
    public static void startVoiceScan(Context context)
    {
        Intent localIntent = new Intent(context, CVRDataScanService.class);
        localIntent.setAction("com.PelvoVia.General.Service.action.SCAN_VOICE_RECORDS");
        CallRecordingUtils.startServiceCompat(context, localIntent);
    }

    // Refreshes the progress notification every second while a scan is running,
    // and removes it once the scan has finished.
    private Runnable progressTask = new Runnable()
    {
        @Override
        public void run()
        {
            // Here this is progressTask itself, the same monitor that onHandleIntent locks while
            // it posts the finish notification, so this check and that post cannot interleave.
            synchronized (this)
            {
                if (!isScanning)
                {
                    handler.remove(this);
                    // This removes the progress notification, unless the "finished" notification
                    // posted at the end of onHandleIntent has replaced it under the same id.
                    if (!scanFinishPosted)
                    {
                        notificationManager.cancel(notificationId);
                    }
                    return;
                }

                // Reposts itself every 1000 ms until isScanning becomes false, so only one update
                // chain exists per scheduleProgressUpdates call.
                updateNotification(computeProgress());
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /**
     * Removing any pending copy first keeps only one update chain alive; the first update then
     * follows 100 ms later, while the scan methods are already running on the worker thread.
     */
    private void scheduleProgressUpdates()
    {
        handler.remove(progressTask);
        handler.postDelayed(progressTask, 100L);
    }

    /**
     * Reads every row of the old EXCEPTION table. Any exception, such as a missing table, is
     * turned into a null cursor, which migrateExceptionsDb reports as failure.
     */
    private Cursor queryExceptions()
    {
        String[] arrayOfString = { "_id", "Title", "Phone", "Action", "Type" };

        Cursor localCursor = null;
        try
        {

            localCursor = database.query("EXCEPTION", arrayOfString, null, null, null, null, null);
        }
        catch (Exception e)
        {

            localCursor = null;
        }

        return localCursor;
    }

    /**
     * Reads all columns of the old RECORDS table; as with queryExceptions, any failure comes back
     * as null.
     */
    private Cursor queryRecords()
    {
        Cursor localCursor = null;
        try
        {

            localCursor = database.query("RECORDS", null, null, null, null, null, null);
        }
        catch (Exception e)
        {

            localCursor = null;
        }

        return localCursor;
    }

    /**
     * Passes the total first and the processed count second; the result is shown against a maximum
     * of 100 in updateNotification.
     */
    private int computeProgress()
    {
        return CallRecordingUtils.getPercent(totalFileCount, processedFileCount);
    }

    public static Boolean isScanning()
    {
        return isScanning;
    }

    /**
     * Runs only when the combined scan intent asks for it. The steps are: copy the old database's
     * records and exceptions into the repositories, close and delete CallRecord.db, move files
     * from the old incoming and outgoing folders into the current ones, then remove the old
     * folders once they are empty. Every error is logged and the next step still runs. result is
     * never changed, so this returns true on every path and the rescan always follows.
     */
    private boolean migrateOldAppData()
    {
        logger.trace("Начало процедуры migrationDataOldAppVersion");
        boolean result = true;

        File file = context.getDatabasePath("CallRecord.db");
        if (file.exists())
        {
            logger.trace("Файла старой БД существует.");
            // The database has to be open before the two migrate methods query it. It is closed
            // again before the file is deleted.
            openDatabase();
            migrateRecordsDb();
            try
            {

                // Only the exceptions step is wrapped here. An exception thrown by
                // migrateRecordsDb outside its per-row handling would leave this method before the
                // database is closed.
                migrateExceptionsDb();
            }
            catch (Exception e)
            {

                logger.logError("Произошла ошибка при миграции исключений.", e);
                e.printStackTrace();
            }
            closeDatabase();

            try
            {
                boolean deleted = file.delete();
                if (deleted)
                {
                    logger.trace("Удалили файл старой БД");
                }
                else
                {
                    logger.trace("Не удалось удалить файл старой БД");
                }
            }
            catch (Exception e)
            {

                logger.logError("При удалении файла старой БД произошла ошибка", e);
                e.printStackTrace();
            }
        }
        else
        {
            logger.trace("Файла старой БД НЕ существует.");
        }

        // The old folders are named subfolders of the save folder, resolved through
        // CallRecordingUtils.resolvePath; the targets come from the current settings.
        String folderCall = storagePaths.getSaveFolder();
        File incomingFolder = new File(storagePaths.getIncomingFolder());
        File outgoingFolder = new File(storagePaths.getOutgoingFolder());
        File oldFolderIncoming = new File(folderCall + CallRecordingUtils.resolvePath("Входящие"));
        File oldFolderOutgoing = new File(folderCall + CallRecordingUtils.resolvePath("Исходящие"));

        // listFiles returns null when a folder is missing or unreadable, and the checks below then
        // skip the move.
        File[] listIncoming = oldFolderIncoming.listFiles();
        File[] listOutgoing = oldFolderOutgoing.listFiles();

        int i;
        if ((listIncoming != null) && (listIncoming.length > 0))
        {
            int sizeListIncoming = listIncoming.length;
            logger.trace(String.format("Количетво файлов в папке 'Входящие': %s", new Object[] { Integer.valueOf(sizeListIncoming) }));

            for (i = 0; i < sizeListIncoming; i++)
            {
                File f = listIncoming[i];
                try
                {
                    // With createDestDir true, Commons IO creates the target folder if needed. A
                    // FileExistsException is thrown when a file of that name is already there, and
                    // that file is logged and left in the old folder while the loop continues.
                    FileUtils.moveFileToDirectory(f, incomingFolder, true);
                }
                catch (NullPointerException npe)
                {
                    logger.logError("Произошла ошибка при перенесении файла", npe);
                    npe.printStackTrace();
                }
                catch (FileExistsException fee)
                {
                    logger.logError(String.format("Произошла ошибка при перенесении файла '%s'", new Object[] { f.getName() }), fee);
                    fee.printStackTrace();
                }
                catch (IOException ioe)
                {
                    logger.logError(String.format("Произошла ошибка при перенесении файла '%s'", new Object[] { f.getName() }), ioe);
                    ioe.printStackTrace();
                }
            }
        }

        if ((listOutgoing != null) && (listOutgoing.length > 0))
        {
            int sizeListOutgoing = listOutgoing.length;
            logger.trace(String.format("Количетво файлов в папке 'Исходящие': %s", new Object[] { Integer.valueOf(sizeListOutgoing) }));

            for (i = 0; i < sizeListOutgoing; i++)
            {
                File f = listOutgoing[i];
                try
                {

                    FileUtils.moveFileToDirectory(f, outgoingFolder, true);
                }
                catch (NullPointerException npe)
                {
                    logger.logError("Произошла ошибка при перенесении файла", npe);
                    npe.printStackTrace();
                }
                catch (FileExistsException fee)
                {
                    logger.logError(String.format("Произошла ошибка при перенесении файла '%s'", new Object[] { f.getName() }), fee);
                    fee.printStackTrace();
                }
                catch (IOException ioe)
                {
                    logger.logError(String.format("Произошла ошибка при перенесении файла '%s'", new Object[] { f.getName() }), ioe);
                    ioe.printStackTrace();
                }
            }

        }

        // Cleanup of the old folders: only the first remaining entry is checked for being
        // .nomedia. A folder is deleted only once it lists as empty, so any file that failed to
        // move keeps its folder in place.
        try
        {
            if (oldFolderIncoming.exists())
            {
                File[] files = oldFolderIncoming.listFiles();
                if ((files != null) && (files.length > 0))
                {
                    logger.trace(String.format("Оставшееся количетво файлов в папке 'Входящие': %s", new Object[] { Integer.valueOf(files.length) }));
                    // The name goes through CallRecordingUtils.sanitizeText before it is compared
                    // with ".nomedia".
                    if (CallRecordingUtils.sanitizeText(files[0].getName()).equals(".nomedia"))
                    {
                        boolean deleted = files[0].delete();
                        if (deleted)
                        {
                            logger.trace(String.format("Удалили файл '%s'", new Object[] { files[0].getName() }));
                        }
                        else
                        {
                            logger.trace(String.format("Не получилось удалить файл '%s'", new Object[] { files[0].getName() }));
                        }
                    }
                }
                // File.delete only removes an empty directory, hence the emptiness test first; a
                // null listing is also treated as empty.
                if ((oldFolderIncoming.list() == null) || (oldFolderIncoming.list().length == 0))
                {
                    boolean deleted = oldFolderIncoming.delete();
                    if (deleted)
                    {
                        logger.trace(String.format("Удалили папку '%s'", new Object[] { oldFolderIncoming.getName() }));
                    }
                    else
                    {
                        logger.trace(String.format("Не получилось удалить папку '%s'", new Object[] { oldFolderIncoming.getName() }));
                    }
                }

            }

            if (oldFolderOutgoing.exists())
            {
                File[] files = oldFolderOutgoing.listFiles();
                if ((files != null) && (files.length > 0))
                {
                    logger.trace(String.format("Оставшееся количетво файлов в папке 'Исходящие': %s", new Object[] { Integer.valueOf(files.length) }));
                    if (CallRecordingUtils.sanitizeText(files[0].getName()).equals(".nomedia"))
                    {
                        boolean deleted = files[0].delete();
                        if (deleted)
                        {
                            logger.trace(String.format("Удалили файл '%s'", new Object[] { files[0].getName() }));
                        }
                        else
                        {
                            logger.trace(String.format("Не получилось удалить файл '%s'", new Object[] { files[0].getName() }));
                        }
                    }
                }
                if ((oldFolderOutgoing.list() == null) || (oldFolderOutgoing.list().length == 0))
                {
                    boolean deleted = oldFolderOutgoing.delete();
                    if (deleted)
                    {
                        logger.trace(String.format("Удалили папку '%s'", new Object[] { oldFolderOutgoing.getName() }));
                    }
                    else
                    {
                        logger.trace(String.format("Не получилось удалить папку '%s'", new Object[] { oldFolderOutgoing.getName() }));
                    }
                }
            }

        }
        catch (Exception e)
        {

            logger.logError("Произошла ошибка.", e);
            e.printStackTrace();
        }

        // The flag is cleared whatever happened above, so the migration is not requested again
        // after partial failures.
        storagePaths.setNeedMigrationDataOldVersion(false);

        logger.trace("Конец процедуры migrationDataOldAppVersion");
        return result;
    }

    /**
     * Copies each old exception row into PhoneContactRepository. A failed insert is only logged
     * and the loop goes on. The method returns false only when the old table could not be queried.
     * Note that the type column is passed before the action column to createActionValues.
     */
    private boolean migrateExceptionsDb()
    {
        this.logger.trace("Начало процедуры migrationExceptionsDB");
        Cursor exceptionCursor = null;
        boolean success = true;

        try
        {

            exceptionCursor = queryExceptions();
            if (exceptionCursor != null)
            {
                int titleIndex = exceptionCursor.getColumnIndex("Title");
                int phoneIndex = exceptionCursor.getColumnIndex("Phone");
                int actionIndex = exceptionCursor.getColumnIndex("Action");
                int typeIndex = exceptionCursor.getColumnIndex("Type");

                while (exceptionCursor.moveToNext())
                {

                    // Column indexes are looked up once before the loop; getColumnIndex gives -1
                    // for a column that is not present.
                    ContentValues values = ContactActionValues.createActionValues(exceptionCursor.getString(titleIndex), exceptionCursor.getString(phoneIndex), exceptionCursor.getInt(typeIndex), exceptionCursor.getInt(actionIndex));

                    if (PhoneContactRepository.insert(context, values) == null) {

                        this.logger.trace(String.format("Не удалось добавить исключение '%s'", new Object[] { exceptionCursor.getString(phoneIndex) }));
                    }
                }
            }
            else
            {
                this.logger.trace("Курсор равен null");
                success = false;
            }
        }
        finally
        {
            if (exceptionCursor != null) {
                exceptionCursor.close();
            }
        }
        this.logger.trace("Конец процедуры migrationExceptionsDB");
        return success;
    }

    /**
     * Copies each row of the old RECORDS table into FileRecordRepository, skipping any file name
     * that already has a record, so running it twice does not create duplicates. Errors on one row
     * are logged and the loop moves to the next. It returns false only when the old table could
     * not be queried.
     */
    private boolean migrateRecordsDb()
    {
        this.logger.trace("Начало процедуры migrationRecordsDB");
        Cursor cursor = null;
        boolean success = true;
        try
        {

            cursor = queryRecords();
            if (cursor != null)
            {

                int nameFileIndex = cursor.getColumnIndex("NameFile");
                int pathFileIndex = cursor.getColumnIndex("PathFile");
                int dateTimeRecIndex = cursor.getColumnIndex("DateTimeRec");
                int nameSubscrIndex = cursor.getColumnIndex("NameSubscr");
                int phoneSubscrIndex = cursor.getColumnIndex("PhoneSubscr");
                int durationRecIndex = cursor.getColumnIndex("DurationRec");
                int groupRecordIndex = cursor.getColumnIndex("GroupRecords");
                int favoriteIndex = cursor.getColumnIndex("Favorite");
                int commentIndex = cursor.getColumnIndex("Comment");

                while (cursor.moveToNext()) {
                    Cursor nameFileCursor = null;
                    try
                    {
                        String nameFile = cursor.getString(nameFileIndex);
                        // The existence check is by file name alone: a hit means the row is logged
                        // as already present and not touched.
                        nameFileCursor = FileRecordRepository.queryByName(context, nameFile);

                        if (!nameFileCursor.moveToFirst())
                        {


                            String pathFileDb = cursor.getString(pathFileIndex);
                            File file = new File(cursor.getString(pathFileIndex));
                            // File.length gives 0 when the file no longer exists, so missing files
                            // are still migrated with size 0.
                            long fileSize = file.length();
                            String nameSubscriber = cursor.getString(nameSubscrIndex);
                            String phoneSubscriber = cursor.getString(phoneSubscrIndex);
                            int groupRecord = cursor.getInt(groupRecordIndex);
                            int durationRec = cursor.getInt(durationRecIndex);
                            // The old table stores the recording time as epoch milliseconds; it is
                            // turned into a Date and then into the text form used by the new
                            // records.
                            String dateTime = CallRecordingUtils.formatDate(new Date(cursor.getLong(dateTimeRecIndex)));
                            // The old RECORDS table may lack the Favorite and Comment columns;
                            // getColumnIndex then returns -1 and the defaults 0 and "" are used.
                            int favorite = favoriteIndex >= 0 ? cursor.getInt(favoriteIndex) : 0;
                            String comment = commentIndex >= 0 ? cursor.getString(commentIndex) : "";

                            // The two 0 arguments after favorite are passed as fixed values for
                            // every migrated row.
                            ContentValues values = CallRecordValues.createCallRecordValues(
                                    nameFile, pathFileDb, fileSize, nameSubscriber, phoneSubscriber,
                                    groupRecord, durationRec, dateTime, favorite, 0, 0, comment
                            );

                            if (FileRecordRepository.insert(context, values) == null) {

                                this.logger.trace(String.format("Не удалось добавить запись '%s'", new Object[] { nameFile }));
                            }

                        } else {

                            this.logger.trace(String.format("Запись с названием файла '%s' уже существует в БД", new Object[] { nameFile }));
                        }

                    }

                    catch (Exception insertException)
                    {
                        this.logger.logError("При добавлении записи произошла ошибка", insertException);
                    }

                    finally
                    {
                        if (nameFileCursor != null) {
                            nameFileCursor.close();
                        }
                    }


                }

            }
            else
            {

                this.logger.trace("Курсор равен null");
                success = false;
            }
        }
        finally
        {
            if (cursor != null) {
                cursor.close();
            }
        }
        this.logger.trace("Конец процедуры migrationRecordsDB");
        return success;
    }

    /**
     * Sets the incoming and outgoing folder fields that scanCallFiles reads and adds their entry
     * counts to totalFileCount. For example, 12 incoming and 8 outgoing entries add 20. A folder
     * that cannot be listed adds nothing. It must run before scanCallFiles.
     */
    private void countCallFiles()
    {
        incomingDirPath = storagePaths.getIncomingFolder();
        incomingDir = new File(incomingDirPath);
        String[] incomingList = incomingDir.list();
        if (incomingList != null) {
            totalFileCount += incomingList.length;
        }
        outgoingDirPath = storagePaths.getOutgoingFolder();
        outgoingDir = new File(outgoingDirPath);
        String[] outgoingList = outgoingDir.list();
        if (outgoingList != null) {
            totalFileCount += outgoingList.length;
        }
    }

    /**
     * Sets the dictaphone folder fields used by scanVoiceFiles and adds that folder's entry count
     * to the total.
     */
    private void countVoiceFiles()
    {
        voiceDirPath = storagePaths.getDictaphoneFolder();
        voiceDir = new File(voiceDirPath);
        String[] voiceList = voiceDir.list();
        if (voiceList != null) {
            totalFileCount += voiceList.length;
        }
    }

    /**
     * Looks up a call record by file name. If a row exists, only the columns whose stored value
     * differs from the file are written, by _id. If none exists, a new row is built from the file.
     * callType is 1 for incoming and 2 for outgoing, as passed by scanCallFiles.
     */
    private void syncCallRecord(String filename, String fullPath, int callType)
    {
        Cursor cursor = null;
        try
        {

            cursor = FileRecordRepository.queryByName(context, filename);
            if (cursor.moveToFirst()) {
                int recordId = cursor.getInt(cursor.getColumnIndex("_id"));
                ContentValues fileContentValues = new ContentValues();
                File file = new File(fullPath);
                try {
                    String currentFileName = CallRecordValues.getNameFile(cursor);
                    if (!currentFileName.equals(filename)) {
                        ContentValuesHelper.putTrimmedString(fileContentValues, "NameFile", filename);
                    }
                    String currentPath = CallRecordValues.getPathFile(cursor);
                    if (!currentPath.equals(fullPath)) {
                        ContentValuesHelper.putTrimmedString(fileContentValues, "PathFile", fullPath);
                    }
                    long currentFileSize = CallRecordValues.getFileSize(cursor);
                    // The size is compared with the current file length and stored narrowed to int
                    // through putNonNegativeInt.
                    if (currentFileSize != file.length()) {
                        long fileSize = file.length();
                        ContentValuesHelper.putNonNegativeInt(fileContentValues, "FileSize", (int)fileSize);
                    }
                    int currentCallType = CallRecordValues.getCallType(cursor);
                    if (currentCallType != callType) {
                        ContentValuesHelper.putNonNegativeInt(fileContentValues, "CallType", callType);
                    }
                    int currentDuration = CallRecordValues.getDurationRec(cursor);
                    // A duration is only computed when the stored one is zero or negative, so a
                    // known duration is never overwritten. The value from getStoredFormatCode is
                    // used first, and parseFormatCode of the path only when that is also not
                    // positive.
                    if (currentDuration <= 0) {
                        int duration = CallRecordingUtils.getStoredFormatCode(context, fullPath);
                        if (duration <= 0) {
                            duration = CallRecordingUtils.parseFormatCode(fullPath);
                        }
                        int value = duration;
                        ContentValuesHelper.putNonNegativeInt(fileContentValues, "DurationRec", value);
                    }
                    // The recording date is parsed from the file name. A name that cannot be
                    // parsed raises ParseException, which skips the whole update for this file,
                    // including changes found before this line.
                    String newDateTime = RecordSyncHelper.INSTANCE.formatDate(FileNameUtils.parseDate(filename));
                    String currentDateTime = CallRecordValues.getDateTimeRec(cursor);
                    if (!currentDateTime.equals(newDateTime)) {
                        ContentValuesHelper.putTrimmedString(fileContentValues, "DateTimeRec", newDateTime);
                    }
                    // No update is issued when nothing differs, so an unchanged file costs only
                    // the lookup.
                    int fileContentValuesSize = fileContentValues.size();
                    if (fileContentValuesSize > 0) {
                        int updatedRows = FileRecordRepository.updateWhere(context, fileContentValues, "_id=?", new String[] { String.valueOf(recordId) });
                        if (updatedRows <= 0) {
                            logger.verbose(String.format("Не удалось обновить данные о записи '%s'", fullPath));
                        }
                    }

                } catch (ParseException pe) {
                    logger.logError("Произошла ошибка при обновлении записи", pe);
                    pe.printStackTrace();

                } catch (Exception e) {
                    logger.logError("Произошла ошибка при обновлении записи", e);
                    e.printStackTrace();

                }

            } else {

                try {
                    // Insert path for a file with no record; a null result from insert is logged,
                    // and parse or other errors are caught so the scan continues with the next
                    // file.
                    ContentValues insertValues = CallRecordValues.createRecordValuesFromFile(context, fullPath, callType, Boolean.TRUE, -1, -1, -1, null);

                    if (FileRecordRepository.insert(context, insertValues) == null) {
                        logger.verbose(String.format("Не удалось добавить запись '%s'", fullPath));
                    }

                } catch (ParseException pe) {
                    logger.logError("Произошла ошибка при добавлении записи", pe);
                    pe.printStackTrace();

                } catch (Exception e) {
                    logger.logError("Произошла ошибка при добавлении записи", e);
                    e.printStackTrace();
                }
            }
        } finally {
            // The cursor is closed on every path, including when an exception escapes the inner
            // handlers.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same match-then-update-or-insert logic as syncCallRecord, applied to dictaphone records in
     * NameFileRepository. There is no call type; rows are matched by file name and updated by the
     * id read through DictaphoneMapper.
     */
    private void syncVoiceRecord(String filename, String fullPath)
    {
        Cursor cursor = null;
        try
        {

            cursor = NameFileRepository.queryByName(context, filename);
            if (cursor.moveToFirst()) {
                int id = DictaphoneMapper.getId(cursor);

                File file = new File(fullPath);
                ContentValues values = new ContentValues();
                try {
                    String nameFilePathDb = DictaphoneMapper.getNameFile(cursor);
                    if (!nameFilePathDb.equals(filename)) {
                        ContentValuesHelper.putTrimmedString(values, "NameFile", filename);
                    }
                    String pathFileDb = DictaphoneMapper.getPathFile(cursor);
                    if (!pathFileDb.equals(fullPath)) {
                        ContentValuesHelper.putTrimmedString(values, "PathFile", fullPath);
                    }
                    long fileSizeDb = DictaphoneMapper.getFileSize(cursor);
                    if (fileSizeDb != file.length()) {
                        long fileSize = file.length();
                        ContentValuesHelper.putNonNegativeInt(values, "FileSize", (int)fileSize);
                    }
                    int durationDb = DictaphoneMapper.getDuration(cursor);
                    // As for calls, a stored positive duration is kept; otherwise the stored
                    // format code is tried first, then the one parsed from the path.
                    if (durationDb <= 0) {
                        int duration = CallRecordingUtils.getStoredFormatCode(context, fullPath);
                        if (duration <= 0) {
                            duration = CallRecordingUtils.parseFormatCode(fullPath);
                        }
                        ContentValuesHelper.putNonNegativeInt(values, "DurationRec", duration);
                    }
                    // An unparseable file name throws ParseException here and cancels the whole
                    // update for this file.
                    String dateTime = RecordSyncHelper.INSTANCE.formatDate(FileNameUtils.parseDate(filename)); // was dictaphone.DictaphoneFileNames.parseListenBy
                    String dateTimeDb = DictaphoneMapper.getDateTime(cursor);
                    if (!dateTimeDb.equals(dateTime)) {
                        ContentValuesHelper.putTrimmedString(values, "DateTimeRec", dateTime);
                    }
                    int updateCount = values.size();
                    if (updateCount > 0) {
                        // Only changed columns are written, and only when at least one differs.
                        int rowsUpdated = NameFileRepository.updateWhere(context, values, "_id=?", new String[] { String.valueOf(id) });
                        if (rowsUpdated <= 0) {
                            logger.verbose(String.format("Не удалось обновить данные о записи '%s'", new Object[] { fullPath }));
                        }
                    }

                } catch (ParseException ex) {
                    ex.printStackTrace();
                    logger.logError("Произошла ошибка при обновлении записи", ex);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    logger.logError("Произошла ошибка при обновлении записи", ex);

                }

            }
            else {

                try {

                    // Builds a new dictaphone row from the file; a failed insert or a thrown error
                    // is logged and the scan goes on.
                    ContentValues values = DictaphoneMapper.buildRecordValues(context, fullPath, Boolean.TRUE, -1, null, -1, -1);
                    if (NameFileRepository.insert(context, values) == null) {
                        logger.verbose(String.format("Не удалось добавить запись '%s'", new Object[] { fullPath }));
                    }

                } catch (ParseException pe) {
                    logger.logError("Произошла ошибка при добавлении записи", pe);
                    pe.printStackTrace();

                } catch (Exception e) {
                    logger.logError("Произошла ошибка при добавлении записи", e);
                    e.printStackTrace();

                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Lists both folders again instead of reusing the lists from countCallFiles, so files added or
     * removed in between make processedFileCount differ from totalFileCount. Incoming files are
     * synced with type 1 and outgoing with type 2. The counter is incremented after each file
     * whether or not its sync succeeded.
     */
    private void scanCallFiles()
    {
        String[] incomingList = incomingDir.list();
        String[] outgoingList = outgoingDir.list();
        int incomingLength = incomingList != null ? incomingList.length : 0;
        int outgoingLength = outgoingList != null ? outgoingList.length : 0;
        if (incomingList != null) {
            for (int i = 0; i < incomingLength; i++) {
                String filename = incomingList[i];
                String fullPath = incomingDirPath + filename;
                syncCallRecord(filename, fullPath, 1);
                processedFileCount++;
            }
        }
        if (outgoingList != null) {
            for (int i = 0; i < outgoingLength; i++) {
                String filename = outgoingList[i];
                String fullPath = outgoingDirPath + filename;
                syncCallRecord(filename, fullPath, 2);
                processedFileCount++;
            }
        }
    }

    /**
     * Syncs every entry of the dictaphone folder and counts each one toward progress; a folder
     * that cannot be listed is skipped.
     */
    private void scanVoiceFiles()
    {
        String[] fileList = voiceDir.list();
        int length = fileList != null ? fileList.length : 0;
        if (fileList != null) {
            for (int i = 0; i < length; i++) {
                String filename = fileList[i];
                String fullPath = voiceDirPath + filename;
                syncVoiceRecord(filename, fullPath);
                processedFileCount++;
            }
        }
    }

    /**
     * Maps each request action to its finish action. For an action that matches none of the three,
     * the broadcast is still sent, with no action set.
     */
    private void sendFinishBroadcast(String action)
    {
        Intent finishIntent = new Intent();
        if ("com.PelvoVia.General.Service.action.SCAN_CALL_RECORDS".equals(action)) {
            finishIntent.setAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_RECORDS_FINISH");
        } else if ("com.PelvoVia.General.Service.action.SCAN_VOICE_RECORDS".equals(action)) {
            finishIntent.setAction("com.PelvoVia.Intent.action.ACTION_SCAN_VOICE_RECORDS_FINISH");
        } else if ("com.PelvoVia.General.Service.action.ACTION_SCAN_CALL_VOICE_RECORDS".equals(action)) {
            finishIntent.setAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_VOICE_RECORDS_FINISH");
        }
        sendBroadcast(finishIntent);
    }


    /**
     * The maximum is 100 with a determinate bar, so the value from computeProgress is shown as a
     * percentage.
     */
    private void updateNotification(int progress)
    {
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Requests a scan of the incoming and outgoing call folders only.
     */
    public static void startCallScan(Context context)
    {
        Intent scanIntent = new Intent(context, CVRDataScanService.class);
        scanIntent.setAction("com.PelvoVia.General.Service.action.SCAN_CALL_RECORDS");
        CallRecordingUtils.startServiceCompat(context, scanIntent);
    }

    /**
     * Requests the combined call and dictaphone scan. The boolean travels as an intent extra and
     * decides in onHandleIntent whether migrateOldAppData runs first.
     */
    public static void startCallVoiceScan(Context context, boolean migrateOldData)
    {
        Intent scanIntent = new Intent(context, CVRDataScanService.class);
        scanIntent.setAction("com.PelvoVia.General.Service.action.ACTION_SCAN_CALL_VOICE_RECORDS");
        scanIntent.putExtra("com.PelvoVia.General.Service.extra.EXTRA_MIGRATION_DATA_OLD_APP_VERSION", migrateOldData);

        CallRecordingUtils.startServiceCompat(context, scanIntent);
    }

    /**
     * Creates the helper on first use and reopens the database if it was never opened or was
     * closed, so repeated calls are harmless.
     */
    public void openDatabase()
    {
        if (dbHelper == null) {
            dbHelper = new CallRecordDatabaseHelper(context);
        }
        if ((database == null) || (!database.isOpen())) {
            database = dbHelper.getWritableDatabase();
        }
    }

    public void closeDatabase()
    {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Builds the scan notification and keeps its builder in notificationBuilder for later progress
     * and finish updates. Tapping it starts the app's launch activity with
     * FLAG_ACTIVITY_SINGLE_TOP. The bar starts at 0 of 100.
     */
    public Notification buildNotification()
    {
        notificationBuilder = new NotificationCompat.Builder(context, NotificationChannels.INSTANCE.getChannelId(context));

        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means a repeated build updates the same pending
        // intent. PendingIntentFlags.toCompatFlags adapts the flags for the running platform.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.toCompatFlags(PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.clr_primary));
        notificationBuilder.setSmallIcon(2131231451).setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.notify_msg_DataScan)).setContentIntent(contentIntent).setProgress(100, 0, false);

        return notificationBuilder.build();
    }

    /**
     * Bound clients get a LocalBinder, from which they can reach this service instance directly.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    /**
     * Fields used by every later step are set here: the application context, the settings, the
     * notification manager and the scheduler for progressTask.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();

        context = getApplicationContext();

        storagePaths = new AppSettings(context);
        notificationManager = ((NotificationManager)context.getSystemService("notification"));

        handler = new DelayedTaskScheduler();
        // With redelivery off, an intent whose processing is cut short by the process being killed
        // is not delivered again.
        setIntentRedelivery(false);
    }

    @Override
    public void onDestroy()
    {
        // Clearing the flag makes a still-scheduled progressTask stop on its next run.
        isScanning = false;
        super.onDestroy();
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. It chooses the scan by
     * action, and then posts the finish notification, sends the finish broadcast and schedules a
     * sync. A null intent does nothing, and an unknown action skips the scan but still reaches the
     * finish steps.
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        logger.trace("Начало процедуры onHandleIntent");
        if (intent != null)
        {
            String action = intent.getAction();
            logger.trace(String.format("Действие: %s", new Object[] { action }));
            boolean needMigrationData = intent.getBooleanExtra("com.PelvoVia.General.Service.extra.EXTRA_MIGRATION_DATA_OLD_APP_VERSION", false);

            logger.trace(String.format("Значение нужно выполнить миграцию данных: %s", new Object[] { Boolean.valueOf(needMigrationData) }));
            // The service is made foreground only below API 33. On newer versions the builder is
            // still created, because the progress and finish notifications depend on it, but it is
            // posted only through notify.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                startForeground(notificationId, buildNotification());
            } else {
                buildNotification();
            }
            // Both flags are set before any scan starts, so the first progressTask run after 100
            // ms already sees an active scan.
            isScanning = true;
            scanFinishPosted = false;
            if ("com.PelvoVia.General.Service.action.ACTION_SCAN_CALL_VOICE_RECORDS".equals(action))
            {
                // The full rescan only runs when no migration was requested or the migration succeeded.
                boolean result = false;
                // Without a migration request the rescan goes ahead at once; otherwise it depends
                // on the migration's result.
                if (needMigrationData) {
                    result = migrateOldAppData();
                } else {
                    result = true;
                }
                if (result)
                {
                    logger.trace("Начали процесс пересканирования записей звонков и диктофона");
                    // Both folders are counted before progress updates begin, so the total covers
                    // calls and dictaphone together.
                    countCallFiles();
                    countVoiceFiles();
                    scheduleProgressUpdates();
                    scanCallFiles();
                    scanVoiceFiles();
                    logger.trace("Закончили процесс пересканирования записей звонков и диктофона");
                }
            }
            else if ("com.PelvoVia.General.Service.action.SCAN_CALL_RECORDS".equals(action))
            {
                logger.trace("Начали процесс пересканирования записей звонков");
                countCallFiles();
                scheduleProgressUpdates();
                scanCallFiles();
                logger.trace("Закончили процесс пересканирования записей звонков");
            }
            else if ("com.PelvoVia.General.Service.action.SCAN_VOICE_RECORDS".equals(action))
            {
                logger.trace("Начали процесс пересканирования записей диктофона");
                countVoiceFiles();
                scheduleProgressUpdates();
                scanVoiceFiles();
                logger.trace("Закончили процесс пересканирования записей диктофона");
            }

            // The flag is cleared before the final notification is posted. The progress task then
            // stops on its next run and leaves the final notification in place.
            synchronized (progressTask)
            {
                isScanning = false;
                scanFinishPosted = true;
                notificationBuilder.setContentText(getString(R.string.notify_msg_DataScanFinish)).setProgress(0, 0, false);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
            // Listeners are told that the scan ended, after the finish notification is posted,
            // even when the migration result stopped the rescan.
            sendFinishBroadcast(action);
            // Whatever scan ran, a sync is scheduled through WorkScheduler once the records are up
            // to date.
            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(context, true); // called as schedule
        }

        logger.trace("Окончание процедуры onHandleIntent");
    }

    @Override
    public void onRebind(Intent intent)
    {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        // Returning true asks the system to call onRebind when clients bind again after all of
        // them had unbound.
        return true;
    }

    /**
     * Gives clients in the same process direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public CVRDataScanService getService() {
            return CVRDataScanService.this;
        }
    }

}
