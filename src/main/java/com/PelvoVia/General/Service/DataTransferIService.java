/*
 * Moves the app's stored data (the database file, its journal, and the Incoming, Outgoing,
 * Dictaphone and Logs folders) from an old storage folder to a new one on an IntentService worker
 * thread, and shows progress in a notification. startDataTransfer packs the two paths, a restart
 * flag and a pause into an intent. onHandleIntent unpacks them, builds the notification, records
 * the current log file name and calls handleDataTransfer. That method saves the new path to
 * settings first, then moves entries in three passes (database, other entries, Logs last), listing
 * the old folder again before each pass. Every pass raises processedCount, while a self-reposting
 * runnable on the scheduler turns totalCount and processedCount into notification progress.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.filenames.PendingIntentFlags;

import io.ceilings.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tasks.DelayedTaskScheduler;

import org.apache.commons.io.FileUtils;

import org.apache.commons.io.FileExistsException;

import app.log.Logger;
import app.log.LoggerFactory;

import app.preferences.NotificationChannels;
import app.preferences.CallRecordingUtils;

import app.settings2.AppSettings;

import app.control.PelvoViaApp;

import ch.qos.logback.core.FileAppender;

import ch.qos.logback.classic.spi.ILoggingEvent;

public class DataTransferIService extends IntentService {

    /**
     * Runs progressUpdater; created in onCreate, so it exists before any intent reaches
     * startProgressUpdates.
     */
    private DelayedTaskScheduler handler;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * One id serves the foreground notification, the progress updates and the final message, so
     * each post replaces the same entry.
     */
    private int notificationId = 6;

    private Logger logger = LoggerFactory.getLogger("DataTransferIService");
    app.log.Logger rootLogger = (app.log.Logger) LoggerFactory.getLogger("ROOT");

    /**
     * Bare name of logback's current log file, set in onHandleIntent before the transfer and
     * compared by isLogFile.
     */
    private String logFileName = "";
    /**
     * Size of the first listing in handleDataTransfer; the progress loop runs until processedCount
     * equals it.
     */
    private int totalCount = 0;
    /**
     * Raised once per entry handled in each pass, whether its move succeeded or failed, so
     * progress still advances past errors.
     */
    private int processedCount = 0;

    private AppSettings settings;

    /**
     * Refreshes the notification bar, then reposts itself every 1000 ms until the counts match;
     * stopProgressUpdates also removes it, so the loop ends even if the counts never meet.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress(computeProgress());
            if (totalCount != processedCount) {
                handler.postDelayed(this, 1000); // Плановый запуск через 1 секунду
            }
        }
    };

    public DataTransferIService() {
        // IntentService uses this name for its worker thread, on which onHandleIntent runs.
        super(DataTransferIService.class.getSimpleName());
    }

    /**
     * Является ли указанный объект папкой логов (трассировки) или текущим файлом логов
     */
    private boolean isLogFile(File fileOrDir) {

        if (fileOrDir.isDirectory() && fileOrDir.getName().equals("Logs") | fileOrDir.getName().equals("Tracing")) {
            return true;
        }

        if (fileOrDir.isFile() && fileOrDir.getName().equals(logFileName)) {
            return true;
        }

        return false;
    }


    /**
     * Список существующих файлов и папок для переноса при переносе данных приложения
     * (включая папку Logs)
     */
    private File[] listTransferFiles(String fromFolder) {

        List<File> targetFiles = new ArrayList<>();

        File dbFile = new File(fromFolder, "PelvoVia.db");
        if (dbFile.exists()) {
            targetFiles.add(dbFile);
        } else {
            logger.trace(String.format("Файла '%s' не существует!", dbFile.getPath()));
        }

        File journalFile = new File(fromFolder, "PelvoVia.db-journal");
        if (journalFile.exists()) {
            targetFiles.add(journalFile);
        } else {
            logger.trace(String.format("Файла '%s' не существует!", journalFile.getPath()));
        }

        File incomingDir = new File(CallRecordingUtils.resolvePath(fromFolder) + "Incoming");
        if (incomingDir.exists()) {
            targetFiles.add(incomingDir);
        } else {
            logger.trace(String.format("Директории '%s' не существует!", incomingDir.getPath()));
        }

        File outgoingDir = new File(CallRecordingUtils.resolvePath(fromFolder) + "Outgoing");
        if (outgoingDir.exists()) {
            targetFiles.add(outgoingDir);
        } else {
            logger.trace(String.format("Директории '%s' не существует!", outgoingDir.getPath()));
        }

        File dictaphoneDir = new File(CallRecordingUtils.resolvePath(fromFolder) + "Dictaphone");
        if (dictaphoneDir.exists()) {
            targetFiles.add(dictaphoneDir);
        } else {
            logger.trace(String.format("Директории '%s' не существует!", dictaphoneDir.getPath()));
        }

        File logsDir = new File(CallRecordingUtils.resolvePath(fromFolder) + "Logs");
        if (logsDir.exists()) {
            targetFiles.add(logsDir);
        } else {
            logger.trace(String.format("Директории '%s' не существует!", logsDir.getPath()));
        }

        if (targetFiles.size() > 0) {
            return targetFiles.toArray(new File[targetFiles.size()]);
        } else {
            return new File[0];
        }

    }


    /**
     * Запрос текущего прогресса переноса данных
     *
     * @return процент готовности от 0 до 100
     */
    private int computeProgress() {
        return CallRecordingUtils.getPercent(totalCount, processedCount);
    }


    /**
     * Перенос папок из старой папка приложения в новую *
     */
    private void handleDataTransfer(String newDirectory, String oldDirectory, boolean isRefreshApplication) {
        logger.trace("Начало процедуры handleActionDataTransfer");

        File newFolder = new File(newDirectory);
        File currentFolder = new File(oldDirectory);

        // Файлы и папки для переноса
        File[] targetFiles = listTransferFiles(oldDirectory);

        // Fixed from the first listing; for example, an old folder holding the database, the
        // journal and Incoming gives 3.
        totalCount = targetFiles.length;


        // File.list() returns null when the path is not a readable directory, so the count is
        // guarded and logged as 0.
        logger.trace(String.format("Количество в корневой папке файлов и папок: %s", currentFolder.list() == null ? 0 : currentFolder.list().length));
        logger.trace(String.format("Количество файлов и папок для перемещения: %s", targetFiles.length));

        // Запускаем прогресс обновлений
        startProgressUpdates();

        // Указываем, что процедура переноса данных запущена
        settings.setStatusMigrationData(1);
        logger.trace("Установили статус перенесения данных 'Status.RUNNING'");
        settings.setFolderSave(newDirectory);
        logger.trace(String.format("Прописали в настройки новый путь хранения файлов '%s'", newDirectory));
        PelvoViaApp.isInitialized = true; // CVRApplication's flagChangeOutputDir, as MainDialogFragment names it
        logger.trace("Установили флаг изменения директории в классе CVRApplication в true");

        // 1) Переносим файл базы данных
        for (int i = 0; i < targetFiles.length; i++) {
            File f = targetFiles[i];

            if (f.isFile() && f.getName().equals("PelvoVia.db")) {

                try {
                    logger.trace(String.format("Старт перемещения файла '%s'", f.getName()));
                    // The true argument creates newFolder when it is missing; commons-io throws
                    // FileExistsException if the target file already exists there.
                    FileUtils.moveFileToDirectory(f, newFolder, true);
                    logger.trace(String.format("Окончание перемещения файла (успешно) '%s'", f.getName()));
                } catch (NullPointerException e) {
                    logger.logError("Произошла ошибка при перенесении файла", e);
                    e.printStackTrace();
                } catch (FileExistsException e) {
                    logger.logError(String.format("Произошла ошибка при перенесении файла '%s'", f.getName()), e);
                    e.printStackTrace();
                } catch (IOException e) {
                    logger.logError(String.format("Произошла ошибка при перенесении файла '%s'", f.getName()), e);
                    e.printStackTrace();
                }

                processedCount++;
                logger.trace(String.format("Количество обработанных файлов и папок: %s", processedCount));

            }

        }


        // 2) Переносим папки, кроме папки с логами (logs)
        // получаем новый (изменившейся) список после обработки файлов
        File[] filesAfterDatabaseMove = listTransferFiles(oldDirectory);

        for (int i = 0; i < filesAfterDatabaseMove.length; i++) {
            File f = filesAfterDatabaseMove[i];

            // Logs is held back so the log file keeps its location until every other entry has
            // been handled.
            if (f.getName().equals("Logs")) {
                logger.trace(String.format("Пропустим папку с логами '%s'", f.getName()));
                continue;
            }

            moveFileOrDirectory(f, newFolder, true);

            processedCount++;
            logger.trace(String.format("Количество обработанных файлов и папок: %s", processedCount));

        }


        // 3) папку logs обрабатываем последней
        // получаем новый список файлов для обработки (логи)
        File[] filesAfterFolderMove = listTransferFiles(oldDirectory);

        // Pass three handles only Logs; moveFileOrDirectory sees it as a log folder and
        // reconfigures logging after the move.
        for (int i = 0; i < filesAfterFolderMove.length; i++) {
            File f = filesAfterFolderMove[i];
            if (f.getName().equals("Logs")) {
                moveFileOrDirectory(f, newFolder, true);

                processedCount++;
                logger.trace(String.format("Количество обработанных файлов и папок: %s", processedCount));
            }
        }

        // указываем, что процедура переноса данных завершена
        settings.setStatusMigrationData(1);
        logger.trace("Установили статус перенесения данных 'Status.OK'");

        // Останавливаем обновление прогресса
        stopProgressUpdates();

        // Все файлы обработаны. Уведомляем пользователя
        notificationBuilder
                .setContentText(getString(R.string.notify_msg_DataTransferFinish))
                .setProgress(0, 0, false);
        notificationManager.notify(notificationId, notificationBuilder.build());


        // Запускаем сервис сканирования данных
        CVRDataScanService.startCallVoiceScan(this, false);
        logger.trace("Запустили пересканирование данных");

        // перезагружаем программу
        if (isRefreshApplication) {
            // The launch intent opens the package's main activity; FLAG_ACTIVITY_CLEAR_TASK asks
            // for the existing task to be cleared so the app restarts from it.
            Intent mStartActivity = this.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.getBaseContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(mStartActivity);
            logger.trace("Отправили интент перезапуска главной активности");
        }

        logger.trace("Окончание процедуры handleActionDataTransfer");
    }


    /**
     * Метод является рекурсивным: если в папке назначения уже есть папка с таким же именем,
     * то объекты внутри переносимой папки обрабатываются по отдельности.
     *
     * @param fromFileOrDir старый путь хадения файла
     * @param toDir         папка куда нужно переместить файл или папку
     * @param overwrite     при overwrite = true содержимое объединяется с уже существующей
     *                      папкой назначения
     */
    private void moveFileOrDirectory(File fromFileOrDir, File toDir, boolean overwrite) {

        File toFile = new File(toDir, fromFileOrDir.getName());

        if (overwrite && toFile.exists()) {

            if (toFile.isDirectory()) {
                logger.trace(String.format("Директория '%s' уже существует. Обработаем ее содержимое.", toFile.getPath()));

                File[] filesForMoving = fromFileOrDir.listFiles();
                if (filesForMoving == null || filesForMoving.length == 0) {
                    logger.trace(String.format("В директории '%s' файлов нет.", fromFileOrDir.getPath()));
                    return;
                } else {
                    int fileCount = filesForMoving.length;
                    logger.trace(String.format("Переместим файлы и папки (%s шт.) из директории '%s'.", fileCount, fromFileOrDir.getPath()));
                    for (int i = 0; i < fileCount; i++) {
                        moveFileOrDirectory(filesForMoving[i], toFile, overwrite);
                    }
                }

            }
        }

        try {
            logger.trace(String.format("Старт перемещения папки или файла '%s'", fromFileOrDir.getName()));
            // Checked before the move because afterwards the source path no longer exists, and
            // isDirectory and isFile would both be false.
            boolean isLog = isLogFile(fromFileOrDir);
            // The true argument creates toDir when it is missing; commons-io moves either a file
            // or a whole directory.
            FileUtils.moveToDirectory(fromFileOrDir, toDir, true);

            // Указали новый путь до папки с логами. Перекофигурируем логгеры.
            if (isLog) {
                PelvoViaApp.writeLogFile(getApplicationContext(), null);
                logger.trace(String.format("Переконфигурировали логеры в новую дирректорию '%s'", toDir.getPath()));
            }

            logger.trace(String.format("Окончание перемещения файла или папки (успешно) '%s'", fromFileOrDir.getName()));
        } catch (NullPointerException e) {
            logger.logError("Произошла ошибка при перенесении файла или папки", e);
            e.printStackTrace();
        } catch (FileExistsException e) {
            logger.logError(String.format("Произошла ошибка при перенесении файла или папки '%s'", fromFileOrDir.getName()), e);
            e.printStackTrace();
        } catch (IOException e) {
            logger.logError(String.format("Произошла ошибка при перенесении файла или папки '%s'", fromFileOrDir.getName()), e);
            e.printStackTrace();
        }
    }


    /**
     * Uses a fixed maximum of 100, matching the percent from computeProgress, and rebuilds the
     * shared builder under the same id.
     */
    private void updateProgress(int progressValue) {
        notificationBuilder.setProgress(100, progressValue, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * The action and extra keys must match those read in onHandleIntent; extraPause is in
     * milliseconds, since it is passed to Thread.sleep.
     */
    public static void startDataTransfer(Context context, String newDirectory, String currentDirectory, boolean isRefreshApplication, int extraPause) {
        Intent intent = new Intent(context, DataTransferIService.class);
        intent.setAction("com.PelvoVia.General.Service.action.DATA_TRANSFER");
        intent.putExtra("com.PelvoVia.General.Service.extra.NEW_DIRECTORY", newDirectory);
        intent.putExtra("com.PelvoVia.General.Service.extra.OLD_DIRECTORY", currentDirectory);
        intent.putExtra("com.PelvoVia.General.Service.extra.RELOAD_APP_DATA", isRefreshApplication);
        intent.putExtra("com.PelvoVia.General.Service.extra.EXTRA_PAUSE", extraPause);
        CallRecordingUtils.startServiceCompat(context, intent);
    }


    /**
     * Removing first means a repeated call never leaves two loops running; the first tick comes
     * after 100 ms.
     */
    private void startProgressUpdates() {
        handler.removeCallbacks(progressUpdater); // в начале чистим
        handler.postDelayed(progressUpdater, 100); // спустя 100 миллисекунд
    }


    private void stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
    }


    /**
     * Создаем foregroundNotification и определяем его внешний вид
     */
    public Notification createNotification() {

        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationChannels.Companion.getChannelId(getApplicationContext()));
        Intent notificationIntent = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendignIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                notificationIntent,
                PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT));

        // Цвет уведомления
        notificationBuilder.setColor(
                getApplicationContext().getResources()
                        .getColor(R.color.clr_primary));

        // Ставим иконку
        notificationBuilder.setSmallIcon(R.drawable.ic_cvr_status);

        // Названии приложения будет в шапке
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        // Текст уведомления и бегущая строка
        notificationBuilder.setContentText(getString(R.string.notify_msg_DataTransfer));
        notificationBuilder.setTicker(getString(R.string.notify_msg_DataTransfer));

        // Starts a determinate bar at 0 of 100, which updateProgress later advances.
        notificationBuilder.setProgress(100, 0, false);

        Notification notification = notificationBuilder.build();

        return notification;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // With redelivery off, an intent is not delivered again if the process is killed, so an
        // interrupted transfer does not restart by itself.
        setIntentRedelivery(false);
        handler = new DelayedTaskScheduler();
        // notificationManager and settings are used throughout handleDataTransfer, so they are set
        // up once per service instance here.
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        settings = new AppSettings(getApplicationContext());

    }


    @Override
    protected void onHandleIntent(Intent intent) {
        logger.trace("Начало процедуры onHandleIntent");

        if (intent != null) {
            final String action = intent.getAction();
            logger.trace(String.format("Действие: %s", action));

            // Below API 33 the service runs in the foreground with this notification; from API 33
            // on it only builds the builder, and progress is posted through notificationManager
            // alone.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Notification foregroundNotification = createNotification();
                startForeground(notificationId, foregroundNotification);
            } else {
                createNotification();
            }

            if ("com.PelvoVia.General.Service.action.DATA_TRANSFER".equals(action)) {
                String newDirectory = intent.getStringExtra("com.PelvoVia.General.Service.extra.NEW_DIRECTORY");
                logger.trace(String.format("Новая директория: %s", newDirectory));

                String currentDirectory = intent.getStringExtra("com.PelvoVia.General.Service.extra.OLD_DIRECTORY");
                logger.trace(String.format("Старая директория: %s", currentDirectory));

                boolean isRefreshApplication = intent.getBooleanExtra("com.PelvoVia.General.Service.extra.RELOAD_APP_DATA", false);
                logger.trace(String.format("Значение пересканирования данных: %s", isRefreshApplication));

                int extraPause = intent.getIntExtra("com.PelvoVia.General.Service.extra.EXTRA_PAUSE", 0);
                logger.trace(String.format("Значение паузы перед перенесением данных: %s", extraPause));

                // The pause runs before any file moves; if the sleep is interrupted, the stack
                // trace is printed and the transfer still goes ahead.
                if (extraPause > 0) {

                    try {
                        Thread.sleep(extraPause);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // определение имени текущего лог-файла
                @SuppressWarnings("unchecked")
                FileAppender<ILoggingEvent> appender = (FileAppender) ((ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger("ROOT")) // logback's root, where CallRecordingUtils.configureLogging adds it
                        .getAppender("FileAppender");
                if (appender != null) {
                    File logFile = new File(appender.getFile());
                    logFileName = logFile.getName();
                }

                handleDataTransfer(newDirectory, currentDirectory, isRefreshApplication);
            }

            // Ends foreground state and removes its notification once the intent is handled,
            // whatever the action was.
            stopForeground(true);
        }
        logger.trace("Окончание процедуры onHandleIntent");

    }

}
