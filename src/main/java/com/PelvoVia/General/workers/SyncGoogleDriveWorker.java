/*
 * Synchronizes call recordings, voice recordings and a per-device settings file between the app's
 * content-provider tables, local audio files and a Google Drive folder tree, and runs as a
 * WorkManager worker. doWork raises the static running flag and calls runSync. runSync picks the
 * parts to run from the input data and the settings, authorizes Drive, and then runs syncSettings,
 * syncAll and syncVoiceRecords in that order. On Drive each record is a folder inside a day
 * folder, holding the audio file and an XML metadata file. authError and networkError end every
 * loop early, and processedTitles stops a record from being handled twice in one run.
 */
package com.PelvoVia.General.workers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Xml;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.data.CloudFileValues;
import app.data.ContentValuesHelper; // its puts are named putNonNegativeInt/Long and putTrimmedString
import app.data.CursorReader;
import app.data.DictaphoneMapper;
import app.data.RecordCommentValues;
import app.filenames.FileNameUtils;
import app.filenames.PendingIntentFlags;
import app.log.Logger;
import app.log.LoggerFactory;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.recorder.RecorderPaths;
import app.settings2.AppSettings;

// The helpers below, by the classes that hold them:
// BroadcastSender = LocalBroadcastManager, SettingsFolderName/VoiceFolderName = app.label.SettingsLabel/VoiceRecordsLabel,
// FileNames.stripExtension = commons-io FilenameUtils.removeExtension, RecordCursorReader = app.data.RecordCommentValues,
// VideoRecordValues = app.data.CloudFileValues (same 12 arguments; the voice cloud rows use the same columns).
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.apache.commons.codec.binary.Hex;
import app.label.SettingsLabel;
import app.label.VoiceRecordsLabel;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.codec.digest.DigestUtils;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;
import com.PelvoVia.General.Providers.RecordTimeRepository;
import com.PelvoVia.General.Providers.TimeMarkRepository;
import com.PelvoVia.General.Receiver.CloudReceiver;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.ChildList;
import com.google.api.services.drive.model.ChildReference;
import com.google.api.services.drive.model.FileList;
import com.google.api.services.drive.model.ParentReference;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import io.ceilings.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Each run is one call of doWork on WorkManager's background thread. The counters, folder ids and
 * error flags below are instance state that runSync resets or fills as the run proceeds. running
 * is static, so any caller of isSyncing or isRunning can see it.
 */
public class SyncGoogleDriveWorker extends Worker{
    /**
     * uploadStream hands this listener to MediaHttpUploader, which reports progress to it during
     * the upload. Once the worker is stopped, the listener closes the input stream the upload
     * reads from. The next read then fails, and request.execute in uploadStream ends with an
     * IOException.
     */
    private class UploadProgressListener implements MediaHttpUploaderProgressListener {
        private InputStreamContent content;

        public UploadProgressListener(InputStreamContent content) {
            this.content = content;
        }

        /**
         * Runs on the worker's own thread inside request.execute, so isStopped is checked at each
         * progress report rather than by interrupting the call.
         */
        @Override
        public void progressChanged(MediaHttpUploader uploader) throws IOException {
            // Closing the source aborts the upload once the worker has been stopped
            if (isStopped()){
                content.getInputStream().close();
            }
        }
    }
    /**
     * Counterpart for downloads. downloadFile creates it with the same FileOutputStream the
     * downloader writes into. Closing that stream after a stop makes the next write throw, which
     * ends executeMediaAndDownloadTo.
     */
    private class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        private OutputStream stream;

        public DownloadProgressListener(OutputStream stream) {
            this.stream = stream;
        }

        @Override
        public void progressChanged(MediaHttpDownloader downloader) throws IOException {
            // Closing the target aborts the download once the worker has been stopped
            if (isStopped()){
                stream.close();
            }
        }
    }

    /**
     * Refreshes the progress notification from currentTitle and the counters, or cancels it when
     * running is false. It uses notificationBuilder, which exists only after
     * createSyncNotification has run.
     */
    private Runnable notificationUpdater;
    /**
     * Closes the open download stream and upload source once a stop has been requested. It does
     * the same work as onStopped, but only while a sync is running. Each field is set to null in
     * finally, so a repeated call does not close the same stream twice.
     */
    private Runnable stopCleaner;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Fixed id under which runSync posts and cancels the progress notification;
     * notificationUpdater uses the same id, so all of them address one notification.
     */
    private int notificationId;
    /**
     * Name of the item being processed, used as the notification title; an empty value makes the
     * notification show syncMessage instead.
     */
    private String currentTitle = "";
    /**
     * Row count of the current local pass. Like the other counters it is volatile, so a value
     * written by the sync loop is visible to a reader on another thread, such as
     * notificationUpdater, without locking.
     */
    private volatile int totalCount = 0;
    /**
     * Rows reached so far in the current pass, counting skipped ones; reset together with
     * totalCount before each section.
     */
    private volatile int processedCount = 0;
    private volatile int pendingCount = 0;
    private volatile int errorCount = 0;
    private String syncMessage = "";
    private String syncCountFormat = "";
    /**
     * Static, so it is shared by all instances and readable through isSyncing and isRunning
     * without a worker reference. doWork sets it true before runSync and false in its finally
     * block.
     */
    private static volatile boolean running = false;

    /** Whether a Drive sync runs (the settings' sync entry asks, as it asked the deprecated SyncGoogleDriveIService). */
    public static boolean isSyncing() { return running; }

    /**
     * Drive's root folder id, stored by checkDriveAccess when the access check succeeds.
     */
    private String rootFolderId;
    /**
     * Id of the top app folder found or created by ensureCloudFolder, and the parent of the call,
     * voice and settings folders. While it is null those folders are searched by title anywhere on
     * Drive and created at the Drive root.
     */
    private String appFolderId;
    /**
     * Id of the call-record folder, set by syncAll and used as the parent of the incoming and
     * outgoing folders.
     */
    private String callFolderId;
    /**
     * Id of the voice-record folder, set by syncVoiceRecords before its local pass;
     * syncVoiceRecord places day folders directly under it.
     */
    private String voiceFolderId;
    /**
     * Incoming and outgoing folder ids, set by syncAll; syncCallRecord picks one of them by call
     * type as the parent of a record's day folder.
     */
    private String incomingFolderId;
    private String outgoingFolderId;
    /**
     * Id of the settings folder, set by syncSettings and also saved to settings for the next run.
     */
    private String settingsFolderId;
    /**
     * Copied from the settings after authorization in runSync; decides whether the progress
     * notification is posted.
     */
    private boolean showNotification;
    /**
     * initialize switches this formatter to UTC. It parses the CaseDateModified column and formats
     * the DateSync time stamps this worker writes, so both sides of a date comparison use one
     * zone. Its fixed-width form orders the same way as text and as time.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formats day-folder names in the device's default time zone; unlike dateTimeFormat, it is
     * never switched to UTC.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Built by authorizeDrive; every Drive call in this class goes through it, so runSync calls
     * authorizeDrive before any folder or file step.
     */
    private Drive driveService;
    /**
     * Row id of the first cloud-status row of type 1, read by runSync. It keys every link-table
     * update and the token update in authorizeDrive.
     */
    private int accountId;
    /**
     * E-mail of that account; runSync ends the run when it stays empty, and authorizeDrive
     * requests the token for it.
     */
    private String accountEmail = "";

    /**
     * Set on an HTTP 401 by handleHttpError. Every loop checks it and stops, and runSync then
     * leaves the full-sync flag set.
     */
    private boolean authError = false;
    /**
     * Set only when an IOException happens while the device reports no network, so a server-side
     * failure on a live connection does not end the run; like authError, it breaks every loop.
     */
    private boolean networkError = false;

    /**
     * Names of records already handled in this run, filled by addProcessedTitle.
     * syncCallRecordPair, syncVoiceRecordPair and both local passes skip any name found here.
     * runSync clears it at the start.
     */
    private ArrayList<String> processedTitles = new ArrayList<String>();
    private Logger logger = LoggerFactory.getLogger("SyncGoogleDriveIService");
    /**
     * The download in progress, stored by downloadFile before the transfer starts so onStopped or
     * stopCleaner can close it from outside.
     */
    private OutputStream downloadStream;
    /**
     * The upload source in progress, stored by uploadStream before execute so a stop can close its
     * input stream.
     */
    private InputStreamContent uploadContent;
    /**
     * Created in initialize. It reads and writes app preferences, including the Drive folder ids
     * kept between runs and the change and full-sync flags.
     */
    private AppSettings settings;

    /**
     * Only the notification id and the two runnables are set here. Everything that needs the
     * application context or settings is created in initialize, which doWork calls first.
     */
    public SyncGoogleDriveWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);

        notificationId = 8;
        notificationUpdater = new Runnable() {
            @Override
            public void run() {

                // Once the run has ended, the notification is removed instead of refreshed.
                if (!isRunning()) {
                    notificationManager.cancel(notificationId);
                    logger.trace("Остановили обновление прогресса");
                    return;
                }

                // Shows the title of the item being handled, or the general sync text when there
                // is none.
                if (TextUtils.isEmpty(currentTitle))
                    notificationBuilder.setContentTitle(syncMessage);
                else
                    notificationBuilder.setContentTitle(currentTitle);

                // With a known total, the text shows processed of total through syncCountFormat;
                // for example, 3 of 10 fills the format with 3 and 10. The bar stays
                // indeterminate, so the percent passed is not drawn as a fill. With no total, the
                // text is cleared.
                if (totalCount > 0)
                    notificationBuilder
                        .setContentText(String.format(syncCountFormat, processedCount, totalCount))
                        .setProgress(100, getProgressPercent(), true);
                else
                    notificationBuilder
                        .setContentText(null)
                        .setProgress(100, 0, true);

                // Posting again under the same id replaces the shown notification rather than
                // adding a second one.
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        };

        stopCleaner = new Runnable() {
            @Override
            public void run() {
                // Does nothing when no sync is running, even after a stop request.
                if (!isRunning())
                    return;

                if (isStopped()){
                    // Closing makes the downloader's next write fail, which ends the transfer
                    // inside doWork.
                    if (downloadStream != null){
                        try {
                            downloadStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Cleared even when close fails, so a later call does not try the same
                            // stream again.
                            downloadStream = null;
                        }
                    }
                    if (uploadContent != null){
                        try {
                            // Closing the source ends the upload the same way
                            // UploadProgressListener does.
                            uploadContent.getInputStream().close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            uploadContent = null;
                        }
                    }
                }
            }
        };

        logger.trace("Выполнился конструктор");
    }

    // The settings read and written here go by AppSettings' own names (is- for flags, the sections' names without the
    // CR/VR prefix, getQualityAac/Wav, getPauseBeforeRecordInc/Out).
    private void writeSettings(File file) throws IOException, FileNotFoundException {
        // Writes each setting as a typed element inside one "map" root, in the shape
        // SettingsXmlMap.readFrom parses. Keys come from string resources, so restoreSettings
        // looks them up under the same names. The stream is flushed and closed in finally even
        // when serialization throws. A missing parent folder makes FileOutputStream throw
        // FileNotFoundException before anything is written.
        OutputStream output = null;
        try {
            output = new BufferedOutputStream(new FileOutputStream(file));

            SettingsXmlMap map = new SettingsXmlMap();
            // startXml creates the serializer, so it must run before any put call, and endXml must
            // follow the last one.
            map.startXml(output);

            // The rating flag here and the rating date two lines below are saved, but
            // restoreSettings does not read them back, so an import keeps the device's own values
            // for both.
            map.putBoolean(getApplicationContext().getString(R.string.pref_RatingAccept_k), settings.getGeneralSettings().isRatingAccept());
            map.putBoolean(getApplicationContext().getString(R.string.pref_FlagSettingsDifferentFromDefault_k), settings.getGeneralSettings().isFlagSettingsDifferentFromDefault());
            // The only long entry in the file.
            map.putLong(getApplicationContext().getString(R.string.pref_RatingDateLater_k), settings.getGeneralSettings().getRatingDateLater());
            map.putInt(getApplicationContext().getString(R.string.pref_ShakeSensitivityValue_k), settings.getGeneralSettings().getShakeSensitivityValue());
            map.putInt(getApplicationContext().getString(R.string.pref_ShakeNumberMovements_k), settings.getGeneralSettings().getShakeNumberMovements());
            map.putInt(getApplicationContext().getString(R.string.pref_ShakeDuration_k), settings.getGeneralSettings().getShakeDuration());
            map.putString(getApplicationContext().getString(R.string.pref_ThemeApp_k), settings.getGeneralSettings().getThemeApp());
            map.putString(getApplicationContext().getString(R.string.pref_Font_k), settings.getGeneralSettings().getFont());
            map.putBoolean(getApplicationContext().getString(R.string.pref_HideMediaResources_k), settings.getGeneralSettings().isHideMediaResources());
            map.putBoolean(getApplicationContext().getString(R.string.pref_NoCreateRecordsIfNoExist_k), settings.getGeneralSettings().isNoCreateRecordsIfNoExist());
            map.putBoolean(getApplicationContext().getString(R.string.pref_HideFolderDataRecords_k), settings.getGeneralSettings().isHideFolderDataRecords());
            map.putBoolean(getApplicationContext().getString(R.string.pref_ShowNotifyAutoClearDay_k), settings.getGeneralSettings().isShowNotifyAutoClearDay());
            map.putBoolean(getApplicationContext().getString(R.string.pref_Logs_k), settings.getGeneralSettings().isLogs());
            map.putBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnFavVisible_k), settings.getGeneralSettings().isWidgetBtnFavVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnAddMarkVisible_k), settings.getGeneralSettings().isWidgetBtnAddMarkVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnEditVisible_k), settings.getGeneralSettings().isWidgetBtnEditVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnAppVisible_k), settings.getGeneralSettings().isWidgetBtnAppVisible());
            map.putString(getApplicationContext().getString(R.string.pref_WidgetTheme_k), settings.getGeneralSettings().getWidgetTheme());
            map.putBoolean(getApplicationContext().getString(R.string.pref_AutoSyncGoogleDrive_k), settings.getGeneralSettings().isAutoSyncGoogleDrive());
            map.putBoolean(getApplicationContext().getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi());
            map.putBoolean(getApplicationContext().getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), settings.getGeneralSettings().isSyncGoogleDriveOnlyFavorite());
            map.putBoolean(getApplicationContext().getString(R.string.pref_ShowNotifyGoogleDrive_k), settings.getGeneralSettings().isShowNotifyGoogleDrive());
            map.putString(getApplicationContext().getString(R.string.pref_Language_k), settings.getGeneralSettings().getLanguage());

            // Call-record settings; restoreSettings skips seven of them on the free edition.
            map.putString(getApplicationContext().getString(R.string.pref_CRFileType_k), settings.getRecordSettings().getFileType());
            map.putString(getApplicationContext().getString(R.string.pref_CRQualityAAC_k), settings.getRecordSettings().getQualityAac());
            map.putString(getApplicationContext().getString(R.string.pref_CRQualityWAV_k), settings.getRecordSettings().getQualityWav());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRStereoChannel_k), settings.getRecordSettings().isStereoChannel());
            map.putInt(getApplicationContext().getString(R.string.pref_AudioSourceInc_k), settings.getRecordSettings().getAudioSourceInc());
            map.putInt(getApplicationContext().getString(R.string.pref_AudioSourceOut_k), settings.getRecordSettings().getAudioSourceOut());
            map.putInt(getApplicationContext().getString(R.string.pref_DurationRecordForDelInc_k), settings.getRecordSettings().getDurationRecordForDelInc());
            map.putInt(getApplicationContext().getString(R.string.pref_DurationRecordForDelOut_k), settings.getRecordSettings().getDurationRecordForDelOut());
            map.putInt(getApplicationContext().getString(R.string.pref_ValPauseBeforeRecordInc_k), settings.getRecordSettings().getPauseBeforeRecordInc());
            map.putInt(getApplicationContext().getString(R.string.pref_ValPauseBeforeRecordOut_k), settings.getRecordSettings().getPauseBeforeRecordOut());
            map.putString(getApplicationContext().getString(R.string.pref_CRSortField_k), settings.getRecordSettings().getSortField());
            map.putString(getApplicationContext().getString(R.string.pref_CRSortType_k), settings.getRecordSettings().getSortType());
            map.putString(getApplicationContext().getString(R.string.pref_CRGroupField_k), settings.getRecordSettings().getGroupField());
            map.putString(getApplicationContext().getString(R.string.pref_ActionInc_k), settings.getRecordSettings().getActionInc());
            map.putString(getApplicationContext().getString(R.string.pref_NotifyErrRecord_k), settings.getRecordSettings().getNotifyErrRecord());
            map.putString(getApplicationContext().getString(R.string.pref_ActionOut_k), settings.getRecordSettings().getActionOut());
            map.putInt(getApplicationContext().getString(R.string.pref_AutoClearDayCR_k), settings.getRecordSettings().getAutoClearDayCR());
            map.putBoolean(getApplicationContext().getString(R.string.pref_ShowDlgSaveRecord_k), settings.getRecordSettings().isShowDlgSaveRecord());
            map.putBoolean(getApplicationContext().getString(R.string.pref_TickerNotificationCR_k), settings.getRecordSettings().isTickerNotificationCR());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRShakeAddMark_k), settings.getRecordSettings().isShakeAddMark());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRShakeStartRec_k), settings.getRecordSettings().isShakeStartRec());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRVibrationStartRec_k), settings.getRecordSettings().isVibrationStartRec());
            map.putBoolean(getApplicationContext().getString(R.string.pref_ShowPhotoContact_k), settings.getRecordSettings().isShowPhotoContact());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRBtnEditVisible_k), settings.getRecordSettings().isBtnEditVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRBtnFavVisible_k), settings.getRecordSettings().isBtnFavVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRBtnAddMarkVisible_k), settings.getRecordSettings().isBtnAddMarkVisible());
            map.putString(getApplicationContext().getString(R.string.pref_IconRecStatus_k), settings.getRecordSettings().getIconRecStatus());
            map.putBoolean(getApplicationContext().getString(R.string.pref_CRFlagAutoRescan_k), settings.getRecordSettings().isFlagAutoRescan());
            map.putString(getApplicationContext().getString(R.string.pref_CRAutoClearType_k), settings.getRecordSettings().getAutoClearType());

            // Voice-record settings; restoreSettings skips the auto-clear day count on the lite
            // edition.
            map.putString(getApplicationContext().getString(R.string.pref_VRFileType_k), settings.getVoiceRecordSettings().getFileType());
            map.putString(getApplicationContext().getString(R.string.pref_VRQualityAAC_k), settings.getVoiceRecordSettings().getQualityAac());
            map.putString(getApplicationContext().getString(R.string.pref_VRQualityWAV_k), settings.getVoiceRecordSettings().getQualityWav());
            map.putBoolean(getApplicationContext().getString(R.string.pref_VRStereoChannel_k), settings.getVoiceRecordSettings().isStereoChannel());
            map.putInt(getApplicationContext().getString(R.string.pref_VRAudioSource_k), settings.getVoiceRecordSettings().getAudioSource());
            map.putInt(getApplicationContext().getString(R.string.pref_AutoClearDayVR_k), settings.getVoiceRecordSettings().getAutoClearDayVR());
            map.putString(getApplicationContext().getString(R.string.pref_VRSortField_k), settings.getVoiceRecordSettings().getSortField());
            map.putString(getApplicationContext().getString(R.string.pref_VRSortType_k), settings.getVoiceRecordSettings().getSortType());
            map.putString(getApplicationContext().getString(R.string.pref_VRGroupField_k), settings.getVoiceRecordSettings().getGroupField());
            map.putBoolean(getApplicationContext().getString(R.string.pref_AlwaysNotificationVR_k), settings.getVoiceRecordSettings().isAlwaysNotification());
            map.putBoolean(getApplicationContext().getString(R.string.pref_TickerNotificationVR_k), settings.getVoiceRecordSettings().isTickerNotificationVR());
            map.putBoolean(getApplicationContext().getString(R.string.pref_VRShakeAddMark_k), settings.getVoiceRecordSettings().isShakeAddMark());
            map.putBoolean(getApplicationContext().getString(R.string.pref_VRBtnEditVisible_k), settings.getVoiceRecordSettings().isBtnEditVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_VRBtnFavVisible_k), settings.getVoiceRecordSettings().isBtnFavVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_VRBtnAddMarkVisible_k), settings.getVoiceRecordSettings().isBtnAddMarkVisible());
            map.putBoolean(getApplicationContext().getString(R.string.pref_VRFlagAutoRescan_k), settings.getVoiceRecordSettings().isFlagAutoRescan());

            // Closes the root element and ends the document; without it the file is cut off and
            // readFrom fails on the missing end tag.
            map.endXml();
        }
        finally {
            // output stays null when the FileOutputStream constructor throws, so there is nothing
            // to flush or close.
            if (output != null) {
                output.flush();
                output.close();
            }
        }
    }

    /**
     * Tries the stored id first, then a non-trashed folder with this title under folderId (see
     * findFileById and findFolder). It inserts a new folder only when neither finds one. Every
     * call in this class passes needFind true. The returned file carries Drive's id, which callers
     * save so the next run finds the folder by id. An empty folderId searches all of Drive and
     * creates at the root.
     */
    private com.google.api.services.drive.model.File findOrCreateFolder(String id, String title, String folderId, boolean needFind) throws IOException{
        com.google.api.services.drive.model.File folder = null;

        if (needFind)
            folder = findFileById(id, title, folderId);
        if (folder == null){
            folder = new com.google.api.services.drive.model.File();
            folder.setTitle(title);
            // This MIME type makes Drive create a folder rather than an empty file.
            folder.setMimeType("application/vnd.google-apps.folder");
            if (!TextUtils.isEmpty(folderId))
                folder.setParents(Arrays.asList(new ParentReference().setId(folderId)));
            // Drive allows several items with one title in a folder, so a lookup that finds
            // nothing leads to a new folder even when a same-named one exists elsewhere.
            folder = driveService.files().insert(folder).execute();
        }

        return folder;
    }

    /**
     * Computed by CallRecordingUtils.getPercent from the two counters as read at call time; only
     * the notification uses it.
     */
    private int getProgressPercent(){
        int percent = CallRecordingUtils.getPercent(totalCount, processedCount);

        return percent;
    }

    /**
     * The order of steps matters. The account must be known before the record queries, which
     * filter on accountId. Drive is authorized before any folder call. ensureCloudFolder must set
     * appFolderId before the section folders are found under it. The link rows are reset before
     * the record passes read them. An early return before authorization leaves no notification
     * posted, and doWork still reports success.
     */
    private void runSync() {
        Cursor cursor;
        int typeSync;
        boolean isFavorite;
        boolean needSyncChangeRecord;

        // Cleared so that names handled by an earlier run on this instance do not skip records
        // now.
        processedTitles.clear();

        authError = false;
        networkError = false;

        accountEmail = "";
        cursor = null;
        try {
            // Only the first row of type 1 is used; its id and e-mail become the account for the
            // whole run.
            cursor = CloudStatusRepository.queryByType(getApplicationContext(), 1);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    accountId = CursorReader.readInt(cursor, "_id");
                    accountEmail = CursorReader.readString(cursor, "EMail");
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        // No linked account means nothing to sync.
        if (TextUtils.isEmpty(accountEmail)){

            return;
        }

        if (!CallRecordingUtils.isNetworkAvailable(getApplicationContext())){
            logger.trace("Нет подключения к интернету");

            return;
        }

        // typeSync chooses the branch below; a missing value, -1, falls to default.
        // SYNC_ONLY_FAVORITE adds "Favorite = 1" to the type-2 queries, and SYNC_ONLY_SYNC enables
        // the change filter in the type-3 queries.
        typeSync = getInputData().getInt("com.PelvoVia.General.Service.extra.TYPE_SYNC", -1);
        isFavorite = getInputData().getBoolean("com.PelvoVia.General.Service.extra.SYNC_ONLY_FAVORITE", false);
        needSyncChangeRecord = getInputData().getBoolean("com.PelvoVia.General.Service.extra.SYNC_ONLY_SYNC", false);

        boolean syncCR;
        boolean syncVR;
        boolean syncSettings;

        // Type 1 handles only rows marked ForcedSync = 1 for this account. It returns early when
        // neither the call helper nor the voice helper returns a positive value for its query;
        // otherwise it enables all three parts.
        switch (typeSync){
            case 1: {
                cursor = RecordCloudRepository.queryFiltered(getApplicationContext(), buildCallRecordsQuery(typeSync, needSyncChangeRecord, isFavorite), null);
                int callCount = CallRecordValues.getIdClosing(cursor, true, true);
                cursor = RecordCloudLinkRepository.queryFiltered(getApplicationContext(), buildVoiceRecordsQuery(typeSync, needSyncChangeRecord, isFavorite), null);
                if (DictaphoneMapper.getId(cursor, true, true) <= 0 && callCount <= 0)
                    return;

                syncSettings = true;
                syncCR = true;
                syncVR = true;
                break;
            }
            // Type 2 honours the Wi-Fi-only setting and syncs settings only when they changed.
            // With auto-sync off it runs the settings part alone. With auto-sync on, each record
            // part stays enabled only if its query helper returns a positive value, and the run
            // ends when none of the three is left.
            case 2:
                if (settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi() && !CallRecordingUtils.isWifiConnected(getApplicationContext()))
                    return;

                syncSettings = settings.isChangeSettings();
                if (!settings.getGeneralSettings().isAutoSyncGoogleDrive()){
                    if (!syncSettings)
                        return;

                    syncCR = false;
                    syncVR = false;
                }
                else{
                    syncCR = true;
                    syncVR = true;
                }

                if (syncCR){
                    cursor = RecordCloudRepository.queryFiltered(getApplicationContext(), buildCallRecordsQuery(typeSync, needSyncChangeRecord, isFavorite), null);
                    syncCR = CallRecordValues.getIdClosing(cursor, true, true) > 0;
                }
                if (syncVR){
                    cursor = RecordCloudLinkRepository.queryFiltered(getApplicationContext(), buildVoiceRecordsQuery(typeSync, needSyncChangeRecord, isFavorite), null);
                    syncVR = DictaphoneMapper.getId(cursor, true, true) > 0;
                }
                if (!syncCR && !syncVR && !syncSettings)
                    return;
                break;
            case 3:
                // && binds tighter than ||, so this reads "(Wi-Fi only and not on Wi-Fi) or no
                // full sync pending"; either condition ends the run.
                if (settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi() && !CallRecordingUtils.isWifiConnected(getApplicationContext()) || !settings.isNeedRunFullSync())
                    return;

                syncSettings = true;
                syncCR = true;
                syncVR = true;
                break;
            // Any other type runs everything when auto-sync is on, and ends the run otherwise.
            default:
                if (!settings.getGeneralSettings().isAutoSyncGoogleDrive()) {
                    if (settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi()) {
                        CallRecordingUtils.isWifiConnected(getApplicationContext());
                    }
                    return;
                }

                syncSettings = true;
                syncCR = true;
                syncVR = true;
                break;
        }

        // An empty token makes authorizeDrive fetch a fresh one on its first attempt; a false
        // result ends the run without a notification.
        if (!authorizeDrive(accountEmail, "")){
            return;
        }

        // Posted only after authorization succeeded, so a failed sign-in shows nothing.
        showNotification = settings.getGeneralSettings().isShowNotifyGoogleDrive();
        if (showNotification) {
            notificationManager.notify(notificationId, createSyncNotification(true));
            prepareNotification();
        }

        // Errors here are only logged; the run carries on with appFolderId unchanged.
        ensureCloudFolder();

        // Both the part decision above and the input flag must be true. The counters are zeroed so
        // the notification shows only the title during this part.
        if (syncSettings && getInputData().getBoolean("com.PelvoVia.General.Service.extra.SYNC_SETTINGS", false)){
            processedCount = 0;
            totalCount = 0;
            currentTitle = "";
            // SYNC_SETTINGS_IMPORT true applies the Drive copy when one exists; false uploads the
            // local settings.
            syncSettings(getInputData().getBoolean("com.PelvoVia.General.Service.extra.SYNC_SETTINGS_IMPORT", false));
        }

        // Runs for both tables even when a record part is off. It writes one value set per link
        // row returned by queryLinks, with status 0 and this account id.
        resetCallRecordsSync(getApplicationContext(), accountId);
        resetVoiceRecordsSync(getApplicationContext(), accountId);

        // The counters restart for each section, so the notification counts only the current
        // table.
        processedCount = 0;
        totalCount = 0;
        if (syncCR && getInputData().getBoolean("com.PelvoVia.General.Service.extra.SYNC_CR", false)) {
            currentTitle = "";
            syncAll(typeSync, isFavorite, needSyncChangeRecord);
        }
        if (syncVR && getInputData().getBoolean("com.PelvoVia.General.Service.extra.SYNC_VR", false)) {
            processedCount = 0;
            totalCount = 0;
            currentTitle = "";
            syncVoiceRecords(typeSync, isFavorite, needSyncChangeRecord);
        }
        // The full-sync flag is cleared only after a full sync with no auth or network failure, so
        // an interrupted one is tried again next time.
        if (!authError && !networkError && typeSync == 3)
            settings.setNeedRunFullSync(false);

        // Removes the progress notification, whether or not it was shown.
        notificationManager.cancel(notificationId);
    }

    /**
     * Maps an HTTP status to a WorkManager Result. 401 also sets authError, which ends the loops.
     * 403 and every other code map to failure and leave both flags unchanged.
     */
    private Result handleHttpError(HttpResponseException e){
        switch (e.getStatusCode()) {
            case 401:
                authError = true;

                return Result.retry();
            case 403:

                return Result.failure();
            default:

                return Result.failure();
        }
    }

    /**
     * Parses the whole file into a map first, then sets each preference using its current value as
     * the default, so a key missing from the file keeps the device's value. Some record settings
     * are taken over only when the edition allows. The final PelvoViaApp.initialize call makes the
     * restored values take effect. The stream is closed in finally, although readFrom has already
     * closed it.
     */
    private void restoreSettings(InputStream input) throws IOException, XmlPullParserException {
        try{
            SettingsXmlMap map = new SettingsXmlMap();
            map.readFrom(input);

            // PelvoViaApp.getAppContext was PelvoViaApp.getInstance (the application context).
            final boolean EDITION_FREE = CallRecordingUtils.isFreeEdition(PelvoViaApp.getInstance());
            // Both edition checks are made once, before any value is applied.
            final boolean EDITION_LITE = CallRecordingUtils.isLiteEdition(PelvoViaApp.getInstance());

            // Restoring starts at the difference flag; the rating values that writeSettings also
            // saves are not read back.
            settings.getGeneralSettings().setFlagSettingsDifferentFromDefault(map.getBoolean(getApplicationContext().getString(R.string.pref_FlagSettingsDifferentFromDefault_k), settings.getGeneralSettings().isFlagSettingsDifferentFromDefault()));
            settings.getGeneralSettings().setShakeSensitivityValue(map.getInt(getApplicationContext().getString(R.string.pref_ShakeSensitivityValue_k), settings.getGeneralSettings().getShakeSensitivityValue()));
            settings.getGeneralSettings().setShakeNumberMovements(map.getInt(getApplicationContext().getString(R.string.pref_ShakeNumberMovements_k), settings.getGeneralSettings().getShakeNumberMovements()));
            settings.getGeneralSettings().setShakeDuration(map.getInt(getApplicationContext().getString(R.string.pref_ShakeDuration_k), settings.getGeneralSettings().getShakeDuration()));
            settings.getGeneralSettings().setThemeApp(map.getString(getApplicationContext().getString(R.string.pref_ThemeApp_k), settings.getGeneralSettings().getThemeApp()));
            settings.getGeneralSettings().setFont(map.getString(getApplicationContext().getString(R.string.pref_Font_k), settings.getGeneralSettings().getFont()));
            settings.getGeneralSettings().setHideMediaResources(map.getBoolean(getApplicationContext().getString(R.string.pref_HideMediaResources_k), settings.getGeneralSettings().isHideMediaResources()));
            settings.getGeneralSettings().setNoCreateRecordsIfNoExist(map.getBoolean(getApplicationContext().getString(R.string.pref_NoCreateRecordsIfNoExist_k), settings.getGeneralSettings().isNoCreateRecordsIfNoExist()));
            settings.getGeneralSettings().setHideFolderDataRecords(map.getBoolean(getApplicationContext().getString(R.string.pref_HideFolderDataRecords_k), settings.getGeneralSettings().isHideFolderDataRecords()));
            settings.getGeneralSettings().setShowNotifyAutoClearDay(map.getBoolean(getApplicationContext().getString(R.string.pref_ShowNotifyAutoClearDay_k), settings.getGeneralSettings().isShowNotifyAutoClearDay()));
            settings.getGeneralSettings().setLogs(map.getBoolean(getApplicationContext().getString(R.string.pref_Logs_k), settings.getGeneralSettings().isLogs()));
            settings.getGeneralSettings().setWidgetBtnFavVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnFavVisible_k), settings.getGeneralSettings().isWidgetBtnFavVisible()));
            settings.getGeneralSettings().setWidgetBtnAddMarkVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnAddMarkVisible_k), settings.getGeneralSettings().isWidgetBtnAddMarkVisible()));
            settings.getGeneralSettings().setWidgetBtnEditVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnEditVisible_k), settings.getGeneralSettings().isWidgetBtnEditVisible()));
            settings.getGeneralSettings().setWidgetBtnAppVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_WidgetBtnAppVisible_k), settings.getGeneralSettings().isWidgetBtnAppVisible()));
            settings.getGeneralSettings().setWidgetTheme(map.getString(getApplicationContext().getString(R.string.pref_WidgetTheme_k), settings.getGeneralSettings().getWidgetTheme()));
            settings.getGeneralSettings().setAutoSyncGoogleDrive(map.getBoolean(getApplicationContext().getString(R.string.pref_AutoSyncGoogleDrive_k), settings.getGeneralSettings().isAutoSyncGoogleDrive()));
            settings.getGeneralSettings().setSyncGoogleDriveOnlyWiFi(map.getBoolean(getApplicationContext().getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi()));
            settings.getGeneralSettings().setSyncGoogleDriveOnlyFavorite(map.getBoolean(getApplicationContext().getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), settings.getGeneralSettings().isSyncGoogleDriveOnlyFavorite()));
            settings.getGeneralSettings().setShowNotifyGoogleDrive(map.getBoolean(getApplicationContext().getString(R.string.pref_ShowNotifyGoogleDrive_k), settings.getGeneralSettings().isShowNotifyGoogleDrive()));
            settings.getGeneralSettings().setLanguage(map.getString(getApplicationContext().getString(R.string.pref_Language_k), settings.getGeneralSettings().getLanguage()));

            settings.getRecordSettings().setFileType(map.getString(getApplicationContext().getString(R.string.pref_CRFileType_k), settings.getRecordSettings().getFileType()));
            settings.getRecordSettings().setQualityAac(map.getString(getApplicationContext().getString(R.string.pref_CRQualityAAC_k), settings.getRecordSettings().getQualityAac()));
            settings.getRecordSettings().setQualityWav(map.getString(getApplicationContext().getString(R.string.pref_CRQualityWAV_k), settings.getRecordSettings().getQualityWav()));
            settings.getRecordSettings().setStereoChannel(map.getBoolean(getApplicationContext().getString(R.string.pref_CRStereoChannel_k), settings.getRecordSettings().isStereoChannel()));
            settings.getRecordSettings().setAudioSourceInc(map.getInt(getApplicationContext().getString(R.string.pref_AudioSourceInc_k), settings.getRecordSettings().getAudioSourceInc()));
            settings.getRecordSettings().setAudioSourceOut(map.getInt(getApplicationContext().getString(R.string.pref_AudioSourceOut_k), settings.getRecordSettings().getAudioSourceOut()));
            // On the free edition these seven record settings keep the device's values, whatever
            // the file holds.
            if (!EDITION_FREE) {
                settings.getRecordSettings().setDurationRecordForDelInc(map.getInt(getApplicationContext().getString(R.string.pref_DurationRecordForDelInc_k), settings.getRecordSettings().getDurationRecordForDelInc()));
                settings.getRecordSettings().setDurationRecordForDelOut(map.getInt(getApplicationContext().getString(R.string.pref_DurationRecordForDelOut_k), settings.getRecordSettings().getDurationRecordForDelOut()));
                settings.getRecordSettings().setActionInc(map.getString(getApplicationContext().getString(R.string.pref_ActionInc_k), settings.getRecordSettings().getActionInc()));
                settings.getRecordSettings().setActionOut(map.getString(getApplicationContext().getString(R.string.pref_ActionOut_k), settings.getRecordSettings().getActionOut()));
                settings.getRecordSettings().setAutoClearDayCR(map.getInt(getApplicationContext().getString(R.string.pref_AutoClearDayCR_k), settings.getRecordSettings().getAutoClearDayCR()));
                settings.getRecordSettings().setShowDlgSaveRecord(map.getBoolean(getApplicationContext().getString(R.string.pref_ShowDlgSaveRecord_k), settings.getRecordSettings().isShowDlgSaveRecord()));
                settings.getRecordSettings().setShakeStartRec(map.getBoolean(getApplicationContext().getString(R.string.pref_CRShakeStartRec_k), settings.getRecordSettings().isShakeStartRec()));
            }
            settings.getRecordSettings().setPauseBeforeRecordInc(map.getInt(getApplicationContext().getString(R.string.pref_ValPauseBeforeRecordInc_k), settings.getRecordSettings().getPauseBeforeRecordInc()));
            settings.getRecordSettings().setPauseBeforeRecordOut(map.getInt(getApplicationContext().getString(R.string.pref_ValPauseBeforeRecordOut_k), settings.getRecordSettings().getPauseBeforeRecordOut()));
            settings.getRecordSettings().setSortField(map.getString(getApplicationContext().getString(R.string.pref_CRSortField_k), settings.getRecordSettings().getSortField()));
            settings.getRecordSettings().setSortType(map.getString(getApplicationContext().getString(R.string.pref_CRSortType_k), settings.getRecordSettings().getSortType()));
            settings.getRecordSettings().setGroupField(map.getString(getApplicationContext().getString(R.string.pref_CRGroupField_k), settings.getRecordSettings().getGroupField()));
            settings.getRecordSettings().setNotifyErrRecord(map.getString(getApplicationContext().getString(R.string.pref_NotifyErrRecord_k), settings.getRecordSettings().getNotifyErrRecord()));
            settings.getRecordSettings().setTickerNotificationCR(map.getBoolean(getApplicationContext().getString(R.string.pref_TickerNotificationCR_k), settings.getRecordSettings().isTickerNotificationCR()));
            settings.getRecordSettings().setShakeAddMark(map.getBoolean(getApplicationContext().getString(R.string.pref_CRShakeAddMark_k), settings.getRecordSettings().isShakeAddMark()));
            settings.getRecordSettings().setVibrationStartRec(map.getBoolean(getApplicationContext().getString(R.string.pref_CRVibrationStartRec_k), settings.getRecordSettings().isVibrationStartRec()));
            settings.getRecordSettings().setShowPhotoContact(map.getBoolean(getApplicationContext().getString(R.string.pref_ShowPhotoContact_k), settings.getRecordSettings().isShowPhotoContact()));
            settings.getRecordSettings().setBtnEditVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_CRBtnEditVisible_k), settings.getRecordSettings().isBtnEditVisible()));
            settings.getRecordSettings().setBtnFavVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_CRBtnFavVisible_k), settings.getRecordSettings().isBtnFavVisible()));
            settings.getRecordSettings().setBtnAddMarkVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_CRBtnAddMarkVisible_k), settings.getRecordSettings().isBtnAddMarkVisible()));
            settings.getRecordSettings().setIconRecStatus(map.getString(getApplicationContext().getString(R.string.pref_IconRecStatus_k), settings.getRecordSettings().getIconRecStatus()));
            settings.getRecordSettings().setFlagAutoRescan(map.getBoolean(getApplicationContext().getString(R.string.pref_CRFlagAutoRescan_k), settings.getRecordSettings().isFlagAutoRescan()));
            settings.getRecordSettings().setAutoClearType(map.getString(getApplicationContext().getString(R.string.pref_CRAutoClearType_k), settings.getRecordSettings().getAutoClearType()));

            settings.getVoiceRecordSettings().setFileType(map.getString(getApplicationContext().getString(R.string.pref_VRFileType_k), settings.getVoiceRecordSettings().getFileType()));
            settings.getVoiceRecordSettings().setQualityAac(map.getString(getApplicationContext().getString(R.string.pref_VRQualityAAC_k), settings.getVoiceRecordSettings().getQualityAac()));
            settings.getVoiceRecordSettings().setQualityWav(map.getString(getApplicationContext().getString(R.string.pref_VRQualityWAV_k), settings.getVoiceRecordSettings().getQualityWav()));
            settings.getVoiceRecordSettings().setStereoChannel(map.getBoolean(getApplicationContext().getString(R.string.pref_VRStereoChannel_k), settings.getVoiceRecordSettings().isStereoChannel()));
            settings.getVoiceRecordSettings().setAudioSource(map.getInt(getApplicationContext().getString(R.string.pref_VRAudioSource_k), settings.getVoiceRecordSettings().getAudioSource()));
            // On the lite edition, the voice auto-clear day count keeps the device's value.
            if (!EDITION_LITE) {
                settings.getVoiceRecordSettings().setAutoClearDayVR(map.getInt(getApplicationContext().getString(R.string.pref_AutoClearDayVR_k), settings.getVoiceRecordSettings().getAutoClearDayVR()));
            }
            settings.getVoiceRecordSettings().setSortField(map.getString(getApplicationContext().getString(R.string.pref_VRSortField_k), settings.getVoiceRecordSettings().getSortField()));
            settings.getVoiceRecordSettings().setSortType(map.getString(getApplicationContext().getString(R.string.pref_VRSortType_k), settings.getVoiceRecordSettings().getSortType()));
            settings.getVoiceRecordSettings().setGroupField(map.getString(getApplicationContext().getString(R.string.pref_VRGroupField_k), settings.getVoiceRecordSettings().getGroupField()));
            settings.getVoiceRecordSettings().setAlwaysNotification(map.getBoolean(getApplicationContext().getString(R.string.pref_AlwaysNotificationVR_k), settings.getVoiceRecordSettings().isAlwaysNotification()));
            settings.getVoiceRecordSettings().setTickerNotificationVR(map.getBoolean(getApplicationContext().getString(R.string.pref_TickerNotificationVR_k), settings.getVoiceRecordSettings().isTickerNotificationVR()));
            settings.getVoiceRecordSettings().setShakeAddMark(map.getBoolean(getApplicationContext().getString(R.string.pref_VRShakeAddMark_k), settings.getVoiceRecordSettings().isShakeAddMark()));
            settings.getVoiceRecordSettings().setBtnEditVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_VRBtnEditVisible_k), settings.getVoiceRecordSettings().isBtnEditVisible()));
            settings.getVoiceRecordSettings().setBtnFavVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_VRBtnFavVisible_k), settings.getVoiceRecordSettings().isBtnFavVisible()));
            settings.getVoiceRecordSettings().setBtnAddMarkVisible(map.getBoolean(getApplicationContext().getString(R.string.pref_VRBtnAddMarkVisible_k), settings.getVoiceRecordSettings().isBtnAddMarkVisible()));
            settings.getVoiceRecordSettings().setFlagAutoRescan(map.getBoolean(getApplicationContext().getString(R.string.pref_VRFlagAutoRescan_k), settings.getVoiceRecordSettings().isFlagAutoRescan()));
            // applySettings was PelvoViaApp.initialize, which re-applies the restored settings (as in SyncGoogleDriveIService).
            PelvoViaApp.initialize(getApplicationContext());
        }
        finally {
            if (input != null)
                input.close();
        }
    }

    /**
     * Must run before runSync. It creates settings, the notification manager and the notification
     * texts that runSync and the methods it calls use. dateTimeFormat is switched to UTC here, so
     * dates this worker parses and writes are in UTC. "notification" is the value of
     * Context.NOTIFICATION_SERVICE.
     */
    private void initialize(){
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        syncMessage = getApplicationContext().getString(R.string.notify_msg_DataSyncCloud);
        syncCountFormat = getApplicationContext().getString(R.string.notify_msg_DataSyncCloudCount);
        notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");

        settings = new AppSettings(getApplicationContext());
    }

    /**
     * Static, so it can run without a worker instance. It walks every link row from queryLinks and
     * builds one value set per row, holding the row's record id, this cloud id, status 0 and no
     * Drive ids. It then writes them all in one insertAll call. The array has one slot per cursor
     * row, and moveToNext starts before the first row, so every slot is filled.
     */
    public static void resetCallRecordsSync(Context context, int cloudId){
        Cursor cursor;
        ContentValues[] values;

        cursor = null;
        try {
            cursor = RecordCloudRepository.queryLinks(context);
            if (cursor != null) {
                values = new ContentValues[cursor.getCount()];
                for (int i = 0; cursor.moveToNext(); ++i) {
                    values[i] = CloudFileValues.createCloudFileValues(
                        CallRecordValues.getId(cursor),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        cloudId,
                        0,
                        0,
                        null,
                        0);
                }
                // An empty cursor gives an empty array, and insertAll is skipped.
                if (values.length > 0){
                    RecordCloudRepository.insertAll(context, values);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * The Drive title is the local file's name; the stream is closed in finally whether the upload
     * succeeds or throws.
     */
    private com.google.api.services.drive.model.File uploadFile(File file, String mimeType, String[] parentsId) throws FileNotFoundException, IOException {
        InputStream content = null;
        try{
            content = new BufferedInputStream(new FileInputStream(file));

            return uploadStream(content, file.getName(), mimeType, parentsId);
        }
        finally {
            if (content != null)
                content.close();
        }
    }

    /**
     * Builds the Drive metadata (title, MIME type, one ParentReference per id) and uploads the
     * stream as content in one insert request. With direct upload enabled, the media goes in a
     * single request rather than a resumable session. The content is stored in uploadContent and
     * given to an UploadProgressListener, so a stop can close the stream mid-upload. parentsId
     * must not be null.
     */
    private com.google.api.services.drive.model.File uploadStream(InputStream stream, String name, String mimeType, String[] parentsId) throws FileNotFoundException, IOException {
        com.google.api.services.drive.model.File file;
        List<ParentReference> parents;
        InputStreamContent content;
        AbstractGoogleClientRequest<com.google.api.services.drive.model.File> request;
        MediaHttpUploader uploader;

        file = new com.google.api.services.drive.model.File();
        file.setTitle(name);
        file.setMimeType(mimeType);

        parents = new ArrayList<ParentReference>();
        for (String parentId : parentsId) {
            parents.add(new ParentReference().setId(parentId));
        }
        file.setParents(parents);


        content = new InputStreamContent(mimeType, stream);

        request = driveService.files().insert(file, content);

        uploader = request.getMediaHttpUploader();
        uploader.setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
        uploader.setDirectUploadEnabled(true);

        uploadContent = content;
        uploader.setProgressListener(new UploadProgressListener(content));

        // Returns the created file with its new id; an upload cut off by a stop surfaces here as
        // an IOException.
        return request.execute();
    }

    /**
     * Voice-record counterpart of resetCallRecordsSync, doing the same over the link rows of
     * RecordCloudLinkRepository.
     */
    public static void resetVoiceRecordsSync(Context context, int cloudId){
        Cursor cursor;
        ContentValues[] values;

        cursor = null;
        try {
            cursor = RecordCloudLinkRepository.queryLinks(context);
            if (cursor != null) {
                values = new ContentValues[cursor.getCount()];
                for (int i = 0; cursor.moveToNext(); ++i) {
                    values[i] = CloudFileValues.createCloudFileValues(
                        CallRecordValues.getId(cursor),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        cloudId,
                        0,
                        0,
                        null,
                        0);
                }
                if (values.length > 0){
                    RecordCloudLinkRepository.insertAll(context, values);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Returns the same flag as isSyncing.
     */
    public static boolean isRunning() {
        return running;
    }

    /**
     * Rejects names that would not stay a single entry inside the target folder. These are empty
     * names, "." and "..", and any name whose last path part differs from the whole; for
     * "a/b.mp3", getName gives "b.mp3". It is used before a Drive title is joined to a local
     * folder, and a rejected title ends the caller with an IOException.
     */
    private static String checkFileName(String name) throws IOException {
        if (TextUtils.isEmpty(name) || name.equals(".") || name.equals("..") || !new File(name).getName().equals(name)) {
            throw new IOException("Invalid file name: " + name);
        }
        return name;
    }

    /**
     * Finds the top folder by the id stored in settings, else by its title, creating it if needed,
     * and saves the id back for the next run. Failures are logged and leave appFolderId as it was.
     */
    private void ensureCloudFolder() {
        com.google.api.services.drive.model.File folder;

        try {
            folder = findOrCreateFolder(settings.getGdFolderRootId(), "CVRecorder", appFolderId, true);
            if (folder != null) {
                appFolderId = folder.getId();
                settings.setGdFolderRootId(appFolderId);
            }
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
            return;
        }
    }

    /**
     * Walks the record folders inside one Drive day folder, page by page, and passes each
     * non-trashed one to syncCallRecordPair. An error on one child is logged, and the next child
     * follows. An error on a page sets the page token to null, which ends the walk. A stop or an
     * error flag breaks the current page's loop; later pages are still listed, and each one ends
     * at its first child.
     */
    private void syncCallFolder(
        com.google.api.services.drive.model.File rootCallFolder,
        int location,
        String pathInFolder,
        boolean createFolder)
    {
        Drive.Children.List rq = null;

        try {
            // An IOException while building the request lands in the outer catches and ends the
            // method.
            rq = driveService.children().list(rootCallFolder.getId());
            do {
                ChildList children;
                try {
                    children = rq.execute();

                    for (ChildReference reference : children.getItems()) {
                        if (isStopped()){

                            break;
                        }
                        if (authError || networkError){

                            break;
                        }
                        try {
                            // A ChildReference carries only an id, so each child needs its own get
                            // call for its title and labels.
                            com.google.api.services.drive.model.File file = driveService.files().get(reference.getId()).execute();
                            if (!file.getLabels().getTrashed()) {
                                syncCallRecordPair(file, location, pathInFolder, createFolder);
                            }
                        } catch (HttpResponseException e) {
                            e.printStackTrace();
                            logger.logError("", e);
                            handleHttpError(e);
                        } catch (IOException e) {
                            // networkError becomes true only if the device reports no network, so
                            // a failing item on a live connection is skipped without stopping the
                            // run.
                            networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                            e.printStackTrace();
                            logger.logError("", e);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            logger.logError("", e);
                        }

                        // Sent after every child, including failed ones, so views reload as
                        // records arrive.
                        broadcastCallRecordsChanged();
                    }
                    // A null or empty token ends the do-while below.
                    rq.setPageToken(children.getNextPageToken());
                } catch (HttpResponseException e) {
                    e.printStackTrace();
                    logger.logError("", e);
                    handleHttpError(e);
                    // A failed page ends the listing, since the loop condition needs a non-empty
                    // token.
                    rq.setPageToken(null);
                } catch (IOException e) {
                    networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                    System.out.println("An error occurred: " + e);
                    logger.logError("", e);
                    rq.setPageToken(null);
                }
            } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
            e.printStackTrace();
            logger.logError("", e);
            return;
        }
    }

    /**
     * Voice-record counterpart of syncCallFolder. It hands each non-trashed record folder to
     * syncVoiceRecordPair, with the same paging, stop and error rules.
     */
    private void syncVoiceFolder(com.google.api.services.drive.model.File rootVoiceFolder, String pathInFolder, boolean createFolder) {
        com.google.api.services.drive.model.File folder;
        Drive.Children.List rq;
        ChildList children;

        rq = null;

        try {
            rq = driveService.children().list(rootVoiceFolder.getId());
            do {
                try {
                    children = rq.execute();

                    for (ChildReference reference : children.getItems()) {
                        if (isStopped()){

                            break;
                        }
                        if (authError || networkError){

                            break;
                        }
                        try {
                            folder = driveService.files().get(reference.getId()).execute();
                            if (!folder.getLabels().getTrashed()) {
                                syncVoiceRecordPair(folder, pathInFolder, createFolder);
                            }
                        } catch (HttpResponseException e) {
                            e.printStackTrace();
                            logger.logError("", e);
                            handleHttpError(e);
                        } catch (IOException e) {
                            networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                            e.printStackTrace();
                            logger.logError("", e);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            logger.logError("", e);
                        }

                        broadcastVoiceRecordsChanged();
                    }
                    rq.setPageToken(children.getNextPageToken());
                } catch (HttpResponseException e) {
                    e.printStackTrace();
                    logger.logError("", e);
                    handleHttpError(e);
                    rq.setPageToken(null);
                } catch (IOException e) {
                    networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                    System.out.println("An error occurred: " + e);
                    logger.logError("", e);
                    rq.setPageToken(null);
                }
            } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
            e.printStackTrace();
            logger.logError("", e);
            return;
        }
    }

    /**
     * cloudFile is a per-record folder. Its children matching a full-text query on the folder's
     * title are fetched one by one. A child whose MIME type contains "audio" becomes the audio
     * file, and one containing "xml" becomes the metadata file; a later match replaces an earlier
     * one. syncCallRecordFromCloud runs only when an audio file was found and its title is not yet
     * in processedTitles.
     */
    private void syncCallRecordPair(com.google.api.services.drive.model.File cloudFile, int location, String path, boolean loadData) throws IOException, ParseException {
        String query;
        Drive.Children.List rq;
        ChildList children;
        com.google.api.services.drive.model.File mp3File;
        com.google.api.services.drive.model.File xmlFile;

        // Shown as the notification title while this folder is handled.
        currentTitle = cloudFile.getTitle();

        // Drive's full-text search matches content and other indexed text as well as names, so the
        // children returned here are sorted out by MIME type below.
        query = String.format("fullText contains '%s' and trashed = false", cloudFile.getTitle());
        rq = driveService.children().list(cloudFile.getId()).setQ(query);
        mp3File = null;
        xmlFile = null;
        do {
            try {
                children = rq.execute();
                for (ChildReference reference : children.getItems()) {
                    com.google.api.services.drive.model.File file = driveService.files().get(reference.getId()).execute();
                    if (!file.getLabels().getTrashed()) {
                        if (file.getMimeType().contains("audio")) {
                            mp3File = file;
                        } else if (file.getMimeType().contains("xml")) {
                            xmlFile = file;
                        }
                    }
                }
                // A failed page is logged and ends the listing; whatever was found before it is
                // still used.
                rq.setPageToken(children.getNextPageToken());
            } catch (HttpResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                handleHttpError(e);
                rq.setPageToken(null);
            } catch (IOException e) {
                System.out.println("An error occurred: " + e);
                logger.logError("", e);
                rq.setPageToken(null);
            }
        } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);

        // processedTitles holds names handled earlier in this run, so an audio file already synced
        // is not synced again.
        if (mp3File != null && processedTitles.indexOf(mp3File.getTitle()) < 0){
            syncCallRecordFromCloud(cloudFile, mp3File, xmlFile, location, path, loadData);
        }
    }

    /**
     * Voice-record counterpart of syncCallRecordPair, ending in syncVoiceRecordFromCloud; the same
     * query, MIME test and processedTitles rule apply.
     */
    private void syncVoiceRecordPair(com.google.api.services.drive.model.File cloudFile, String path, boolean loadData) throws IOException, ParseException {
        String query;
        Drive.Children.List rq;
        ChildList children;
        com.google.api.services.drive.model.File mp3File;
        com.google.api.services.drive.model.File xmlFile;

        currentTitle = cloudFile.getTitle();

        query = String.format("fullText contains '%s' and trashed = false", cloudFile.getTitle());
        rq = driveService.children().list(cloudFile.getId()).setQ(query);
        mp3File = null;
        xmlFile = null;
        do {
            try {
                children = rq.execute();
                for (ChildReference reference : children.getItems()) {
                    com.google.api.services.drive.model.File file = driveService.files().get(reference.getId()).execute();
                    if (!file.getLabels().getTrashed()) {
                        if (file.getMimeType().contains("audio")) {
                            mp3File = file;
                        } else if (file.getMimeType().contains("xml")) {
                            xmlFile = file;
                        }
                    }
                }
                rq.setPageToken(children.getNextPageToken());
            } catch (HttpResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                handleHttpError(e);
                rq.setPageToken(null);
            } catch (IOException e) {
                System.out.println("An error occurred: " + e);
                logger.logError("", e);
                rq.setPageToken(null);
            }
        } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);

        if (mp3File != null && processedTitles.indexOf(mp3File.getTitle()) < 0){
            syncVoiceRecordFromCloud(cloudFile, mp3File, xmlFile, path, loadData);
        }
    }

    /**
     * Sent app-wide through Context.sendBroadcast after each record change, so receivers can
     * reload the call-record list.
     */
    private void broadcastCallRecordsChanged() {
        Intent i = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS");
        getApplicationContext().sendBroadcast(i);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process see it; the extra
     * carries the value of isRunning at the moment of sending.
     */
    private void broadcastSyncState() {
        Intent i = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC");
        i.putExtra("com.PelvoVia.General.Service.extra.RECEIVER_EXTRA_SYNC_STATUS", isRunning());
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i);
    }

    /**
     * Voice-record counterpart of broadcastCallRecordsChanged.
     */
    private void broadcastVoiceRecordsChanged() {
        Intent i = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS");
        getApplicationContext().sendBroadcast(i);
    }

    private void prepareNotification() {

    }

    /**
     * Settles one audio file that exists both as a database row and on Drive. When ActionSync is
     * not 3 and the local CaseDateModified is not older than Drive's modified date, Drive is
     * updated, and only if the local side is strictly newer. Otherwise the local file takes
     * Drive's title and, when checksums differ, Drive's content, and the row is updated. It
     * returns the local file, which may carry a new name.
     */
    private File resolveCallRecordConflict(
        Cursor cursor,
        File localFile,
        com.google.api.services.drive.model.File cloudFile,
        com.google.api.services.drive.model.File cloudFolder) throws IOException, ParseException
    {
        File tempFile;
        Date localDate;
        Date cloudDate;
        boolean needRenameCloudFile;
        ContentValues values;

        // Starts as null, so a parse failure counts as an unknown local date.
        localDate = null;
        try {
            // A missing or unparseable value leaves localDate null, which sends the method to the
            // branch that takes the Drive copy.
            localDate = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
        } catch (ParseException e) {
            e.printStackTrace();
            logger.logError("", e);
        }
        // Drive's modified time in epoch milliseconds; CaseDateModified is parsed as UTC, so both
        // are absolute instants. A local time 5000 ms after Drive's takes the local branch and
        // uploads, while equal instants change nothing.
        cloudDate = new Date(cloudFile.getModifiedDate().getValue());
        // ActionSync 3 forces taking the cloud copy
        if (CursorReader.readInt(cursor, "ActionSync") != 3 && localDate != null && !localDate.before(cloudDate)) {
            if (localDate.after(cloudDate)) {
                needRenameCloudFile = false;
                // Renames the Drive audio file and the record folder to the local name. The folder
                // update is sent at once; the file's new title goes with the update below.
                if (!cloudFile.getTitle().equals(localFile.getName())) {
                    cloudFile.setTitle(localFile.getName());
                    cloudFolder.setTitle(localFile.getName());
                    updateFileMetadata(cloudFolder);
                    needRenameCloudFile = true;
                }
                // Content is uploaded only when the local file exists and its MD5 differs.
                // Otherwise a renamed file still needs a metadata-only update, which
                // updateFileContent sends when given null.
                if (localFile.exists() && isContentDifferent(cloudFile, localFile)) {
                    updateFileContent(cloudFile, localFile);
                } else if (needRenameCloudFile) {
                    updateFileContent(cloudFile, null);
                }
            }
        } else {
            values = new ContentValues();
            if (!cloudFile.getTitle().equals(localFile.getName())) {
                // The local file is first renamed to the Drive title; checkFileName throws on a
                // title that is not a plain file name. If renameTo fails, the old name is kept and
                // nothing about it is written to the row.
                tempFile = new File(localFile.getParent(), checkFileName(cloudFile.getTitle()));
                if (localFile.renameTo(tempFile)) {
                    ContentValuesHelper.putTrimmedString(values, "NameFile", tempFile.getName());
                    ContentValuesHelper.putTrimmedString(values, "PathFile", tempFile.getPath());
                    localFile = tempFile;
                }
            }
            // isContentDifferent also returns true when the local file is missing, so a file that
            // exists only on Drive is downloaded here.
            if (isContentDifferent(cloudFile, localFile)) {
                // Downloads into a temp file, deleting any stale one first. The local file is
                // replaced only when the temp file's MD5 matches Drive's, so a partial download
                // never replaces the local copy.
                tempFile = new File(settings.getTempFolder() + checkFileName(cloudFile.getTitle()));
                try {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    tempFile.createNewFile();
                    downloadFile(cloudFile, tempFile);
                    if (!isContentDifferent(cloudFile, tempFile)) {
                        // The old file is moved to a ".old" name first. If moving the temp file in
                        // fails, the old file is moved back; on success it is deleted. When there
                        // was no local file, the first rename simply fails.
                        File toDelete = new File(localFile.getParent(), localFile.getName() + ".old");
                        localFile.renameTo(toDelete);
                        if (tempFile.renameTo(localFile)) {
                            toDelete.delete();
                            // The values are rebuilt from the new file and replace the name and
                            // path values gathered above.
                            values = CallRecordValues.createRecordValuesFromFile(getApplicationContext(), localFile.getPath(), -1, true, -1, -1, -1, null);
                        } else {
                            toDelete.renameTo(localFile);
                        }
                    }
                } finally {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
            }
            // The row is written only when a rename or a new download produced values.
            if (values.size() > 0) {
                FileRecordRepository.updateById(getApplicationContext(), values, CallRecordValues.getId(cursor));
            }
        }
        return localFile;
    }

    /**
     * localFile is the temp XML just written from the database, and cloudFile is the Drive XML.
     * The date rule picks the side, without the ActionSync override. If the local row is strictly
     * newer, the temp XML replaces the Drive content. If it is older, or its date cannot be
     * parsed, the Drive XML is applied to the database; equal times change nothing. Marks are
     * matched by time: a match gets the Drive comment, others are inserted, and local marks absent
     * on Drive stay.
     */
    private void syncCallRecordMetadata(
        Cursor cursor,
        File localFile,
        com.google.api.services.drive.model.File cloudFile,
        com.google.api.services.drive.model.File cloudFolder) throws IOException
    {
        Cursor cursorMark;
        Date localDate;
        Date cloudDate;
        ContentValues values;
        boolean needRenameCloudFile;

        localDate = null;
        try {
            // Same UTC parse as in resolveCallRecordConflict; a failure leaves localDate null and
            // takes the Drive side.
            localDate = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
        } catch (ParseException e) {
            e.printStackTrace();
            logger.logError("", e);
        }
        cloudDate = new Date(cloudFile.getModifiedDate().getValue());
        if (localDate != null && !localDate.before(cloudDate)) {
            if (localDate.after(cloudDate)) {
                needRenameCloudFile = false;
                // Only the XML file's title changes here; the record folder is not renamed by this
                // method.
                if (!cloudFile.getTitle().equals(localFile.getName())) {
                    cloudFile.setTitle(localFile.getName());
                    needRenameCloudFile = true;
                }
                // The temp XML always exists at this point, so the checksum alone decides whether
                // content is uploaded.
                if (isContentDifferent(cloudFile, localFile)) {
                    updateFileContent(cloudFile, localFile);
                } else if (needRenameCloudFile) {
                    updateFileContent(cloudFile, null);
                }
            }
        } else {
            RecordMetadata metadata = new RecordMetadata();
            try {
                // A read or parse error is logged, and metadata keeps its defaults (not favorite,
                // empty comment, no marks), which are then written to the row as if they had been
                // parsed.
                metadata.readFrom(openDownloadStream(cloudFile));
            } catch (IOException e) {
                e.printStackTrace();
                logger.logError("", e);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                logger.logError("", e);
            }
            // The constructor and the parser both always set favorite, so unboxing it here does
            // not meet null.
            int favorite = metadata.isFavorite().booleanValue() ? 1 : 0;
            String newComment = metadata.getComment();
            final int id = RecordCommentValues.getId(cursor);
            FileRecordRepository.updateById(
                getApplicationContext(),
                CallRecordValues.createCallRecordValues(null, null, -1L, null, null, -1, -1, null, favorite, -1, -1, newComment),
                id);
            // Marks are applied one by one in file order; each lookup cursor is closed in finally.
            for (int i = 0; i < metadata.getMarks().size(); ++i) {
                RecordMetadata.RecordMark mark = metadata.getMarks().get(i);
                cursorMark = null;
                try {
                    // Looks for an existing mark of this record at the same time value, so
                    // repeating a sync updates marks rather than duplicating them.
                    cursorMark = RecordTimeRepository.queryAtTime(getApplicationContext(), id, mark.time);
                    if (cursorMark != null && cursorMark.moveToFirst()) {
                        values = RecordCommentValues.createCommentWithTimeValues(
                            -1,
                            mark.time,
                            mark.comment);
                        RecordTimeRepository.updateById(getApplicationContext(), values, RecordCommentValues.getId(cursorMark));
                    } else {
                        values = RecordCommentValues.createCommentWithTimeValues(
                            id,
                            mark.time,
                            mark.comment);
                        RecordTimeRepository.insert(getApplicationContext(), values);
                    }
                } finally {
                    if (cursorMark != null) {
                        cursorMark.close();
                    }
                }
            }
        }
    }

    /**
     * Pushes one local call record to Drive. The day folder is named from the date in the file's
     * base name and placed under the incoming or outgoing folder by call type. The record folder
     * is named after the base name. The audio is uploaded when Drive has none, or reconciled
     * otherwise. The metadata XML is written from the database to a temp file and then uploaded or
     * reconciled. Finally the link row gets the Drive ids, a status and the sync time.
     */
    private void syncCallRecord(Cursor cursor, boolean loadData) throws ParseException, IOException{
        com.google.api.services.drive.model.File baseFolder;
        com.google.api.services.drive.model.File recordFolder;
        com.google.api.services.drive.model.File xmlFile;
        int location;
        String folderName;

        File localFile = new File(CallRecordValues.getPathFile(cursor));
        String baseName = FilenameUtils.removeExtension(localFile.getName());

        // FileNameUtils.parseDate reads the date out of the base name; a ParseException reaches
        // syncAll, which restores the row's flags.
        Date fileDate = FileNameUtils.parseDate(baseName);
        folderName = dateFormat.format(fileDate);
        // getFileLocation was CallRecordValues.getCallType: 1 incoming, 2 outgoing (as in SyncGoogleDriveIService).
        location = CallRecordValues.getCallType(cursor);
        // Call types other than 1 and 2 leave baseId empty, so the day folder is searched across
        // Drive and created at the root.
        String baseId = "";
        switch (location) {
            case 1:
                baseId = incomingFolderId;
                break;
            case 2:
                baseId = outgoingFolderId;
                break;
        }
        // Day folders have no stored id, so each call searches for one by title under baseId.
        baseFolder = findOrCreateFolder("", folderName, baseId, true);
        // The stored folder id is tried first. If it is empty or gone, the fallback searches for
        // an empty title, and a folder titled with the base name is then found or created under
        // the day folder. A stored folder whose title differs is renamed to the base name.
        recordFolder = getOrCreateFile(
            baseName,
            CursorReader.readString(cursor, "IdCloudFolderParentFile"),
            "",
            baseFolder.getId());

        // Lookup order: the stored Drive id, then the stored Drive title, then the local file
        // name, with each title search covering all of Drive.
        com.google.api.services.drive.model.File cloudFile = findCloudFile(
            CursorReader.readString(cursor, "IdCloudFile"),
            CursorReader.readString(cursor, "FileNameCloud"),
            localFile.getName());
        File tempXml = null;

        // With neither a Drive copy nor a local file, cloudFile stays null; the XML step is
        // skipped and status 0 is written.
        if (cloudFile == null) {
            if (localFile.exists()) {
                cloudFile = uploadFile(localFile, "audio/*", new String[]{recordFolder.getId()});
            }
        }
        else{
            // localFile may come back renamed to the Drive title, and the rest of this method uses
            // that name.
            localFile = resolveCallRecordConflict(cursor, localFile, cloudFile, recordFolder);
        }

        try {
            if (cloudFile != null) {
                // The temp XML takes the audio's base name plus ".xml", which is also the title
                // the Drive XML is searched by when no stored info exists.
                tempXml = new File(settings.getTempFolder(), baseName + ".xml");
                if (tempXml.exists()) {
                    tempXml.delete();
                }
                // The XML reflects the row and its marks as they are now, so a local-newer result
                // uploads the current database state.
                writeCallRecordXml(cursor, tempXml);
                xmlFile = findCloudFile(
                    CursorReader.readString(cursor, "IdCloudFileInfo"),
                    CursorReader.readString(cursor, "FileNameInfoCloud"),
                    tempXml.getName());

                if (xmlFile == null) {
                    xmlFile = uploadFile(tempXml, "text/xml", new String[]{recordFolder.getId()});
                    logger.trace("Выгрузили новый файл: " + xmlFile.getTitle());
                } else {
                    // The localFile argument here is the temp XML, compared by date and checksum
                    // with the Drive XML.
                    syncCallRecordMetadata(cursor, tempXml, xmlFile, recordFolder);
                    logger.trace("Синхронизировали файл: " + xmlFile.getTitle());
                }
            }
            else{
                xmlFile = null;
            }
        } finally {
            // The temp XML is removed whether or not the upload or sync succeeded.
            if (tempXml != null && tempXml.exists()) {
                tempXml.delete();
            }
        }

        String cloudFileId = (cloudFile != null) ? cloudFile.getId() : null;
        String cloudFileName = (cloudFile != null) ? cloudFile.getTitle() : null;
        String cloudInfoFileId = (xmlFile != null) ? xmlFile.getId() : null;
        String cloudInfoFileName = (xmlFile != null) ? xmlFile.getTitle() : null;
        // Status is 2 when the local file and both Drive files exist, 1 when only the Drive files
        // exist, and 0 otherwise. For example, audio on Drive with its local copy gone gives 1.
        int syncStatus = 0;
        if (localFile.exists() && cloudFile != null && xmlFile != null) {
            syncStatus = 2;
        } else if (!localFile.exists() && cloudFile != null && xmlFile != null) {
            syncStatus = 1;
        }

        // loadData true puts 0 in the ninth argument and false puts -1; the sync time is formatted
        // in UTC.
        ContentValues cloudValues = CloudFileValues.createCloudFileValues(
            -1,
            cloudFileId,
            cloudFileName,
            cloudInfoFileId,
            cloudInfoFileName,
            recordFolder.getId(),
            syncStatus,
            -1,
            loadData ? 0 : -1,
            -1,
            dateTimeFormat.format(Calendar.getInstance().getTime()),
            -1);
        // Matched by record id and account id; the count of updated rows is only logged.
        final long r = RecordCloudRepository.updateByRecordAndCloud(
            getApplicationContext(),
            cloudValues,
            CallRecordValues.getId(cursor),
            accountId);

        logger.trace("Синхронизировали запись: " + localFile.getName());
        logger.trace("Количество обновленных статусов: " + r);
        // Uses the local name after any rename by resolveCallRecordConflict, so later steps of
        // this run skip it.
        addProcessedTitle(localFile.getName());
    }

    /**
     * Brings one Drive record into the database. If a row with the audio's title exists, its
     * metadata XML is reconciled or uploaded, then its audio goes through
     * resolveCallRecordConflict, and the link row is updated. Otherwise a new row is built from
     * the Drive XML and audio, its marks are inserted, and a link row is updated or inserted.
     */
    private void syncCallRecordFromCloud(
        com.google.api.services.drive.model.File cloudFolder,
        com.google.api.services.drive.model.File audioFile,
        com.google.api.services.drive.model.File xmlFile,
        int location,
        String seedPath,
        boolean firstSync) throws FileNotFoundException, IOException, ParseException
    {
        com.google.api.services.drive.model.File fileXMLCloud;
        RecordMetadata metadata;
        File localFile;
        File tempXml;

        fileXMLCloud = xmlFile;

        Cursor cursor = null;
        try {
            // Matched against NameFile, with each single quote doubled so it stays inside the SQL
            // string literal; a title it's.mp3 becomes 'it''s.mp3'.
            cursor = RecordCloudRepository.queryFiltered(getApplicationContext(), "NameFile = '" + audioFile.getTitle().replace("'", "''") + "'", null);
            if (cursor != null && cursor.moveToFirst()) {
                int recordId = CallRecordValues.getId(cursor);

                cursor.moveToFirst();
                localFile = new File(CallRecordValues.getPathFile(cursor));
                String baseName = FilenameUtils.removeExtension(localFile.getName());

                tempXml = null;
                try {
                    tempXml = new File(settings.getTempFolder(), baseName + ".xml");
                    if (tempXml.exists()) {
                        tempXml.delete();
                    }
                    writeCallRecordXml(cursor, tempXml);
                    // fileXMLCloud starts as the given XML and is replaced only by a new upload,
                    // so the link row below always gets a Drive XML id.
                    if (xmlFile == null) {
                        fileXMLCloud = uploadFile(tempXml, "text/xml", new String[]{cloudFolder.getId()});
                    } else {
                        syncCallRecordMetadata(cursor, tempXml, xmlFile, cloudFolder);
                    }
                } finally {
                    if (tempXml != null && tempXml.exists()) {
                        tempXml.delete();
                    }
                }

                // Runs after the metadata step. The returned file's existence gives status 2 for a
                // local copy plus Drive, or 1 for Drive only.
                int status = resolveCallRecordConflict(cursor, localFile, audioFile, cloudFolder).exists() ? 2 : 1;
                ContentValues values = CloudFileValues.createCloudFileValues(
                    recordId,
                    audioFile.getId(),
                    audioFile.getTitle(),
                    fileXMLCloud.getId(),
                    fileXMLCloud.getTitle(),
                    cloudFolder.getId(),
                    status,
                    accountId,
                    0,
                    0,
                    dateTimeFormat.format(Calendar.getInstance().getTime()),
                    0);
                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, recordId, accountId);
            } else {
                metadata = null;
                // Used when there is no Drive XML; a failed parse still sets metadata, whose
                // constructor defaults then apply instead.
                int favorite = -1;
                String comment = null;
                int duration = 0;

                if (xmlFile != null) {
                    metadata = new RecordMetadata();
                    try {
                        metadata.readFrom(openDownloadStream(xmlFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        logger.logError("", e);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                        logger.logError("", e);
                    }
                }

                // Values from the Drive XML override the defaults above.
                if (metadata != null) {
                    favorite = metadata.isFavorite() ? 1 : 0;
                    comment = metadata.getComment();
                    duration = metadata.getDuration();
                }

                int recordId = -1;
                // The local path is the given folder plus the Drive title. checkFileName throws an
                // IOException for a title that is not a plain file name, and this record is then
                // skipped by the caller.
                localFile = new File(seedPath, checkFileName(audioFile.getTitle()));
                // With firstSync true nothing is downloaded, so the new row describes a file that
                // is only on Drive; syncAll passes true down this path.
                if (!firstSync) {
                    downloadFile(audioFile, localFile);
                }
                try {
                    ContentValues values = CallRecordValues.createRecordValuesFromFile(
                        getApplicationContext(),
                        localFile.getPath(),
                        location,
                        true,
                        favorite,
                        0,
                        0,
                        comment);

                    // Without a local file, the size comes from Drive and the duration from the
                    // XML.
                    if (!localFile.exists()) {
                        ContentValuesHelper.putNonNegativeLong(values, "FileSize", audioFile.getFileSize());
                        ContentValuesHelper.putNonNegativeInt(values, "DurationRec", duration);
                    }
                    Uri u = FileRecordRepository.insert(getApplicationContext(), values);

                    if (u != null) {
                        // The new row id is the Uri's last path segment parsed as an int. A null
                        // Uri leaves recordId at -1, which skips the steps below.
                        recordId = Integer.parseInt(u.getLastPathSegment());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    logger.logError("", e);
                }
                // Marks are inserted only for a newly created row that has metadata.
                if (recordId > 0 && metadata != null) {
                    for (int i = 0; i < metadata.getMarks().size(); ++i) {
                        RecordMetadata.RecordMark mark = metadata.getMarks().get(i);
                        ContentValues values = RecordCommentValues.createCommentWithTimeValues(
                            recordId,
                            mark.time,
                            mark.comment);
                        RecordTimeRepository.insert(getApplicationContext(), values);
                    }
                }

                if (recordId > 0) {
                    Cursor cloudCursor = null;
                    try {
                        // If a link row for this record and account already exists, it is updated
                        // with the computed status; otherwise one is inserted, always with status
                        // 1.
                        cloudCursor = RecordCloudRepository.queryByRecordAndCloud(getApplicationContext(), recordId, accountId);
                        int syncStatus = localFile.exists() ? 2 : 1;
                        if (cloudCursor != null && cloudCursor.moveToFirst()) {
                            ContentValues values = CloudFileValues.createCloudFileValues(
                                -1,
                                audioFile.getId(),
                                audioFile.getTitle(),
                                xmlFile != null ? xmlFile.getId() : null,
                                xmlFile != null ? xmlFile.getTitle() : null,
                                cloudFolder.getId(),
                                syncStatus,
                                -1,
                                0,
                                0,
                                dateTimeFormat.format(Calendar.getInstance().getTime()),
                                0);
                            RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, recordId, accountId);
                        } else {
                            ContentValues values = CloudFileValues.createCloudFileValues(
                                recordId,
                                audioFile.getId(),
                                audioFile.getTitle(),
                                xmlFile != null ? xmlFile.getId() : null,
                                xmlFile != null ? xmlFile.getTitle() : null,
                                cloudFolder.getId(),
                                1,
                                accountId,
                                0,
                                0,
                                dateTimeFormat.format(Calendar.getInstance().getTime()),
                                0);
                            RecordCloudRepository.insert(getApplicationContext(), values);
                        }
                    } finally {
                        if (cloudCursor != null) {
                            cloudCursor.close();
                        }
                    }
                }
            }
            // Reached in both branches, so the local pass later in this run skips this title.
            addProcessedTitle(audioFile.getTitle());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Ensures the call-record folder and its incoming and outgoing subfolders, and saves their
     * ids. A full sync (type 3) first walks those Drive folders and imports records. The local
     * pass then resets rows left in status 3, queries the rows to sync, and handles each by its
     * ActionSync: 0, 1 and 3 sync the record, with 3 preferring the Drive copy, and 2 trashes its
     * Drive folder. A failure restores ActionSync and ForcedSync with status 0, so the row is
     * retried on the next run.
     */
    private void syncAll(int typeSync, boolean isFavorite, boolean needSyncChangeRecord ){
        ContentValues values;
        Cursor cursor;
        String order;
        com.google.api.services.drive.model.File incomingFolder;
        com.google.api.services.drive.model.File outgoingFolder;

        try{
            // Found by the stored id, else by label title under the app folder; any failure here
            // ends the whole call-record part.
            com.google.api.services.drive.model.File folder = findOrCreateFolder(settings.getGdFolderCallRecordsId(), RecordLabels.getCallRecordsLabel(), appFolderId, true);
            if (folder == null){

                return;
            }

            callFolderId = folder.getId();
            settings.setGdFolderCallRecordsId(callFolderId);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
            return;
        }

        try{
            // Created under the call folder; its id also serves syncCallRecord as a parent for day
            // folders.
            incomingFolder = findOrCreateFolder(settings.getGdFolderIncomingId(), RecordLabels.IncomingLabels.getIncomingLabel(), callFolderId, true);
            if (incomingFolder == null){

                return;
            }
            incomingFolderId = incomingFolder.getId();
            settings.setGdFolderIncomingId(incomingFolderId);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
            return;
        }

        try{
            outgoingFolder = findOrCreateFolder(settings.getGdFolderOutgoingId(), RecordLabels.OutgoingLabels.getOutgoingLabel(), callFolderId, true);
            if (outgoingFolder == null){

                return;
            }
            outgoingFolderId = outgoingFolder.getId();
            settings.setGdFolderOutgoingId(outgoingFolderId);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
            return;
        }

        // The Drive walk runs before the local pass, so records imported here are in
        // processedTitles and skipped below.
        if (typeSync == 3) {
            // Local folders that imported incoming and outgoing records are placed in.
            String incomingPath = settings.getIncomingFolder();
            String outgoingPath = settings.getOutgoingFolder();

            Drive.Children.List rq;
            ChildList children;

            try {
                rq = driveService.children().list(incomingFolder.getId());
                do {
                    try {
                        children = rq.execute();

                        for (ChildReference reference : children.getItems()) {
                            if (isStopped()){

                                break;
                            }
                            if (authError || networkError){

                                break;
                            }
                            com.google.api.services.drive.model.File folder = driveService.files().get(reference.getId()).execute();
                            if (!folder.getLabels().getTrashed()) {
                                // Location 1 marks incoming and 2 marks outgoing below. An error
                                // on one day folder ends the incoming walk, but the outgoing walk
                                // still runs.
                                syncCallFolder(folder, 1, incomingPath, true);
                            }
                        }
                        rq.setPageToken(children.getNextPageToken());
                    } catch (HttpResponseException e) {
                        e.printStackTrace();
                        logger.logError("", e);
                        handleHttpError(e);
                        rq.setPageToken(null);
                    } catch (IOException e) {
                        networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                        System.out.println("An error occurred: " + e);
                        logger.logError("", e);
                        rq.setPageToken(null);
                    }
                } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);
            } catch (HttpResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                handleHttpError(e);

            } catch (IOException e) {
                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                e.printStackTrace();
                logger.logError("", e);

            }

            try {
                rq = driveService.children().list(outgoingFolder.getId());
                do {
                    try {
                        children = rq.execute();

                        for (ChildReference reference : children.getItems()) {
                            if (isStopped()){

                                break;
                            }
                            if (authError || networkError){

                                break;
                            }
                            com.google.api.services.drive.model.File folder = driveService.files().get(reference.getId()).execute();
                            if (!folder.getLabels().getTrashed()) {
                                syncCallFolder(folder, 2, outgoingPath, true);
                            }
                        }
                        rq.setPageToken(children.getNextPageToken());
                    } catch (HttpResponseException e) {
                        e.printStackTrace();
                        handleHttpError(e);
                        rq.setPageToken(null);
                    } catch (IOException e) {
                        networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                        System.out.println("An error occurred: " + e);
                        logger.logError("", e);
                        rq.setPageToken(null);
                    }
                } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);
            } catch (HttpResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                handleHttpError(e);

            } catch (IOException e) {
                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                e.printStackTrace();
                logger.logError("", e);

            }
        }

        // The counters restart so the progress shows the local pass only.
        totalCount = 0;
        processedCount = 0;

        cursor = null;
        try{
            // Rows still in status 3 are ones whose handling never reached a final write; they are
            // set back to 0 before the new query reads them.
            String where = String.format("%s = %s", "SyncStatus", 3);
            values = new ContentValues();
            ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
            RecordCloudRepository.updateWhere(getApplicationContext(), values, where, null);

            // Oldest changes are handled first.
            order = "CaseDateModified asc";
            // A full sync orders rows by FileLocationReal instead of modification time.
            if (typeSync == 3){
                order = "FileLocationReal asc";
            }
            cursor = RecordCloudRepository.queryFiltered(getApplicationContext(), buildCallRecordsQuery(typeSync, needSyncChangeRecord, isFavorite), order);
            if (cursor != null) {
                // The total is fixed from the cursor count before any row is skipped.
                totalCount += cursor.getCount();
                logger.trace(String.format("Количество файлов для синхронизации: %s", totalCount));
                while (cursor.moveToNext()) {
                    if (isStopped()){

                        break;
                    }
                    if (authError || networkError){

                        break;
                    }

                    // Counted before the skip check, so skipped rows still advance the progress.
                    ++processedCount;
                    currentTitle = CallRecordValues.getNameFile(cursor);

                    // Skips records already imported by the Drive walk or handled earlier in this
                    // run.
                    if (processedTitles.indexOf(CallRecordValues.getNameFile(cursor)) >= 0)
                        continue;

                    // Saved so a failure can restore them after the update below clears both.
                    int forcedServiceBefore = CursorReader.readInt(cursor, "ActionSync");
                    int forcedSyncBefore = CursorReader.readInt(cursor, "ForcedSync");

                    // Marks the record as being synchronized; the same values object is reused
                    values.clear();
                    ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 3);
                    ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 0);
                    ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", 0);
                    RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                    broadcastCallRecordsChanged();

                    // Read from the same cursor row as forcedServiceBefore, so it holds the value
                    // from before the clearing update.
                    int actionSync = CursorReader.readInt(cursor, "ActionSync");
                    switch (actionSync) {
                        case 0:
                        case 1:
                            try {
                                logger.trace(String.format("Начали синхронизацию файла."));
                                syncCallRecord(cursor, true);
                                logger.trace(String.format("Закончили синхронизацию файла."));
                            } catch (HttpResponseException e) {
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                                handleHttpError(e);
                            } catch (Exception e) {
                                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                            }
                            break;
                        // Trashes the record's Drive folder, treating a 404 with reason notFound
                        // as already gone. The row is then settled by FileLocationReal: 1 with the
                        // file present and 2 both become location 0 with status 0. 1 with the file
                        // absent deletes the record, and 0 just gets status 0.
                        case 2:
                            try {
                                logger.trace(String.format("Начали удаления файла."));
                                String id = CursorReader.readString(cursor, "IdCloudFolderParentFile");
                                if (!TextUtils.isEmpty(id)) {
                                    try {
                                        com.google.api.services.drive.model.File f2 = trashFile(id);
                                        logger.trace(String.format("Удалили файл", f2.getTitle()));
                                    } catch (GoogleJsonResponseException e) {
                                        // Any other Drive error is rethrown and handled by the
                                        // catches below as a failure.
                                        if (e.getStatusCode() != 404
                                            || !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
                                            throw e;
                                        }
                                    }
                                }

                                // Values other than 0, 1 and 2 leave the row in status 3 until the
                                // next pass resets it.
                                switch (CursorReader.readInt(cursor, "FileLocationReal")) {
                                    case 1:
                                        File file = new File(CallRecordValues.getPathFile(cursor));
                                        if (file.exists()) {
                                            values = new ContentValues();
                                            ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
                                            ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                            RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                                        } else {
                                            FileRecordRepository.deleteById(getApplicationContext(), CallRecordValues.getId(cursor));
                                        }
                                        break;
                                    case 0:
                                        values = new ContentValues();
                                        ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                        RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                                        break;
                                    case 2:
                                        values = new ContentValues();
                                        ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
                                        ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                        RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                                        break;
                                }
                            } catch (HttpResponseException e) {
                                e.printStackTrace();
                                logger.logError("", e);

                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                                handleHttpError(e);
                            } catch (Exception e) {
                                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                                e.printStackTrace();
                                logger.logError("", e);

                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                            }
                            break;
                        // Same call as for 0 and 1. The difference lies inside
                        // resolveCallRecordConflict, which reads ActionSync 3 from this cursor and
                        // takes the Drive copy.
                        case 3:
                            try {
                                logger.trace(String.format("Начали синхронизацию файла."));
                                syncCallRecord(cursor, true);
                                logger.trace(String.format("Закончили синхронизацию файла."));
                            } catch (HttpResponseException e) {
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                                handleHttpError(e);
                            } catch (Exception e) {
                                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, CallRecordValues.getId(cursor), accountId);
                            }
                            break;
                    }
                    // Sent once more after the row is finished or has failed.
                    broadcastCallRecordsChanged();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Syncs the one settings file for this device under the settings folder. The change flag is
     * cleared first and set back by every catch, so a failed transfer leaves it true for a later
     * type-2 run. With isReplace and a Drive copy, the Drive file is downloaded and applied.
     * Otherwise the local settings are written to a temp file and uploaded as a new file, whose id
     * is saved, or written over the existing one.
     */
    private void syncSettings(boolean isReplace){
        String fileName;
        com.google.api.services.drive.model.File folder;
        File localFile;

        try{
            folder = findOrCreateFolder(settings.getGdFolderSettingsId(), SettingsLabel.getText(), appFolderId, true);
            if (folder == null){

                return;
            }
            settingsFolderId = folder.getId();
            settings.setGdFolderSettingsId(settingsFolderId);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
            return;
        }

        settings.setChangeSettings(false);
        localFile = null;
        // One file per device model: manufacturer M and model N give "Settings_M_N.xml".
        fileName = "Settings_" + Build.MANUFACTURER + "_" + Build.MODEL + ".xml";
        // The file name doubles as the notification title during this part.
        currentTitle = fileName;
        try {
            if (isStopped()){

                return;
            }
            if (authError || networkError){

                return;
            }
            // Looks for the stored file id first, then this title anywhere on Drive.
            final com.google.api.services.drive.model.File fileSettings = findCloudFile(settings.getGdFileSettingsId(), fileName, "");
            if (isReplace && fileSettings != null) {
                // Import replaces device settings key by key; localFile stays null, so finally
                // deletes nothing.
                restoreSettings(openDownloadStream(fileSettings));
            } else {
                localFile = new File(settings.getTempFolder(), fileName);
                if (localFile.exists()) {
                    localFile.delete();
                }
                writeSettings(localFile);
                // With no Drive copy yet, the file is uploaded and its id stored, so the next run
                // finds it by id.
                if (fileSettings == null) {
                    com.google.api.services.drive.model.File fileCloud = uploadFile(localFile, "text/xml", new String[]{
                        folder.getId()
                    });
                    settings.setGdFileSettingsId(fileCloud.getId());
                } else {
                    // An existing Drive copy gets new content and keeps its id.
                    updateFileContent(fileSettings, localFile);
                }
            }
        } catch (HttpResponseException e) {
            settings.setChangeSettings(true);
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
        } catch (IOException e) {
            settings.setChangeSettings(true);
            e.printStackTrace();
            logger.logError("", e);
        } catch(XmlPullParserException e) {
            settings.setChangeSettings(true);
            e.printStackTrace();
            logger.logError("", e);
        } finally {
            if (localFile != null) {
                // Removes the temp settings file after an upload or a failure.
                localFile.delete();
            }
        }
    }

    /**
     * Voice-record counterpart of resolveCallRecordConflict, with the same date, ActionSync 3 and
     * checksum rules. The row is rebuilt through DictaphoneMapper and written through
     * NameFileRepository.
     */
    private File resolveVoiceRecordConflict(
        Cursor cursor,
        File localFile,
        com.google.api.services.drive.model.File cloudFile,
        com.google.api.services.drive.model.File cloudFolder) throws IOException, ParseException
    {
        File tempFile;
        Date localDate;
        Date cloudDate;
        boolean needRenameCloudFile;
        ContentValues values;

        localDate = null;
        try {
            localDate = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
        } catch (ParseException e) {
            e.printStackTrace();
            logger.logError("", e);
        }
        cloudDate = new Date(cloudFile.getModifiedDate().getValue());
        // ActionSync 3 forces taking the cloud copy
        if (CursorReader.readInt(cursor, "ActionSync") != 3 && localDate != null && !localDate.before(cloudDate)) {
            if (localDate.after(cloudDate)) {
                needRenameCloudFile = false;
                if (!cloudFile.getTitle().equals(localFile.getName())) {
                    cloudFile.setTitle(localFile.getName());
                    cloudFolder.setTitle(localFile.getName());
                    updateFileMetadata(cloudFolder);
                    needRenameCloudFile = true;
                }
                if (localFile.exists() && isContentDifferent(cloudFile, localFile)) {
                    updateFileContent(cloudFile, localFile);
                } else if (needRenameCloudFile) {
                    updateFileContent(cloudFile, null);
                }
            }
        } else {
            values = new ContentValues();
            if (!cloudFile.getTitle().equals(localFile.getName())) {
                tempFile = new File(localFile.getParent(), checkFileName(cloudFile.getTitle()));
                if (localFile.renameTo(tempFile)) {
                    ContentValuesHelper.putTrimmedString(values, "NameFile", tempFile.getName());
                    ContentValuesHelper.putTrimmedString(values, "PathFile", tempFile.getPath());
                    localFile = tempFile;
                }
            }
            if (isContentDifferent(cloudFile, localFile)) {
                tempFile = new File(settings.getTempFolder() + checkFileName(cloudFile.getTitle()));
                try {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    tempFile.createNewFile();
                    downloadFile(cloudFile, tempFile);
                    if (!isContentDifferent(cloudFile, tempFile)) {
                        File toDelete = new File(localFile.getParent(), localFile.getName() + ".old");
                        localFile.renameTo(toDelete);
                        if (tempFile.renameTo(localFile)) {
                            toDelete.delete();
                            values = DictaphoneMapper.buildRecordValues(getApplicationContext(), localFile.getPath(), true, -1, null, -1, -1);
                        } else {
                            toDelete.renameTo(localFile);
                        }
                    }
                } finally {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
            }
            if (values.size() > 0) {
                NameFileRepository.updateById(getApplicationContext(), values, DictaphoneMapper.getId(cursor));
            }
        }
        return localFile;
    }

    /**
     * Voice-record counterpart of syncCallRecordMetadata, with the same winner rule;
     * VideoRecordMetadata holds the XML and TimeMarkRepository the marks.
     */
    private void syncVoiceRecordMetadata(
        Cursor cursor,
        File localFile,
        com.google.api.services.drive.model.File cloudFile,
        com.google.api.services.drive.model.File cloudFolder) throws IOException
    {
        Cursor cursorMark;
        Date localDate;
        Date cloudDate;
        ContentValues values;
        boolean needRenameCloudFile;

        localDate = null;
        try {
            localDate = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
        } catch (ParseException e) {
            e.printStackTrace();
            logger.logError("", e);
        }
        cloudDate = new Date(cloudFile.getModifiedDate().getValue());
        if (localDate != null && !localDate.before(cloudDate)) {
            if (localDate.after(cloudDate)) {
                needRenameCloudFile = false;
                if (!cloudFile.getTitle().equals(localFile.getName())) {
                    cloudFile.setTitle(localFile.getName());
                    needRenameCloudFile = true;
                }
                if (isContentDifferent(cloudFile, localFile)) {
                    updateFileContent(cloudFile, localFile);
                } else if (needRenameCloudFile) {
                    updateFileContent(cloudFile, null);
                }
            }
        } else {
            // As for calls, a read error leaves the constructor defaults, which are then written
            // to the row.
            VideoRecordMetadata metadata = new VideoRecordMetadata();
            try {
                metadata.readFrom(openDownloadStream(cloudFile));
            } catch (IOException e) {
                e.printStackTrace();
                logger.logError("", e);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                logger.logError("", e);
            }
            int favorite = metadata.isFavorite().booleanValue() ? 1 : 0;
            String newComment = metadata.getComment();
            final int id = RecordCommentValues.getId(cursor);
            NameFileRepository.updateById(
                getApplicationContext(),
                DictaphoneMapper.buildContentValues(null, null, -1L, null, -1, null, favorite, newComment, -1, -1),
                id);
            for (int i = 0; i < metadata.getMarks().size(); ++i) {
                VideoRecordMetadata.VideoRecordMark mark = metadata.getMarks().get(i);
                cursorMark = null;
                try {
                    cursorMark = TimeMarkRepository.queryAtTime(getApplicationContext(), id, mark.time);
                    if (cursorMark != null && cursorMark.moveToFirst()) {
                        values = RecordCommentValues.createCommentWithTimeValues(
                            -1,
                            mark.time,
                            mark.comment);
                        TimeMarkRepository.updateById(getApplicationContext(), values, RecordCommentValues.getId(cursorMark));
                    } else {
                        values = RecordCommentValues.createCommentWithTimeValues(
                            id,
                            mark.time,
                            mark.comment);
                        TimeMarkRepository.insert(getApplicationContext(), values);
                    }
                } finally {
                    if (cursorMark != null) {
                        cursorMark.close();
                    }
                }
            }
        }
    }

    /**
     * Voice-record counterpart of syncCallRecord. The day folder's date comes from the row's
     * date-time value, parsed with RecorderPaths.dateTimeFormat. Day folders sit directly under
     * the voice folder, since voice records have no call type.
     */
    private void syncVoiceRecord(Cursor cursor, boolean loadData) throws ParseException, IOException{
        com.google.api.services.drive.model.File baseFolder;
        com.google.api.services.drive.model.File recordFolder;
        com.google.api.services.drive.model.File xmlFile;
        String folderName;

        File localFile = new File(DictaphoneMapper.getPathFile(cursor));
        String baseName = FilenameUtils.removeExtension(localFile.getName());

        // A new formatter per call, in the default time zone; an unparseable value throws a
        // ParseException to syncVoiceRecords.
        SimpleDateFormat sdf = new SimpleDateFormat(RecorderPaths.dateTimeFormat);
        Date fileDate = sdf.parse(DictaphoneMapper.getDateTime(cursor));

        folderName = dateFormat.format(fileDate);
        // voiceFolderId is set by syncVoiceRecords before its local pass calls this method.
        String baseId = voiceFolderId;

        baseFolder = findOrCreateFolder("", folderName, baseId, true);
        // The stored record-folder id is tried first, as in syncCallRecord.
        recordFolder = getOrCreateFile(
            baseName,
            CursorReader.readString(cursor, "IdCloudFolderParentFile"),
            "",
            baseFolder.getId());

        // Lookup order: stored Drive id, stored Drive title, then local name.
        com.google.api.services.drive.model.File cloudFile = findCloudFile(
            CursorReader.readString(cursor, "IdCloudFile"),
            CursorReader.readString(cursor, "FileNameCloud"),
            localFile.getName());
        File tempXml = null;

        if (cloudFile == null) {
            if (localFile.exists()) {
                cloudFile = uploadFile(localFile, "audio/*", new String[]{recordFolder.getId()});
            }
        }
        else{
            // localFile may come back renamed to the Drive title.
            localFile = resolveVoiceRecordConflict(cursor, localFile, cloudFile, recordFolder);
        }

        try {
            if (cloudFile != null) {
                tempXml = new File(settings.getTempFolder(), baseName + ".xml");
                if (tempXml.exists()) {
                    tempXml.delete();
                }
                writeVoiceRecordXml(cursor, tempXml);
                xmlFile = findCloudFile(
                    CursorReader.readString(cursor, "IdCloudFileInfo"),
                    CursorReader.readString(cursor, "FileNameInfoCloud"),
                    tempXml.getName());

                if (xmlFile == null) {
                    xmlFile = uploadFile(tempXml, "text/xml", new String[]{recordFolder.getId()});
                    logger.trace("Выгрузили новый файл:" + xmlFile.getTitle());
                } else {
                    syncVoiceRecordMetadata(cursor, tempXml, xmlFile, recordFolder);
                    logger.trace("Синхронизировали файл:" + xmlFile.getTitle());
                }
            }
            else{
                xmlFile = null;
            }
        } finally {
            if (tempXml != null && tempXml.exists()) {
                tempXml.delete();
            }
        }

        String cloudFileId = (cloudFile != null) ? cloudFile.getId() : null;
        String cloudFileName = (cloudFile != null) ? cloudFile.getTitle() : null;
        String cloudInfoFileId = (xmlFile != null) ? xmlFile.getId() : null;
        String cloudInfoFileName = (xmlFile != null) ? xmlFile.getTitle() : null;
        // Same status rule as for calls: 2 for local and Drive, 1 for Drive only, 0 otherwise.
        int syncStatus = 0;
        if (localFile.exists() && cloudFile != null && xmlFile != null) {
            syncStatus = 2;
        } else if (!localFile.exists() && cloudFile != null && xmlFile != null) {
            syncStatus = 1;
        }

        ContentValues cloudValues = CloudFileValues.createCloudFileValues(
            -1,
            cloudFileId,
            cloudFileName,
            cloudInfoFileId,
            cloudInfoFileName,
            recordFolder.getId(),
            syncStatus,
            -1,
            loadData ? 0 : -1,
            -1,
            dateTimeFormat.format(Calendar.getInstance().getTime()),
            -1
        );
        // Matched by record id and account id in the voice link table.
        final long r = RecordCloudLinkRepository.updateByRecordAndCloud(
            getApplicationContext(),
            cloudValues,
            DictaphoneMapper.getId(cursor),
            accountId);

        logger.trace("Синхронизировали запись: " + localFile.getName());
        logger.trace("Количество обновленных статусов: " + r);
        // Stops the rest of this run from handling the same name again.
        addProcessedTitle(localFile.getName());
    }

    /**
     * Voice-record counterpart of syncCallRecordFromCloud, writing through
     * RecordCloudLinkRepository, NameFileRepository and TimeMarkRepository. A new row is built by
     * DictaphoneMapper.buildRecordValues, without a call location.
     */
    private void syncVoiceRecordFromCloud(
        com.google.api.services.drive.model.File cloudFolder,
        com.google.api.services.drive.model.File audioFile,
        com.google.api.services.drive.model.File xmlFile,
        String seedPath,
        boolean firstSync) throws FileNotFoundException, IOException, ParseException
    {
        com.google.api.services.drive.model.File fileXMLCloud;
        VideoRecordMetadata metadata;
        File localFile;
        File tempXml;

        fileXMLCloud = xmlFile;

        Cursor cursor = null;
        try {
            // Same quote doubling as in syncCallRecordFromCloud.
            cursor = RecordCloudLinkRepository.queryFiltered(getApplicationContext(), "NameFile = '" + audioFile.getTitle().replace("'", "''") + "'", null);
            if (cursor != null && cursor.moveToFirst()) {
                int recordId = DictaphoneMapper.getId(cursor);

                cursor.moveToFirst();
                localFile = new File(DictaphoneMapper.getPathFile(cursor));
                String baseName = FilenameUtils.removeExtension(localFile.getName());

                tempXml = null;
                try {
                    tempXml = new File(settings.getTempFolder(), baseName + ".xml");
                    if (tempXml.exists()) {
                        tempXml.delete();
                    }
                    writeVoiceRecordXml(cursor, tempXml);
                    if (xmlFile == null) {
                        fileXMLCloud = uploadFile(tempXml, "text/xml", new String[]{cloudFolder.getId()});
                    } else {
                        syncVoiceRecordMetadata(cursor, tempXml, xmlFile, cloudFolder);
                    }
                } finally {
                    if (tempXml != null && tempXml.exists()) {
                        tempXml.delete();
                    }
                }

                // Status 2 when the reconciled local file exists, otherwise 1.
                int status = resolveVoiceRecordConflict(cursor, localFile, audioFile, cloudFolder).exists() ? 2 : 1;
                ContentValues values = CloudFileValues.createCloudFileValues(
                    recordId,
                    audioFile.getId(),
                    audioFile.getTitle(),
                    fileXMLCloud.getId(),
                    fileXMLCloud.getTitle(),
                    cloudFolder.getId(),
                    status,
                    accountId,
                    0,
                    0,
                    dateTimeFormat.format(Calendar.getInstance().getTime()),
                    0
                );
                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, recordId, accountId);
            } else {
                metadata = null;
                int favorite = -1;
                String comment = null;
                int duration = 0;

                if (xmlFile != null) {
                    metadata = new VideoRecordMetadata();
                    try {
                        metadata.readFrom(openDownloadStream(xmlFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        logger.logError("", e);
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                        logger.logError("", e);
                    }
                }

                if (metadata != null) {
                    favorite = metadata.isFavorite() ? 1 : 0;
                    comment = metadata.getComment();
                    duration = metadata.getDuration();
                }

                int recordId = -1;
                localFile = new File(seedPath, checkFileName(audioFile.getTitle()));
                // syncVoiceRecords passes firstSync true down this path, so nothing is downloaded
                // there.
                if (!firstSync) {
                    downloadFile(audioFile, localFile);
                }
                try {
                    ContentValues values = DictaphoneMapper.buildRecordValues(
                        getApplicationContext(),
                        localFile.getPath(),
                        true,
                        favorite,
                        comment,
                        0,
                        0);

                    if (!localFile.exists()) {
                        ContentValuesHelper.putNonNegativeLong(values, "FileSize", audioFile.getFileSize());
                        ContentValuesHelper.putNonNegativeInt(values, "DurationRec", duration);
                    }
                    Uri u = NameFileRepository.insert(getApplicationContext(), values);

                    if (u != null) {
                        // The new row id is the last segment of the returned Uri.
                        recordId = Integer.parseInt(u.getLastPathSegment());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    logger.logError("", e);
                }
                if (recordId > 0 && metadata != null) {
                    for (int i = 0; i < metadata.getMarks().size(); ++i) {
                        VideoRecordMetadata.VideoRecordMark mark = metadata.getMarks().get(i);
                        ContentValues values = RecordCommentValues.createCommentWithTimeValues(
                            recordId,
                            mark.time,
                            mark.comment);
                        TimeMarkRepository.insert(getApplicationContext(), values);
                    }
                }

                // An existing link row is updated with the computed status; otherwise a new one is
                // inserted with status 1.
                if (recordId > 0) {
                    Cursor cloudCursor = null;
                    try {
                        cloudCursor = RecordCloudLinkRepository.queryByRecordAndCloud(getApplicationContext(), recordId, accountId);
                        int syncStatus = localFile.exists() ? 2 : 1;
                        if (cloudCursor != null && cloudCursor.moveToFirst()) {
                            ContentValues values = CloudFileValues.createCloudFileValues(
                                -1,
                                audioFile.getId(),
                                audioFile.getTitle(),
                                xmlFile != null ? xmlFile.getId() : null,
                                xmlFile != null ? xmlFile.getTitle() : null,
                                cloudFolder.getId(),
                                syncStatus,
                                -1,
                                0,
                                0,
                                dateTimeFormat.format(Calendar.getInstance().getTime()),
                                0);
                            RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, recordId, accountId);
                        } else {
                            ContentValues values = CloudFileValues.createCloudFileValues(
                                recordId,
                                audioFile.getId(),
                                audioFile.getTitle(),
                                xmlFile != null ? xmlFile.getId() : null,
                                xmlFile != null ? xmlFile.getTitle() : null,
                                cloudFolder.getId(),
                                1,
                                accountId,
                                0,
                                0,
                                dateTimeFormat.format(Calendar.getInstance().getTime()),
                                0);
                            RecordCloudLinkRepository.insert(getApplicationContext(), values);
                        }
                    } finally {
                        if (cloudCursor != null) {
                            cloudCursor.close();
                        }
                    }
                }
            }
            // Reached in both branches, so the local pass skips this title.
            addProcessedTitle(audioFile.getTitle());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Voice-record counterpart of syncAll. It ensures the voice folder, walks its day folders into
     * the local dictaphone folder on a full sync, and then runs the local pass with the same
     * ActionSync handling and restore-on-failure rule.
     */
    private void syncVoiceRecords(int typeSync, boolean isFavorite, boolean needSyncChangeRecord){
        ContentValues values;
        Cursor cursor;
        String order;
        Drive.Children.List rq;
        ChildList children;
        String path;
        com.google.api.services.drive.model.File folder;

        try{
            folder = findOrCreateFolder(settings.getGdFolderVoiceRecordsId(), VoiceRecordsLabel.getText(), appFolderId, true);
            if (folder == null){

                return;
            }

            voiceFolderId = folder.getId();
            settings.setGdFolderVoiceRecordsId(voiceFolderId);
        } catch (HttpResponseException e) {
            e.printStackTrace();
            logger.logError("", e);
            handleHttpError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
            return;
        }

        // The Drive walk runs first, so imported titles are skipped by the local pass.
        if (typeSync == 3) {
            path = settings.getDictaphoneFolder();

            try {
                rq = driveService.children().list(folder.getId());
                do {
                    try {
                        children = rq.execute();

                        for (ChildReference reference : children.getItems()) {
                            if (isStopped()){

                                break;
                            }
                            if (authError || networkError){

                                break;
                            }
                            com.google.api.services.drive.model.File dayFolder = driveService.files().get(reference.getId()).execute();
                            if (!dayFolder.getLabels().getTrashed()) {
                                syncVoiceFolder(dayFolder, path, true);
                            }
                        }
                        rq.setPageToken(children.getNextPageToken());
                    } catch (HttpResponseException e) {
                        e.printStackTrace();
                        logger.logError("", e);
                        handleHttpError(e);
                        rq.setPageToken(null);
                    } catch (IOException e) {
                        networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                        System.out.println("An error occurred: " + e);
                        logger.logError("", e);
                        rq.setPageToken(null);
                    }
                } while (rq.getPageToken() != null && rq.getPageToken().length() > 0);
            } catch (HttpResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                handleHttpError(e);
            } catch (IOException e) {
                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                e.printStackTrace();
                logger.logError("", e);
            }
        }

        // The counters restart so the progress shows the local pass only.
        totalCount = 0;
        processedCount = 0;

        cursor = null;
        try{
            // Clears rows left in status 3 by handling that never finished.
            String where = String.format("%s = %s", "SyncStatus", 3);
            values = new ContentValues();
            ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
            RecordCloudLinkRepository.updateWhere(getApplicationContext(), values, where, null);

            order = "CaseDateModified asc";
            if (typeSync == 3){
                order = "FileLocationReal asc";
            }
            cursor = RecordCloudLinkRepository.queryFiltered(getApplicationContext(), buildVoiceRecordsQuery(typeSync, needSyncChangeRecord, isFavorite), order);
            if (cursor != null) {
                totalCount += cursor.getCount();
                while (cursor.moveToNext()) {
                    if (isStopped()){

                        break;
                    }
                    if (authError || networkError){

                        break;
                    }

                    // Counted before the skip check, as in syncAll.
                    ++processedCount;
                    currentTitle = DictaphoneMapper.getNameFile(cursor);

                    if (processedTitles.indexOf(DictaphoneMapper.getNameFile(cursor)) >= 0)
                        continue;

                    // Saved so a failure can restore them after the clearing update below.
                    int forcedServiceBefore = CursorReader.readInt(cursor, "ActionSync");
                    int forcedSyncBefore = CursorReader.readInt(cursor, "ForcedSync");

                    // Marks the record as being synchronized; the same values object is reused
                    values.clear();
                    ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 3);
                    ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 0);
                    ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", 0);
                    RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                    broadcastVoiceRecordsChanged();

                    int actionSync = CursorReader.readInt(cursor, "ActionSync");
                    switch (actionSync) {
                        case 0:
                        case 1:
                            try {
                                syncVoiceRecord(cursor, true);
                            } catch (HttpResponseException e) {
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                                handleHttpError(e);
                            } catch (Exception e) {
                                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                            }
                            break;
                        // Trashes the record folder, tolerating a 404 with reason notFound, then
                        // settles the row by FileLocationReal as syncAll does.
                        case 2:
                            try {
                                String id = CursorReader.readString(cursor, "IdCloudFolderParentFile");
                                if (!TextUtils.isEmpty(id)) {
                                    try {
                                        trashFile(id);
                                    } catch (GoogleJsonResponseException e) {
                                        if (e.getStatusCode() != 404
                                            || !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
                                            throw e;
                                        }
                                    }
                                }

                                switch (CursorReader.readInt(cursor, "FileLocationReal")) {
                                    case 1:
                                        File file = new File(DictaphoneMapper.getPathFile(cursor));
                                        if (file.exists()) {
                                            values = new ContentValues();
                                            ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
                                            ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                            RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                                        } else {
                                            NameFileRepository.deleteById(getApplicationContext(), DictaphoneMapper.getId(cursor));
                                        }
                                        break;
                                    case 0:
                                        values = new ContentValues();
                                        ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                        RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                                        break;
                                    case 2:
                                        values = new ContentValues();
                                        ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
                                        ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                        RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                                        break;
                                }
                            } catch (HttpResponseException e) {
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                                handleHttpError(e);
                            } catch (Exception e) {
                                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                            }
                            break;
                        // Same call as for 0 and 1; resolveVoiceRecordConflict reads ActionSync 3
                        // from this cursor and takes the Drive copy.
                        case 3:
                            try {
                                syncVoiceRecord(cursor, true);
                            } catch (HttpResponseException e) {
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                                handleHttpError(e);
                            } catch (Exception e) {
                                networkError = !CallRecordingUtils.isNetworkAvailable(getApplicationContext());
                                e.printStackTrace();
                                logger.logError("", e);
                                values = new ContentValues();
                                ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
                                ContentValuesHelper.putNonNegativeInt(values, "ActionSync", forcedServiceBefore);
                                ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", forcedSyncBefore);
                                RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, DictaphoneMapper.getId(cursor), accountId);
                            }
                            break;
                    }
                    broadcastVoiceRecordsChanged();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Makes one authenticated about call. Success proves the token works and stores Drive's root
     * folder id. Any IOException, including a 401, yields false, which makes authorizeDrive move
     * to its next attempt.
     */
    private boolean checkDriveAccess() {
        try {
            rootFolderId = driveService.about().get().execute().getRootFolderId();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            logger.logError("", e);
        }

        return false;
    }

    /**
     * Moves the item to Drive's trash, where it can still be restored, and returns its updated
     * metadata.
     */
    private com.google.api.services.drive.model.File trashFile(String fileId) throws IOException {
        return driveService.files().trash(fileId).execute();
    }

    /**
     * Sends the local file as new content, or with a null file only the metadata held in toSync,
     * such as a new title. The stream is closed in finally.
     */
    private com.google.api.services.drive.model.File updateFileContent(com.google.api.services.drive.model.File toSync, File localFile) throws FileNotFoundException, IOException {
        InputStream stream = null;
        try {
            if (localFile != null){
                stream = new BufferedInputStream(new FileInputStream(localFile));
            }

            return updateFile(toSync, stream);
        }
        finally {
            if (stream != null)
                stream.close();
        }
    }

    /**
     * Uploads content under the Drive file's current MIME type. toSync is also sent as metadata,
     * so fields changed on it, such as the title, are saved in the same call.
     */
    private com.google.api.services.drive.model.File updateFile(com.google.api.services.drive.model.File toSync, InputStream stream) throws FileNotFoundException, IOException {
        InputStreamContent content = null;
        if (stream != null){
            content = new InputStreamContent(toSync.getMimeType(), stream);
        }
        if (content != null){

            return driveService.files().update(toSync.getId(), toSync, content).execute();
        }
        else{

            return driveService.files().update(toSync.getId(), toSync).execute();
        }
    }

    /**
     * Saves the metadata fields set on toSync without touching the content.
     */
    private com.google.api.services.drive.model.File updateFileMetadata(com.google.api.services.drive.model.File toSync) throws FileNotFoundException, IOException {

        return driveService.files().update(toSync.getId(), toSync).execute();
    }

    /**
     * Looks up the stored id, else a folder titled folderName under folderId. If nothing is found,
     * a folder titled name is found or created there. A found folder whose title differs from name
     * is renamed; for example, a stored folder titled "a" is renamed to "b" when name is "b".
     */
    private com.google.api.services.drive.model.File getOrCreateFile(String name, String id, String folderName, String folderId) throws FileNotFoundException, IOException{
        com.google.api.services.drive.model.File toReturn;

        toReturn = findFileById(id, folderName, folderId);
        if (toReturn == null){
            toReturn = findOrCreateFolder("", name, folderId, true);
        }
        else{
            if (!name.equals(toReturn.getTitle())) {
                toReturn.setTitle(name);
                toReturn = updateFileMetadata(toReturn);
            }
        }

        return toReturn;
    }

    /**
     * Builds the record's XML from its row and its time marks, with favorite true only for the
     * value 1, and writes it to file, overwriting any earlier content.
     */
    private void writeCallRecordXml(Cursor cursor, File file) throws IOException {
        RecordMetadata metadata = new RecordMetadata();
        metadata.setFavorite(CallRecordValues.getFavorite(cursor) == 1);
        metadata.setDuration(CallRecordValues.getDurationRec(cursor));
        metadata.setComment(CallRecordValues.getComment(cursor));
        Cursor cursorMark = null;
        try {
            cursorMark = RecordTimeRepository.queryByRecord(getApplicationContext(), CallRecordValues.getId(cursor));
            while (cursorMark.moveToNext()) {
                metadata.addMark(new RecordMetadata.RecordMark(RecordCommentValues.getTimeMark(cursorMark), RecordCommentValues.getComment(cursorMark)));
            }
        } finally {
            if (cursorMark != null) {
                cursorMark.close();
            }
        }
        metadata.writeTo(file);
    }

    /**
     * Returns true when the title was new. The list is searched linearly, so each check costs one
     * pass over the titles handled so far.
     */
    private boolean addProcessedTitle(String title) {
        if (!processedTitles.contains(title)) {
            processedTitles.add(title);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Voice-record counterpart of writeCallRecordXml, reading marks from TimeMarkRepository.
     */
    private void writeVoiceRecordXml(Cursor cursor, File file) throws IOException {
        VideoRecordMetadata metadata = new VideoRecordMetadata();
        metadata.setFavorite(DictaphoneMapper.getFavorite(cursor) == 1);
        metadata.setDuration(DictaphoneMapper.getDuration(cursor));
        metadata.setComment(DictaphoneMapper.getComment(cursor));
        Cursor cursorMark = null;
        try {
            cursorMark = TimeMarkRepository.queryByRecord(getApplicationContext(), CallRecordValues.getId(cursor));
            while (cursorMark.moveToNext()) {
                metadata.addMark(new VideoRecordMetadata.VideoRecordMark(RecordCommentValues.getTimeMark(cursorMark), RecordCommentValues.getComment(cursorMark)));
            }
        } finally {
            if (cursorMark != null) {
                cursorMark.close();
            }
        }
        metadata.writeTo(file);
    }

    /**
     * Tries at most twice. The first attempt uses the given token, or fetches one when it is
     * empty. The second clears the token the first attempt used and fetches a new one. Each
     * fetched token is saved to the account row, a Drive client is built, and the access check
     * decides. A GoogleAuthException or IOException while fetching returns false at once. runSync
     * passes "", so the first attempt fetches; if its check fails, the second clears and fetches
     * again.
     */
    private boolean authorizeDrive(String account, String token){
        String accessToken = null;
        NetHttpTransport httpTransport;
        GoogleCredential credentials;

        // The counter runs 0 and 1, and the log shows it as 1 and 2.
        for (int attempt = 0; attempt < 2; ++attempt) {
            logger.trace(String.format("Попытка подключения №%s", attempt+1));
            if (TextUtils.isEmpty(token) || attempt == 1){
                try {
                    // Whatever token the first attempt used, fetched or given, is cleared from the
                    // cache before a new one is requested.
                    if (attempt == 1 && !TextUtils.isEmpty(accessToken)) {
                        GoogleAuthUtil.clearToken(getApplicationContext(), accessToken);
                    }
                    // Requests a token for the full Drive scope for this account.
                    accessToken = GoogleAuthUtil.getToken(getApplicationContext(), account, "oauth2:https://www.googleapis.com/auth/drive");
                    ContentValues cloud = new ContentValues();
                    ContentValuesHelper.putTrimmedString(cloud, "Token", accessToken);
                    // Stored in the account's row, keyed by accountId.
                    CloudStatusRepository.updateById(getApplicationContext(), cloud, accountId);
                    logger.trace("Получили новый токен");
                } catch (IOException e) {
                    e.printStackTrace();
                    logger.logError("", e);

                    return false;
                } catch (GoogleAuthException e) {
                    e.printStackTrace();
                    logger.logError("", e);

                    return false;
                }
            }
            else {
                logger.trace("Взяли старый токен");
                accessToken = token;
            }

            credentials = new GoogleCredential().setAccessToken(accessToken);
            httpTransport = new NetHttpTransport();
            JacksonFactory jsonFactory = new JacksonFactory();
            // Drive's address may be set (system property drive.api.url, a test's stand-in Drive); else Google's.
            driveService = new Drive.Builder(httpTransport, jsonFactory, credentials).setRootUrl(System.getProperty("drive.api.url", Drive.DEFAULT_ROOT_URL)).build();

            // The check also stores rootFolderId.
            if(checkDriveAccess()){
                logger.trace("Прошли проверку на доступ к сервису");

                return true;
            }
        }

        return false;
    }

    /**
     * Returns the content stream, or null when Drive gives no download URL for the file. The
     * metadata readers that receive it close it.
     */
    private InputStream openDownloadStream(com.google.api.services.drive.model.File file) throws IOException{
        if (file.getDownloadUrl() != null && file.getDownloadUrl().length() > 0) {

            return driveService.files().get(file.getId()).executeMediaAsInputStream();
        }

        return null;
    }

    /**
     * Downloads the file's content into tempFile, overwriting it; nothing is written when Drive
     * gives no download URL. Direct download fetches the media in one request. The stream is kept
     * in downloadStream and given to a DownloadProgressListener, so a stop can close it. It is
     * flushed and closed in finally.
     */
    private void downloadFile(com.google.api.services.drive.model.File f, File tempFile) throws IOException{
        OutputStream stream;
        if (f.getDownloadUrl() != null && f.getDownloadUrl().length() > 0) {
            Drive.Files.Get downloadRequest = driveService.files().get(f.getId());
            MediaHttpDownloader downloader = downloadRequest.getMediaHttpDownloader();
            downloader.setChunkSize(256000);
            downloader.setDirectDownloadEnabled(true);
            stream = new FileOutputStream(tempFile);
            try {
                // Stored before the transfer so onStopped or stopCleaner can close it during the
                // download.
                downloadStream = stream;
                downloader.setProgressListener(new DownloadProgressListener(stream));
                downloadRequest.executeMediaAndDownloadTo(stream);
            }
            finally {
                stream.flush();
                stream.close();
            }
        }
    }

    /**
     * Compares the MD5 of the local file, as lowercase hex from Hex.encodeHex, with Drive's
     * md5Checksum. Returns true when the file is null or missing. It also returns true when the
     * file cannot be read, since the hash then stays empty and never matches.
     */
    private boolean isContentDifferent(com.google.api.services.drive.model.File cloudFile, File localFile) {
        String fileMd5Sum;
        FileInputStream fis;
        fileMd5Sum = "";
        if (localFile != null){
            if (localFile.exists()) {
                fis = null;
                try {
                    fis = new FileInputStream(localFile);
                    // codec.ByteConverter/streams.StreamBytes were commons-codec's Hex.encodeHex/DigestUtils.md5 under other names.
                    fileMd5Sum = new String(Hex.encodeHex(DigestUtils.md5(fis)));
                } catch (FileNotFoundException fex) {
                    fex.printStackTrace();
                    logger.logError("", fex);
                } catch (IOException mdex) {
                    mdex.printStackTrace();
                    logger.logError("", mdex);
                }
                finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ioex) {
                            ioex.printStackTrace();
                            logger.logError("", ioex);
                        }
                    }
                }

                // The match is an exact string comparison, so letter case counts.
                return !(cloudFile.getMd5Checksum().equals(fileMd5Sum));
            }
        }

        return true;
    }

    /**
     * Returns the first non-trashed, non-folder item with exactly this title anywhere on Drive;
     * the title is placed between single quotes in the query.
     */
    private com.google.api.services.drive.model.File findFileByTitle(String title) throws IOException {
        String query = String.format("title = '%s' and mimeType != '%s' and trashed = false",
                title,
                "application/vnd.google-apps.folder");

        return queryFirstFile(query);
    }

    /**
     * Returns the stored file while it exists and is not trashed, else the first file titled
     * tempFileId, else the first titled srvFileId. A 404 with reason notFound falls through to the
     * title searches; other Drive errors are rethrown.
     */
    private com.google.api.services.drive.model.File findCloudFile(String fileId, String tempFileId, String srvFileId) throws IOException {
        if (!TextUtils.isEmpty(fileId)) {
            try {
                com.google.api.services.drive.model.File file = driveService.files().get(fileId).execute();
                if (!file.getLabels().getTrashed()) {

                    return file;
                }
            } catch (GoogleJsonResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                // Only status 404 together with the reason notFound counts as a missing file.
                if (e.getStatusCode() != 404 || !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
                    throw e;
                }
            }
        }

        if (!TextUtils.isEmpty(tempFileId)) {

            return findFileByTitle(tempFileId);
        }

        return findFileByTitle(srvFileId);
    }

    /**
     * With an empty folderId, the search covers all of Drive; otherwise it covers only folders
     * whose parents include folderId.
     */
    private com.google.api.services.drive.model.File findFolder(String name, String folderId) throws IOException {
        if (TextUtils.isEmpty(folderId)) {
            String query = String.format("title = '%s' and mimeType = '%s' and trashed = false",
                    name,
                    "application/vnd.google-apps.folder");

            return queryFirstFile(query);
        }

        String query = String.format("title = '%s' and '%s' in parents and mimeType = '%s' and trashed = false",
                name,
                folderId,
                "application/vnd.google-apps.folder");

        return queryFirstFile(query);
    }

    /**
     * Same stored-id step as findCloudFile. The fallback searches for a folder whose title is the
     * second argument, under the parent given by the third.
     */
    private com.google.api.services.drive.model.File findFileById(String fileId, String tempFileId, String srvFileId) throws IOException {
        if (!TextUtils.isEmpty(fileId)) {
            try {
                com.google.api.services.drive.model.File file = driveService.files().get(fileId).execute();

                if (!file.getLabels().getTrashed()) {

                    return file;
                }
            } catch (GoogleJsonResponseException e) {
                e.printStackTrace();
                logger.logError("", e);
                if (e.getStatusCode() != 404 || !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
                    throw e;
                }
            }
        }

        return findFolder(tempFileId, srvFileId);
    }

    /**
     * Reads only the first page of results and returns its first non-trashed item, or null when
     * there is none.
     */
    private com.google.api.services.drive.model.File queryFirstFile(String query) throws IOException {
        FileList files = driveService.files().list().setQ(query).execute();

        if (files != null){
            List<com.google.api.services.drive.model.File> items = files.getItems();
            if (items != null){
                for (int i = 0; i < items.size(); ++i) {
                    com.google.api.services.drive.model.File file = items.get(i);

                    // Every query here already excludes trashed items; this check repeats that on
                    // what comes back.
                    if (!file.getLabels().getTrashed()) {

                        return file;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Creates the builder that notificationUpdater reuses and returns the first notification. It
     * has a title, an indeterminate or empty bar depending on the argument, a tap that opens the
     * app, and a stop action that broadcasts to CloudReceiver.
     */
    public Notification createSyncNotification(boolean indeterminate) {
        Intent intent;
        PendingIntent pendingContent;

        // The builder is kept in a field for later updates of the same notification.
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationChannels.ChannelType.getChannelId(getApplicationContext()));
        intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        // SINGLE_TOP reuses the activity when it is already on top instead of starting another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Intent cancelIntent = new Intent(getApplicationContext(), CloudReceiver.class);
        cancelIntent.setAction("com.PelvoVia.General.Receiver.action.SYNC_SERVICE_INTERRUPTED");
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so the
        // stop action is created fresh each time.
        PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, cancelIntent, PendingIntentFlags.get(PendingIntent.FLAG_CANCEL_CURRENT));
        pendingContent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntentFlags.get(PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.addAction(R.drawable.b_stop_states, getApplicationContext().getString(R.string.notify_btn_label_StopSync), pendingCancelIntent);

        notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.clr_primary));
        notificationBuilder
            .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
            .setSmallIcon(R.drawable.b_cloud_search)
            .setContentTitle(syncMessage)
            .setContentIntent(pendingContent);

        notificationBuilder
            .setContentText(null)
            .setProgress(100, 0, indeterminate);

        return notificationBuilder.build();
    }

    /**
     * Builds the WHERE text for the call-record link query. For account 5, type 1 gives
     * "ForcedSync = 1 and Fk_id_cloud = 5". Type 2 selects rows whose ModifiedDate is later than a
     * non-empty DateSync while FileLocationReal is not 0, or with a pending action or forced sync,
     * optionally limited to favorites. Type 3 filters only when needSyncChangeRecord is set, and
     * any other type gives "".
     */
    public String buildCallRecordsQuery(int typeSync, boolean needSyncChangeRecord, boolean isFavorite){
        StringBuilder builder = new StringBuilder();
        switch (typeSync) {
            case 3:
                if (needSyncChangeRecord){
                    // For account 5, this appends "((FileLocationReal != 0) or ActionSync != 0 or
                    // ForcedSync = 1) and (Fk_id_cloud = 5)".
                    builder.append(String.format(
                        "((%s != %s) or %s != %s or %s = 1)",
                        "FileLocationReal",
                        0,
                        "ActionSync",
                        0,
                        "ForcedSync"
                    ));
                    // Without needSyncChangeRecord, type 3 has no filter at all.
                    builder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
                }
                break;
            case 2:
                // ModifiedDate and DateSync are compared as column values; DateSync as written by
                // this worker uses dateTimeFormat's fixed-width form.
                builder.append(String.format(
                    "((((%s > %s and %s != '')) and %s != %s) or %s != %s or %s = 1)",
                    "ModifiedDate",
                    "DateSync",
                    "DateSync",
                    "FileLocationReal",
                    0,
                    "ActionSync",
                    0,
                    "ForcedSync"));
                if (isFavorite){
                    builder.append(" and ");
                    builder.append("Favorite");
                    builder.append(" = 1");
                }
                // Every type-2 query is limited to this account.
                builder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
                break;
            case 1:
                builder.append("ForcedSync");
                builder.append(" = 1 ");
                builder.append("and ");
                builder.append("Fk_id_cloud");
                builder.append(" = ");
                builder.append(accountId);
                break;
        }

        return builder.toString();
    }

    /**
     * Same clauses as buildCallRecordsQuery, used on the voice link table.
     */
    public String buildVoiceRecordsQuery(int typeSync, boolean needSyncChangeRecord, boolean isFavorite){
        StringBuilder builder = new StringBuilder();
        switch (typeSync) {
            case 3:
                if (needSyncChangeRecord){
                    builder.append(String.format(
                        "((%s != %s) or %s != %s or %s = 1)",
                        "FileLocationReal",
                        0,
                        "ActionSync",
                        0,
                        "ForcedSync"
                    ));
                    builder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
                }
                break;
            case 2:
                builder.append(String.format(
                    "((((%s > %s and %s != '')) and %s != %s) or %s != %s or %s = 1)",
                    "ModifiedDate",
                    "DateSync",
                    "DateSync",
                    "FileLocationReal",
                    0,
                    "ActionSync",
                    0,
                    "ForcedSync"));
                if (isFavorite){
                    builder.append(" and ");
                    builder.append("Favorite");
                    builder.append(" = 1");
                }
                builder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
                break;
            case 1:
                builder.append("ForcedSync");
                builder.append(" = 1 ");
                builder.append("and ");
                builder.append("Fk_id_cloud");
                builder.append(" = ");
                builder.append(accountId);
                break;
        }

        return builder.toString();
    }

    /**
     * Raises running and announces it before initialize, so observers see the sync at once. The
     * finally block announces and lowers the flag even when runSync throws, and the exception then
     * still propagates. Otherwise success is returned whatever runSync did, so WorkManager does
     * not retry the work.
     */
    @Override
    public Result doWork(){
        running = true;
        broadcastSyncState();
        initialize();

        logger.trace("");
        logger.trace("***** Начало doWork *****");

        try {
            runSync();
        } finally {
            logger.trace("***** Окончание doWork *****");
            broadcastSyncState();
            running = false;
        }

        return Result.success();
    }

    /**
     * WorkManager calls this when the work is stopped. Closing the open stream makes the transfer
     * running in doWork fail, and the loops then see isStopped. Each field is set to null even if
     * close fails.
     */
    @Override
    public void onStopped() {
        super.onStopped();
        if (downloadStream != null){
            try {
                downloadStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                downloadStream = null;
            }
        }
        if (uploadContent != null) {
            try {
                uploadContent.getInputStream().close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                uploadContent = null;
            }
        }
    }

    /**
     * In-memory form of a call record's XML file. The "record" root carries favorite and duration
     * attributes, plus an optional comment and optional marks, each mark with a time and a
     * comment. writeXml and readFrom use the same shape.
     */
    private static class RecordMetadata {
        private String comment;
        private Boolean favorite;
        private int duration;
        private ArrayList<RecordMark> marks;

        /**
         * Has no equals, so two marks with the same time and comment are still different objects.
         */
        public static class RecordMark {
            public String time;
            public String comment;

            /**
             * An empty mark that parseMark fills.
             */
            public RecordMark() {
                this.time = "";
                this.comment = "";
            }

            public RecordMark(String t, String c) {
                this.time = t;
                this.comment = c;
            }
        }

        /**
         * Defaults: empty comment, not favorite, duration 0, no marks.
         */
        public RecordMetadata() {
            this.comment = "";
            this.favorite = false;
            this.duration = 0;
            this.marks = new ArrayList<RecordMark>();
        }

        /**
         * contains compares by identity here, since RecordMark has no equals, so only the very
         * same object is rejected and two marks with equal fields are both kept.
         */
        public void addMark(RecordMark mark) {
            if (this.marks.contains(mark)) {

                return;
            }
            this.marks.add(mark);
        }

        public String getComment() {
            return this.comment;
        }

        public int getDuration() {
            return this.duration;
        }

        public Boolean isFavorite() {
            return this.favorite;
        }

        public ArrayList<RecordMark> getMarks() {
            return this.marks;
        }

        /**
         * Namespaces are off, so element names are matched as written. The stream is closed in
         * finally, even on error.
         */
        public void readFrom(InputStream stream) throws XmlPullParserException, IOException {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                parser.setInput(stream, "UTF-8");
                // Moves from the document start to the root start tag, skipping whitespace.
                parser.nextTag();
                parseRecord(parser);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }

        private void parseRecord(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "record");
            // Boolean.valueOf gives true only for "true" in any letter case, and false for a
            // missing attribute.
            setFavorite(Boolean.valueOf(parser.getAttributeValue("", "favorite")));
            String d = parser.getAttributeValue("", "duration");
            // A missing or empty duration keeps 0; a non-numeric one throws NumberFormatException.
            if (!TextUtils.isEmpty(d)) {
                setDuration(Integer.valueOf(d));
            }
            // Loops until the record's end tag; unknown child elements are skipped whole.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                final String name = parser.getName();
                if (name.equals("comment")) {
                    setComment(parseComment(parser));
                } else if (name.equals("marks")) {
                    parseMarks(parser);
                } else {
                    skipElement(parser);
                }
            }
            // Confirms that the loop ended on the record's own end tag.
            parser.require(XmlPullParser.END_TAG, "", "record");
        }

        private void parseMarks(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "marks");
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("mark")) {
                    parseMark(parser);
                } else {
                    skipElement(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, "", "marks");
        }

        /**
         * A mark must hold exactly one comment element. The first nextTag must reach the comment's
         * start and the second the mark's end tag, or require throws XmlPullParserException.
         */
        private void parseMark(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "mark");
            RecordMark t = new RecordMark();
            // A missing time attribute leaves null here.
            t.time = parser.getAttributeValue("", "time");
            parser.nextTag();
            t.comment = parseComment(parser);
            addMark(t);
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, "", "mark");
        }

        private String parseComment(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "comment");
            String comment = readText(parser);
            parser.require(XmlPullParser.END_TAG, "", "comment");

            return comment;
        }

        /**
         * For "<comment>hi</comment>" it returns "hi" and stops on the end tag. For an empty
         * element, next() already lands on the end tag and "" is returned.
         */
        private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
            String result = "";
            if (parser.next() == XmlPullParser.TEXT) {
                result = parser.getText();
                parser.nextTag();
            }

            return result;
        }

        /**
         * Skips a whole element by depth. For <x><y/></x>, depth goes 1, then 2 at y's start, 1 at
         * y's end and 0 at x's end, leaving the parser on x's end tag.
         */
        private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                throw new IllegalStateException();
            }
            for (int depth = 1; depth != 0; ) {
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                        ++depth;
                        break;
                    case XmlPullParser.END_TAG:
                        --depth;
                        break;
                }
            }
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFavorite(Boolean favorite) {
            this.favorite = favorite;
        }

        /**
         * Writes through a buffered stream that is flushed and closed in finally; an existing file
         * is overwritten.
         */
        public void writeTo(File file) throws IOException {
            OutputStream stream = null;
            try {
                stream = new BufferedOutputStream(new FileOutputStream(file));
                writeXml(stream);
            } finally {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            }
        }

        /**
         * The comment element is left out when empty, and the marks element when there are none.
         * readFrom then keeps its defaults, "" and an empty list, so nothing is lost. Favorite is
         * written as "true" or "false".
         */
        public void writeXml(OutputStream out) throws IOException {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, "UTF-8");
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "record");
            serializer.attribute("", "favorite", String.valueOf(this.favorite));
            serializer.attribute("", "duration", String.valueOf(this.duration));
            if (!TextUtils.isEmpty(this.comment)) {
                serializer.startTag("", "comment");
                serializer.text(this.comment);
                serializer.endTag("", "comment");
            }
            if (this.marks.size() > 0) {
                serializer.startTag("", "marks");
                for (int i = 0; i < this.marks.size(); ++i) {
                    serializer.startTag("", "mark");
                    // Each mark is written as a time attribute and one comment child, the shape
                    // parseMark expects.
                    serializer.attribute("", "time", this.marks.get(i).time);
                    serializer.startTag("", "comment");
                    serializer.text(this.marks.get(i).comment);
                    serializer.endTag("", "comment");
                    serializer.endTag("", "mark");
                }
                serializer.endTag("", "marks");
            }
            serializer.endTag("", "record");
            serializer.endDocument();
        }
    }

    /**
     * Same XML shape and behaviour as RecordMetadata, used here for voice records.
     */
    private static class VideoRecordMetadata {
        private String comment;
        private Boolean favorite;
        private int duration;
        private ArrayList<VideoRecordMark> marks;

        public static class VideoRecordMark {
            public String time;
            public String comment;

            public VideoRecordMark() {
                this.time = "";
                this.comment = "";
            }

            public VideoRecordMark(String t, String c) {
                this.time = t;
                this.comment = c;
            }
        }

        /**
         * Defaults: empty comment, not favorite, duration 0, no marks.
         */
        public VideoRecordMetadata() {
            this.comment = "";
            this.favorite = false;
            this.duration = 0;
            this.marks = new ArrayList<VideoRecordMark>();
        }

        /**
         * Identity check as in RecordMetadata.addMark, since VideoRecordMark has no equals.
         */
        public void addMark(VideoRecordMark mark) {
            if (this.marks.contains(mark)) {

                return;
            }
            this.marks.add(mark);
        }

        public String getComment() {
            return this.comment;
        }

        public int getDuration() {
            return this.duration;
        }

        public Boolean isFavorite() {
            return this.favorite;
        }

        public ArrayList<VideoRecordMark> getMarks() {
            return this.marks;
        }

        /**
         * Parses the same way as RecordMetadata.readFrom and closes the stream in finally.
         */
        public void readFrom(InputStream stream) throws XmlPullParserException, IOException {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                parser.setInput(stream, "UTF-8");
                parser.nextTag();
                parseRecord(parser);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }

        private void parseRecord(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "record");
            setFavorite(Boolean.valueOf(parser.getAttributeValue("", "favorite")));
            String d = parser.getAttributeValue("", "duration");
            // A missing or empty duration keeps 0; a non-numeric one throws NumberFormatException.
            if (!TextUtils.isEmpty(d)) {
                setDuration(Integer.valueOf(d));
            }
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                final String name = parser.getName();
                if (name.equals("comment")) {
                    setComment(parseComment(parser));
                } else if (name.equals("marks")) {
                    parseMarks(parser);
                } else {
                    skipElement(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, "", "record");
        }

        private void parseMarks(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "marks");
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("mark")) {
                    parseMark(parser);
                } else {
                    skipElement(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, "", "marks");
        }

        /**
         * Same strict layout as RecordMetadata.parseMark: one comment child, or require throws.
         */
        private void parseMark(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "mark");
            VideoRecordMark t = new VideoRecordMark();
            t.time = parser.getAttributeValue("", "time");
            parser.nextTag();
            t.comment = parseComment(parser);
            addMark(t);
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, "", "mark");
        }

        private String parseComment(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "comment");
            String comment = readText(parser);
            parser.require(XmlPullParser.END_TAG, "", "comment");

            return comment;
        }

        /**
         * Returns the text of a non-empty element and moves to its end tag; an empty element
         * yields "".
         */
        private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
            String result = "";
            if (parser.next() == XmlPullParser.TEXT) {
                result = parser.getText();
                parser.nextTag();
            }

            return result;
        }

        /**
         * Skips a whole element by counting depth, as in RecordMetadata.
         */
        private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                throw new IllegalStateException();
            }
            for (int depth = 1; depth != 0; ) {
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                        ++depth;
                        break;
                    case XmlPullParser.END_TAG:
                        --depth;
                        break;
                }
            }
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFavorite(Boolean favorite) {
            this.favorite = favorite;
        }

        public void writeTo(File file) throws IOException {
            OutputStream stream = null;
            try {
                stream = new BufferedOutputStream(new FileOutputStream(file));
                writeXml(stream);
            } finally {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            }
        }

        /**
         * Empty comment and empty marks are left out, as in RecordMetadata.writeXml.
         */
        public void writeXml(OutputStream out) throws IOException {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, "UTF-8");
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "record");
            serializer.attribute("", "favorite", String.valueOf(this.favorite));
            serializer.attribute("", "duration", String.valueOf(this.duration));
            if (!TextUtils.isEmpty(this.comment)) {
                serializer.startTag("", "comment");
                serializer.text(this.comment);
                serializer.endTag("", "comment");
            }
            if (this.marks.size() > 0) {
                serializer.startTag("", "marks");
                for (int i = 0; i < this.marks.size(); ++i) {
                    serializer.startTag("", "mark");
                    serializer.attribute("", "time", this.marks.get(i).time);
                    serializer.startTag("", "comment");
                    serializer.text(this.marks.get(i).comment);
                    serializer.endTag("", "comment");
                    serializer.endTag("", "mark");
                }
                serializer.endTag("", "marks");
            }
            serializer.endTag("", "record");
            serializer.endDocument();
        }
    }

    /**
     * Key-value store for the settings file, with typed elements inside a "map" root. Reading
     * fills entries with raw strings, which the typed getters convert. Writing streams each put
     * straight to the serializer, so startXml must come first and endXml last.
     */
    private class SettingsXmlMap {
        private OutputStream output;
        private HashMap<String, Object> entries;
        private XmlSerializer serializer;

        /**
         * entries starts empty, and the serializer exists only after startXml.
         */
        public SettingsXmlMap() {
            this.entries = new HashMap<String, Object>();
        }

        /**
         * Falls back to def only for a missing key or an entry without a value attribute; a
         * non-numeric value throws NumberFormatException.
         */
        public int getInt(String key, int def) {
            Object value = entries.get(key);
            if (value == null) {

                return def;
            }

            return Integer.parseInt(String.valueOf(value));
        }

        /**
         * A key stored with empty text returns "" rather than def.
         */
        public String getString(String key, String def) {
            Object value = entries.get(key);
            if (value == null) {

                return def;
            }

            return String.valueOf(value);
        }

        /**
         * parseBoolean gives true only for "true" in any letter case, so an unexpected value reads
         * as false rather than as def.
         */
        public boolean getBoolean(String key, boolean def) {
            Object value = entries.get(key);
            if (value == null) {

                return def;
            }

            return Boolean.parseBoolean(String.valueOf(value));
        }

        /**
         * Reads every entry into entries, and a later element with the same name replaces an
         * earlier one. Unknown element kinds are skipped whole. The stream is closed in finally.
         */
        public void readFrom(InputStream stream) throws XmlPullParserException, IOException {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                parser.setInput(stream, "UTF-8");
                parser.nextTag();
                // The root must be "map", or require throws.
                parser.require(XmlPullParser.START_TAG, "", "map");
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    final String name = parser.getName();
                    if (name.equals("string")) {
                        parseStringEntry(parser);
                    } else if (name.equals("boolean")) {
                        parseBooleanEntry(parser);
                    } else if (name.equals("int")) {
                        parseIntEntry(parser);
                    } else if (name.equals("long")) {
                        parseLongEntry(parser);
                    } else {
                        skipElement(parser);
                    }
                }
                parser.require(XmlPullParser.END_TAG, "", "map");
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }

        /**
         * String values are element text. readEntryText stays on the text event, so nextTag is
         * needed to reach the end tag, while an empty element has already reached it.
         */
        private void parseStringEntry(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "string");
            String name = parser.getAttributeValue("", "name");
            String value = readEntryText(parser);
            entries.put(name, value);
            if (parser.getEventType() != XmlPullParser.END_TAG) {
                parser.nextTag();
            }
            parser.require(XmlPullParser.END_TAG, "", "string");
        }

        /**
         * Ints, longs and booleans sit in a value attribute of an empty element, so a single
         * nextTag reaches its end tag.
         */
        private void parseIntEntry(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "int");
            String name = parser.getAttributeValue("", "name");
            String value = parser.getAttributeValue("", "value");
            entries.put(name, value);
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, "", "int");
        }

        private void parseLongEntry(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "long");
            String name = parser.getAttributeValue("", "name");
            String value = parser.getAttributeValue("", "value");
            entries.put(name, value);
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, "", "long");
        }

        private void parseBooleanEntry(XmlPullParser parser) throws IOException, XmlPullParserException {
            parser.require(XmlPullParser.START_TAG, "", "boolean");
            String name = parser.getAttributeValue("", "name");
            String value = parser.getAttributeValue("", "value");
            entries.put(name, value);
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, "", "boolean");
        }

        /**
         * Unlike RecordMetadata.readText, it does not move past the text; parseStringEntry
         * finishes the element.
         */
        private String readEntryText(XmlPullParser parser) throws IOException, XmlPullParserException {
            String result = "";
            if (parser.next() == XmlPullParser.TEXT) {
                result = parser.getText();
            }

            return result;
        }

        /**
         * Depth counting as in RecordMetadata.skipElement; it must start on a start tag.
         */
        private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                throw new IllegalStateException();
            }
            for (int depth = 1; depth != 0; ) {
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                        ++depth;
                        break;
                    case XmlPullParser.END_TAG:
                        --depth;
                        break;
                }
            }
        }

        /**
         * XmlSerializer.text escapes markup characters such as < and &, so a string value is read
         * back unchanged.
         */
        public void putString(String key, String value) throws IOException {
            serializer.startTag("", "string");
            serializer.attribute("", "name", key);
            serializer.text(value);
            serializer.endTag("", "string");
        }

        /**
         * Numbers and booleans go into a value attribute of an empty element.
         */
        public void putInt(String key, int value) throws IOException {
            serializer.startTag("", "int");
            serializer.attribute("", "name", key);
            serializer.attribute("", "value", String.valueOf(value));
            serializer.endTag("", "int");
        }

        public void putLong(String key, long value) throws IOException {
            serializer.startTag("", "long");
            serializer.attribute("", "name", key);
            serializer.attribute("", "value", String.valueOf(value));
            serializer.endTag("", "long");
        }

        public void putBoolean(String key, boolean value) throws IOException {
            serializer.startTag("", "boolean");
            serializer.attribute("", "name", key);
            serializer.attribute("", "value", String.valueOf(value));
            serializer.endTag("", "boolean");
        }

        /**
         * Turns on indentation, starts the UTF-8 document and opens the "map" root that endXml
         * closes.
         */
        public void startXml(OutputStream out) throws IOException {
            this.serializer = Xml.newSerializer();
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            this.output = out;
            serializer.setOutput(out, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "map");
        }

        /**
         * endDocument also flushes the serializer into the stream, which writeSettings then
         * flushes and closes.
         */
        public void endXml() throws IOException {
            serializer.endTag("", "map");
            serializer.endDocument();
        }
    }
}
