package com.PelvoVia.General.Service.deprecated;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;

import androidx.core.app.n_2;

import com.PelvoVia.General.Providers.CallRecordRepository;
import com.PelvoVia.General.Providers.CallTimeMarkRepository;
import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;
import com.PelvoVia.General.Providers.VoiceRecordRepository;
import com.PelvoVia.General.Providers.VoiceTimeMarkRepository;
import com.PelvoVia.General.Receiver.CloudReceiver;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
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

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.data.CloudFileValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.data.DictaphoneMapper;
import app.data.RecordCommentValues;
import app.filenames.FileNameUtils;
import app.filenames.PendingIntentFlags;
import app.label.SettingsLabel;
import app.label.VoiceRecordsLabel;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.preferences.RecordBatchUpdater;
import app.recorder.RecordDateFormat;
import app.scheduler.DelayedTaskScheduler;
import app.settings2.AppSettings;
import app.voice.VoiceCloudValues;
import app.voice.VoiceMarkValues;
import io.ceilings.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import app.log.b_2;
import app.log.c_2;

/**
 * The service is registered for the Play services connection callbacks and for upload progress,
 * but those methods do little or nothing; Drive is reached through the REST client built in
 * authorize, and uploads register UploadProgressListener rather than the service.
 */
public class SyncGoogleDriveIService extends IntentService implements com.google.android.gms.common.api.e_2.b_2,
		com.google.android.gms.common.api.e_2.c_2, MediaHttpUploaderProgressListener {
	// Действие этого сервиса - синхронизация
	private static final String ACTION_SYNC = "com.PelvoVia.General.Service.action.SYNC";

	/**
	 * Int extra holding one of the TYPE_SYNC_* values. Any other value, including its absence
	 * (read as -1), falls into the final else branch of handleSyncIntent, where the run goes ahead
	 * only when the auto-sync preference is on.
	 */
	private static final String EXTRA_TYPE_SYNC = "com.PelvoVia.General.Service.extra.TYPE_SYNC";
	/**
	 * Used only by TYPE_SYNC_AUTO, where it appends "Favorite = 1" to the selection; the forced
	 * and full selections ignore it.
	 */
	private static final String EXTRA_SYNC_ONLY_FAVORITE =
			"com.PelvoVia.General.Service.extra.SYNC_ONLY_FAVORITE";
	/**
	 * Used only by TYPE_SYNC_FULL. When true, the full selection keeps only this account's rows
	 * that have a Drive copy, a pending action or a forced flag. When false, the full selection is
	 * empty.
	 */
	private static final String EXTRA_SYNC_ONLY_SYNC = "com.PelvoVia.General.Service.extra.SYNC_ONLY_SYNC";
	/**
	 * The settings pass runs only when this extra is true and handleSyncIntent also decided that
	 * settings need syncing; without the extra the settings are never touched.
	 */
	private static final String EXTRA_SYNC_SETTINGS = "com.PelvoVia.General.Service.extra.SYNC_SETTINGS";
	/**
	 * Sets the direction of the settings pass: true imports this device's settings file from Drive
	 * when one exists, false (the default) uploads the current settings.
	 */
	private static final String EXTRA_SYNC_SETTINGS_IMPORT =
			"com.PelvoVia.General.Service.extra.SYNC_SETTINGS_IMPORT";
	/**
	 * The call-record and dictaphone passes are gated by these extras in the same way as the
	 * settings pass; both default to false, so an intent that omits one skips that kind of record.
	 */
	private static final String EXTRA_SYNC_CR_RECORDS = "com.PelvoVia.General.Service.extra.SYNC_CR";
	private static final String EXTRA_SYNC_VR_RECORDS = "com.PelvoVia.General.Service.extra.SYNC_VR";

	// Синхронизация записей, отмеченных для принудительной синхронизации
	private static final int TYPE_SYNC_FORCED = 1;
	// Синхронизация изменённых записей
	private static final int TYPE_SYNC_AUTO = 2;
	// Полная синхронизация
	private static final int TYPE_SYNC_FULL = 3;

	// Запущена ли синхронизация
	private static volatile boolean syncing;
	// Прервана ли задача по нажатию кнопки
	private static volatile boolean cancelled;

	/**
	 * Created in onCreate and reused for every intent this instance handles; it holds both the
	 * user preferences and the cached Drive ids of folders and of the settings file.
	 */
	private AppSettings settings;
	/**
	 * Filled by fetchRootFolder during authorisation.
	 */
	private String rootFolderId;
	/**
	 * Starts null, so the first ensureAppFolder searches for the app folder without a parent
	 * filter. The call, voice and settings folders are then looked up and created under this id.
	 */
	private String appFolderId;
	/**
	 * Cached copy of the call folder id; incomingFolderId and outgoingFolderId are resolved under
	 * it.
	 */
	private String callFolderId;
	private String voiceFolderId;
	/**
	 * Parents of the date folders for call type 1 and call type 2. syncCallRecords sets both
	 * before any syncCallRecord call reads them.
	 */
	private String incomingFolderId;
	private String outgoingFolderId;
	/**
	 * Set by syncSettings after it finds or creates the settings folder.
	 */
	private String settingsFolderId;
	/**
	 * Built by authorize. Every Drive request in the service goes through this client, so no Drive
	 * step may run before authorize succeeds.
	 */
	private Drive drive;
	/**
	 * Row id of the linked cloud account. Every cloud-row update is keyed by it, and it is written
	 * into the SQL selections.
	 */
	private int accountId;
	/**
	 * The intent being handled, kept so handleAuthError can pass it on when it reports a 401.
	 */
	private Intent lastIntent;
	/**
	 * Target stream of the running download, published so streamCloser can close it from the
	 * handler after cancellation; streamCloser sets it back to null once closed.
	 */
	private OutputStream downloadStream;
	/**
	 * Content of the running upload, published for the same reason as downloadStream; streamCloser
	 * closes its input stream on cancel.
	 */
	private InputStreamContent uploadContent;
	// Запускать ли foreground сервис
	private boolean foregroundNotify;
	// Обработчик
	private DelayedTaskScheduler handler;
	/**
	 * Created by buildNotification and then reused every second by progressRunnable, so
	 * buildNotification must run before startProgressUpdates.
	 */
	private n_2.e_2 notificationBuilder;
	private NotificationManager notificationManager;
	/**
	 * Name shown in the notification. When it is empty, the generic syncMessage is shown. Each
	 * pass resets it and the per-record methods overwrite it.
	 */
	private String currentFileName = "";
	// Сколько всего будет обработано
	private volatile int totalFiles = 0;
	// Сколько всего обработали
	private volatile int processedFiles = 0;
	private volatile int pendingCount = 0;
	private volatile int errorCount = 0;
	/**
	 * One id is shared by startForeground, each progress refresh and the final cancel, so all of
	 * them act on the same notification.
	 */
	private int notificationId = 8;
	/**
	 * Loaded from resources in onCreate. syncCountMessage is a format string that receives
	 * processedFiles and then totalFiles.
	 */
	private String syncMessage = "";
	private String syncCountMessage = "";
	private boolean driveReady = false;
	/**
	 * Switched to UTC in onCreate. It parses CaseDateModified and formats the DateSync stamp
	 * written to cloud rows, so local and stored times are compared in one zone. SimpleDateFormat
	 * is not thread-safe, so the instance is kept per service.
	 */
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Builds the yyyy-MM-dd date-folder names. Unlike dateTimeFormat it keeps the device's default
	 * time zone.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Email of the linked account. handleSyncIntent clears it at the start of each run and ends
	 * the run when no account row supplies one.
	 */
	private String accountEmail = "";
	// Произошла ошибка авторизации
	private boolean authError = false;
	// Потеряли соединение
	private boolean networkFailed = false;
	// Названия уже обработанных файлов
	private ArrayList<String> processedTitles = new ArrayList<>();
	private b_2 log = c_2.f("SyncGoogleDriveIService");

	// Обновление прогресса в уведомлении
	private Runnable progressRunnable = new Runnable() {
		@Override
		public void run() {
			// Stops itself: once the static syncing flag drops in onDestroy, it removes its own
			// pending posts and cancels the notification instead of posting again.
			if (!SyncGoogleDriveIService.isSyncing()) {
				handler.removeCallbacks(this);
				notificationManager.cancel(notificationId);
				log.h("Остановили обновление прогресса");
				return;
			}
			// The current record or folder name takes priority over the generic sync message.
			if (TextUtils.isEmpty(currentFileName)) {
				notificationBuilder.j(syncMessage);
			} else {
				notificationBuilder.j(currentFileName);
			}
			// Прогресс показываем, если известно общее количество
			if (totalFiles > 0) {
				// Example: with three of twelve rows reached, syncCountMessage is formatted with 3
				// and 12, and getProgressPercent supplies the value passed with 100.
				notificationBuilder.i(String.format(syncCountMessage, processedFiles, totalFiles))
						.t(100, getProgressPercent(), true);
			} else {
				// With no known total, for instance during the full-sync walk of Drive folders,
				// the count text is cleared and 100 and 0 are passed.
				notificationBuilder.i(null).t(100, 0, true);
			}
			notificationManager.notify(notificationId, notificationBuilder.b());
			// Posts itself again one second later for as long as syncing stays true.
			handler.postDelayed(this, 1000L);
		}
	};

	// Проверка сигнала отмены: закрываем потоки передачи файлов
	private Runnable streamCloser = new Runnable() {
		@Override
		public void run() {
			// Once syncing is false it returns without posting again, which ends the polling.
			// Unlike progressRunnable it does not remove callbacks.
			if (!SyncGoogleDriveIService.isSyncing()) {
				return;
			}
			// Closing a stream here makes the blocked read or write on the worker thread fail with
			// an IOException. The surrounding catch blocks handle it, and the loops then stop on
			// the cancelled flag.
			if (cancelled) {
				if (downloadStream != null) {
					try {
						downloadStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						// The field is cleared in finally, so a close that failed is not attempted
						// again every second.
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
			// Keeps polling every second while the service is syncing, whether or not a transfer
			// is open at that moment.
			handler.postDelayed(this, 1000L);
		}
	};

	public SyncGoogleDriveIService() {
		// IntentService uses this name for its worker thread.
		super("SyncGoogleDriveIService");
		log.h("Выполнился конструктор");
	}

	// Записывает текущие настройки приложения в xml файл
	private void writeSettingsFile(File file) throws IOException, FileNotFoundException {
		// Writes each preference as a typed element keyed by its string-resource key.
		// importSettings reads the same keys back and uses the current value for any key missing
		// from the file, so files written with fewer keys still load.
		BufferedOutputStream stream = null;
		try {
			stream = new BufferedOutputStream(new FileOutputStream(file));
			// begin must come before any put call and end after the last one, because SettingsXml
			// creates its serializer in begin.
			SettingsXml xml = new SettingsXml();
			xml.begin(stream);
			xml.putBoolean(getString(R.string.pref_RatingAccept_k), settings.getGeneralSettings().isRatingAccept());
			xml.putBoolean(getString(R.string.pref_FlagSettingsDifferentFromDefault_k),
					settings.getGeneralSettings().isFlagSettingsDifferentFromDefault());
			// The only value written as a long. SettingsXml has no getter for longs, and
			// importSettings reads neither this key nor the rating flag above.
			xml.putLong(getString(R.string.pref_RatingDateLater_k), settings.getGeneralSettings().getRatingDateLater());
			xml.putInt(getString(R.string.pref_ShakeSensitivityValue_k),
					settings.getGeneralSettings().getShakeSensitivityValue());
			xml.putInt(getString(R.string.pref_ShakeNumberMovements_k),
					settings.getGeneralSettings().getShakeNumberMovements());
			xml.putInt(getString(R.string.pref_ShakeDuration_k), settings.getGeneralSettings().getShakeDuration());
			xml.putString(getString(R.string.pref_ThemeApp_k), settings.getGeneralSettings().getThemeApp());
			xml.putString(getString(R.string.pref_Font_k), settings.getGeneralSettings().getFont());
			xml.putBoolean(getString(R.string.pref_HideMediaResources_k),
					settings.getGeneralSettings().isHideMediaResources());
			xml.putBoolean(getString(R.string.pref_NoCreateRecordsIfNoExist_k),
					settings.getGeneralSettings().isNoCreateRecordsIfNoExist());
			xml.putBoolean(getString(R.string.pref_HideFolderDataRecords_k),
					settings.getGeneralSettings().isHideFolderDataRecords());
			xml.putBoolean(getString(R.string.pref_ShowNotifyAutoClearDay_k),
					settings.getGeneralSettings().isShowNotifyAutoClearDay());
			xml.putBoolean(getString(R.string.pref_Logs_k), settings.getGeneralSettings().isLogs());
			xml.putBoolean(getString(R.string.pref_WidgetBtnFavVisible_k),
					settings.getGeneralSettings().isWidgetBtnFavVisible());
			xml.putBoolean(getString(R.string.pref_WidgetBtnAddMarkVisible_k),
					settings.getGeneralSettings().isWidgetBtnAddMarkVisible());
			xml.putBoolean(getString(R.string.pref_WidgetBtnEditVisible_k),
					settings.getGeneralSettings().isWidgetBtnEditVisible());
			xml.putBoolean(getString(R.string.pref_WidgetBtnAppVisible_k),
					settings.getGeneralSettings().isWidgetBtnAppVisible());
			xml.putString(getString(R.string.pref_WidgetTheme_k), settings.getGeneralSettings().getWidgetTheme());
			xml.putBoolean(getString(R.string.pref_AutoSyncGoogleDrive_k),
					settings.getGeneralSettings().isAutoSyncGoogleDrive());
			xml.putBoolean(getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k),
					settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi());
			xml.putBoolean(getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k),
					settings.getGeneralSettings().isSyncGoogleDriveOnlyFavorite());
			xml.putBoolean(getString(R.string.pref_ShowNotifyGoogleDrive_k),
					settings.getGeneralSettings().isShowNotifyGoogleDrive());
			xml.putString(getString(R.string.pref_Language_k), settings.getGeneralSettings().getLanguage());
			// Keys read from getRecordSettings() start here. The getVoiceRecordSettings() keys
			// follow from pref_VRFileType_k, each under its own key, so the two groups never
			// overwrite each other.
			xml.putString(getString(R.string.pref_CRFileType_k), settings.getRecordSettings().getFileType());
			xml.putString(getString(R.string.pref_CRQualityAAC_k), settings.getRecordSettings().getQualityAAC());
			xml.putString(getString(R.string.pref_CRQualityWAV_k), settings.getRecordSettings().getQualityWAV());
			xml.putBoolean(getString(R.string.pref_CRStereoChannel_k), settings.getRecordSettings().isStereoChannel());
			xml.putInt(getString(R.string.pref_AudioSourceInc_k), settings.getRecordSettings().getAudioSourceInc());
			xml.putInt(getString(R.string.pref_AudioSourceOut_k), settings.getRecordSettings().getAudioSourceOut());
			xml.putInt(getString(R.string.pref_DurationRecordForDelInc_k),
					settings.getRecordSettings().getDurationRecordForDelInc());
			xml.putInt(getString(R.string.pref_DurationRecordForDelOut_k),
					settings.getRecordSettings().getDurationRecordForDelOut());
			xml.putInt(getString(R.string.pref_ValPauseBeforeRecordInc_k),
					settings.getRecordSettings().getValPauseBeforeRecordInc());
			xml.putInt(getString(R.string.pref_ValPauseBeforeRecordOut_k),
					settings.getRecordSettings().getValPauseBeforeRecordOut());
			xml.putString(getString(R.string.pref_CRSortField_k), settings.getRecordSettings().getSortField());
			xml.putString(getString(R.string.pref_CRSortType_k), settings.getRecordSettings().getSortType());
			xml.putString(getString(R.string.pref_CRGroupField_k), settings.getRecordSettings().getGroupField());
			xml.putString(getString(R.string.pref_ActionInc_k), settings.getRecordSettings().getActionInc());
			xml.putString(getString(R.string.pref_NotifyErrRecord_k), settings.getRecordSettings().getNotifyErrRecord());
			xml.putString(getString(R.string.pref_ActionOut_k), settings.getRecordSettings().getActionOut());
			xml.putInt(getString(R.string.pref_AutoClearDayCR_k), settings.getRecordSettings().getAutoClearDay());
			xml.putBoolean(getString(R.string.pref_ShowDlgSaveRecord_k),
					settings.getRecordSettings().isShowDlgSaveRecord());
			xml.putBoolean(getString(R.string.pref_TickerNotificationCR_k),
					settings.getRecordSettings().isTickerNotification());
			xml.putBoolean(getString(R.string.pref_CRShakeAddMark_k), settings.getRecordSettings().isShakeAddMark());
			xml.putBoolean(getString(R.string.pref_CRShakeStartRec_k), settings.getRecordSettings().isShakeStartRec());
			xml.putBoolean(getString(R.string.pref_CRVibrationStartRec_k),
					settings.getRecordSettings().isVibrationStartRec());
			xml.putBoolean(getString(R.string.pref_ShowPhotoContact_k), settings.getRecordSettings().isShowPhotoContact());
			xml.putBoolean(getString(R.string.pref_CRBtnEditVisible_k), settings.getRecordSettings().isBtnEditVisible());
			xml.putBoolean(getString(R.string.pref_CRBtnFavVisible_k), settings.getRecordSettings().isBtnFavVisible());
			xml.putBoolean(getString(R.string.pref_CRBtnAddMarkVisible_k),
					settings.getRecordSettings().isBtnAddMarkVisible());
			xml.putString(getString(R.string.pref_IconRecStatus_k), settings.getRecordSettings().getIconRecStatus());
			xml.putBoolean(getString(R.string.pref_CRFlagAutoRescan_k), settings.getRecordSettings().isFlagAutoRescan());
			xml.putString(getString(R.string.pref_CRAutoClearType_k), settings.getRecordSettings().getAutoClearType());
			xml.putString(getString(R.string.pref_VRFileType_k), settings.getVoiceRecordSettings().getFileType());
			xml.putString(getString(R.string.pref_VRQualityAAC_k), settings.getVoiceRecordSettings().getQualityAAC());
			xml.putString(getString(R.string.pref_VRQualityWAV_k), settings.getVoiceRecordSettings().getQualityWAV());
			xml.putBoolean(getString(R.string.pref_VRStereoChannel_k),
					settings.getVoiceRecordSettings().isStereoChannel());
			xml.putInt(getString(R.string.pref_VRAudioSource_k), settings.getVoiceRecordSettings().getAudioSource());
			xml.putInt(getString(R.string.pref_AutoClearDayVR_k), settings.getVoiceRecordSettings().getAutoClearDay());
			xml.putString(getString(R.string.pref_VRSortField_k), settings.getVoiceRecordSettings().getSortField());
			xml.putString(getString(R.string.pref_VRSortType_k), settings.getVoiceRecordSettings().getSortType());
			xml.putString(getString(R.string.pref_VRGroupField_k), settings.getVoiceRecordSettings().getGroupField());
			xml.putBoolean(getString(R.string.pref_AlwaysNotificationVR_k),
					settings.getVoiceRecordSettings().isAlwaysNotification());
			xml.putBoolean(getString(R.string.pref_TickerNotificationVR_k),
					settings.getVoiceRecordSettings().isTickerNotification());
			xml.putBoolean(getString(R.string.pref_VRShakeAddMark_k), settings.getVoiceRecordSettings().isShakeAddMark());
			xml.putBoolean(getString(R.string.pref_VRBtnEditVisible_k),
					settings.getVoiceRecordSettings().isBtnEditVisible());
			xml.putBoolean(getString(R.string.pref_VRBtnFavVisible_k),
					settings.getVoiceRecordSettings().isBtnFavVisible());
			xml.putBoolean(getString(R.string.pref_VRBtnAddMarkVisible_k),
					settings.getVoiceRecordSettings().isBtnAddMarkVisible());
			xml.putBoolean(getString(R.string.pref_VRFlagAutoRescan_k),
					settings.getVoiceRecordSettings().isFlagAutoRescan());
			// end closes the map element and the document. The stream is flushed and closed in
			// finally, which also runs when a put call throws halfway.
			xml.end();
		} finally {
			if (stream != null) {
				stream.flush();
				stream.close();
			}
		}
	}

	// Получает папку, если не существует, то создает ее
	private com.google.api.services.drive.model.File getOrCreateFolder(String folderId, String folderName,
			String parentId, boolean findExisting) throws IOException {
		// With findExisting set, the stored id is tried first, then a folder of that name under
		// parentId, or anywhere in the account when parentId is empty. A new folder is inserted
		// only when both lookups miss.
		if (findExisting) {
			com.google.api.services.drive.model.File folder = findOrGetFile(folderId, folderName, parentId);
			if (folder != null) {
				return folder;
			}
		}
		// The folder mime type makes Drive create a folder rather than an empty file. findFolder
		// queries for the same constant.
		com.google.api.services.drive.model.File folder = new com.google.api.services.drive.model.File();
		folder.setTitle(folderName);
		folder.setMimeType("application/vnd.google-apps.folder");
		// Если определена родительская папка, то создаём папку в ней
		if (!TextUtils.isEmpty(parentId)) {
			folder.setParents(Arrays.asList(new ParentReference[] {new ParentReference().setId(parentId)}));
		}
		// Returns the inserted folder with its new id, which the callers cache in settings.
		return drive.files().insert(folder).execute();
	}

	// Процент выполнения для прогресс бара
	private int getProgressPercent() {
		// Delegates to CallRecordingUtils.getPercent with the total first. The result is shown
		// against a maximum of 100.
		return CallRecordingUtils.getPercent(totalFiles, processedFiles);
	}

	/**
	 * Runs one sync request from start to end: account lookup, gating checks, authorisation,
	 * notification, the three passes, and clearing of the full-sync flag. Every early return comes
	 * before the notification is shown, so a skipped run leaves no trace in the UI.
	 */
	private void handleSyncIntent(Intent intent) {
		// Очистим список обработанных файлов
		processedTitles.clear();
		// The per-run error flags are reset here because the loops stop on them, and an earlier
		// intent handled by the same instance may have set them.
		authError = false;
		networkFailed = false;
		accountEmail = "";
		Cursor cursor = null;
		try {
			// Reads the account row of type 1 and uses only its first row. With no row,
			// accountEmail stays empty and the run ends just below.
			cursor = CloudStatusRepository.queryByType(getApplicationContext(), 1);
			if (cursor != null && cursor.moveToFirst()) {
				accountId = CursorReader.readInt(cursor, "_id");
				accountEmail = CursorReader.readString(cursor, "EMail");
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}

		if (TextUtils.isEmpty(accountEmail))
			return;

		// A missing connection ends the run quietly. The Wi-Fi-only preference is checked later,
		// separately for each sync type.
		if (!CallRecordingUtils.isNetworkConnected(getApplicationContext())) {
			log.h("Нет подключения к интернету");
			return;
		}

		// Определим тип синхронизации
		int typeSync = intent.getIntExtra(EXTRA_TYPE_SYNC, -1);
		// Синхронизировать только избранные
		boolean syncOnlyFavorite = intent.getBooleanExtra(EXTRA_SYNC_ONLY_FAVORITE, false);
		// Синхронизировать только отмеченные для синхронизации
		boolean syncOnlySync = intent.getBooleanExtra(EXTRA_SYNC_ONLY_SYNC, false);

		// These three flags are only a first filter. Each pass also needs its own boolean extra on
		// the intent before it runs.
		boolean needSyncSettings;
		boolean needSyncCR;
		boolean needSyncVR;
		// Forced sync goes ahead only when the forced selection matches something for at least one
		// kind; settings and both kinds are then allowed. This branch does not check the
		// Wi-Fi-only preference.
		if (typeSync == TYPE_SYNC_FORCED) {
			// Проверим есть ли записи, которые есть смысл отправлять в облако
			Cursor cursorCR = RecordCloudRepository.queryFiltered(getApplicationContext(),
					buildCallSelection(typeSync, syncOnlySync, syncOnlyFavorite), null);
			// The cursor is handed to CallRecordValues.getIdClosing. A result of 0 or less for
			// both kinds is treated as nothing to send.
			int callRecordCount = CallRecordValues.getIdClosing(cursorCR, Boolean.TRUE, Boolean.TRUE);
			Cursor cursorVR = RecordCloudLinkRepository.queryFiltered(getApplicationContext(),
					buildVoiceSelection(typeSync, syncOnlySync, syncOnlyFavorite), null);
			if (DictaphoneMapper.getIdClosing(cursorVR, Boolean.TRUE, Boolean.TRUE) <= 0 && callRecordCount <= 0) {
				return;
			}
			needSyncSettings = true;
			needSyncCR = true;
			needSyncVR = true;
		} else if (typeSync == TYPE_SYNC_AUTO) {
			// Проверяем не запрещено ли выполнение по типу сети
			if (settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi()
					&& !CallRecordingUtils.isWifiConnected(getApplicationContext())) {
				return;
			}
			// Синхронизируем настройки только в случае, если они менялись
			needSyncSettings = settings.isChangeSettings();
			// In auto mode the record passes depend on the auto-sync preference. With it off, the
			// run happens only when settings have changed, and then only settings are sent.
			if (settings.getGeneralSettings().isAutoSyncGoogleDrive()) {
				needSyncCR = true;
				needSyncVR = true;
			} else {
				if (!needSyncSettings) {
					return;
				}
				needSyncCR = false;
				needSyncVR = false;
			}
			// Each kind is dropped when its auto selection matches no row; the run ends when all
			// three flags are false.
			if (needSyncCR) {
				Cursor cursorCR = RecordCloudRepository.queryFiltered(getApplicationContext(),
						buildCallSelection(typeSync, syncOnlySync, syncOnlyFavorite), null);
				if (CallRecordValues.getIdClosing(cursorCR, Boolean.TRUE, Boolean.TRUE) <= 0) {
					needSyncCR = false;
				}
			}
			if (needSyncVR) {
				Cursor cursorVR = RecordCloudLinkRepository.queryFiltered(getApplicationContext(),
						buildVoiceSelection(typeSync, syncOnlySync, syncOnlyFavorite), null);
				if (DictaphoneMapper.getIdClosing(cursorVR, Boolean.TRUE, Boolean.TRUE) <= 0) {
					needSyncVR = false;
				}
			}
			if (!needSyncCR && !needSyncVR && !needSyncSettings) {
				return;
			}
		} else {
			// A type other than forced, auto or full, such as the default -1, runs everything, but
			// only while auto sync is on. A full sync instead needs the pending full-sync flag
			// and, when Wi-Fi-only is set, a Wi-Fi connection; the condition reads as (Wi-Fi-only
			// and no Wi-Fi) or no pending full sync.
			if (typeSync != TYPE_SYNC_FULL) {
				if (!settings.getGeneralSettings().isAutoSyncGoogleDrive()) {
					if (settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi()) {
						CallRecordingUtils.isWifiConnected(getApplicationContext());
					}
					return;
				}
			} else if (settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi()
					&& !CallRecordingUtils.isWifiConnected(getApplicationContext()) || !settings.isNeedRunFullSync()) {
				return;
			}
			needSyncSettings = true;
			needSyncCR = true;
			needSyncVR = true;
		}

		// Авторизуемся
		if (!authorize(accountEmail, ""))
			return;

		// The assignment inside the condition makes the notify preference decide both whether a
		// notification is shown and what foregroundNotify holds. From API level 33 only
		// buildNotification runs here, which still prepares notificationBuilder for the progress
		// updates that follow.
		if (foregroundNotify = settings.getGeneralSettings().isShowNotifyGoogleDrive()) {
			if (Build.VERSION.SDK_INT < 33) {
				startForeground(notificationId, buildNotification(true));
			} else {
				buildNotification(true);
			}
			// Запускаем обновление прогресса в уведомлении
			startProgressUpdates();
		}

		// Запускаем проверку отмены операции
		handler.postDelayed(streamCloser, 100L);

		// Must run before the passes, because each of them finds or creates its folder under
		// appFolderId. A failure here is only logged, and the passes then use whatever appFolderId
		// held before.
		ensureAppFolder();

		if (needSyncSettings && intent.getBooleanExtra(EXTRA_SYNC_SETTINGS, false)) {
			// The counters and the shown name are reset before each pass, so the notification
			// shows that pass's own progress.
			processedFiles = 0;
			totalFiles = 0;
			currentFileName = "";
			syncSettings(intent.getBooleanExtra(EXTRA_SYNC_SETTINGS_IMPORT, false));
		}

		// Runs after the settings pass and before the record passes for this account, whatever the
		// sync type, so the rows the passes query reflect these updates.
		RecordBatchUpdater.updateCallRecords(getApplicationContext(), accountId);
		RecordBatchUpdater.updateVoiceRecords(getApplicationContext(), accountId);

		processedFiles = 0;
		totalFiles = 0;

		// Если нужно синхронизировать записи разговоров
		if (needSyncCR && intent.getBooleanExtra(EXTRA_SYNC_CR_RECORDS, false)) {
			currentFileName = "";
			syncCallRecords(typeSync, syncOnlyFavorite, syncOnlySync);
		}

		// Если нужно синхронизировать записи диктофона
		if (needSyncVR && intent.getBooleanExtra(EXTRA_SYNC_VR_RECORDS, false)) {
			processedFiles = 0;
			totalFiles = 0;
			currentFileName = "";
			syncVoiceRecords(typeSync, syncOnlyFavorite, syncOnlySync);
		}

		// Если полная синхронизация прошла без ошибок, снимаем флаг её необходимости
		if (typeSync == TYPE_SYNC_FULL && !authError && !networkFailed) {
			settings.setNeedRunFullSync(false);
		}

		// Removes the foreground state and its notification when one was started. progressRunnable
		// cancels its own notification once onDestroy clears syncing.
		stopForeground(true);
	}

	// При ошибке доступа (401) помечаем ошибку авторизации
	private void handleAuthError(HttpResponseException e) {
		// Only HTTP 401 counts as an auth failure. It sets authError, which ends every loop, and
		// asks CallRecordingUtils to notify using the intent being handled. Callers only log other
		// status codes.
		if (e.getStatusCode() == 401) {
			authError = true;
			CallRecordingUtils.notifyAuthError(getApplicationContext(), lastIntent);
		}
	}

	// Загружает настройки приложения из xml файла облака
	private void importSettings(InputStream stream) throws IOException, XmlPullParserException {
		// Loads the XML into SettingsXml's map, then copies each known key into AppSettings. The
		// current value is passed as the default, so a key absent from the file leaves that
		// setting unchanged.
		try {
			SettingsXml xml = new SettingsXml();
			xml.load(stream);
			// When call or dictaphone records are restricted, the settings in the guarded blocks
			// below are not taken from the file and keep their current values.
			boolean callRecordsRestricted =
					CallRecordingUtils.isCallRecordsRestricted(PelvoViaApp.getInstance());
			boolean voiceRecordsRestricted =
					CallRecordingUtils.isVoiceRecordsRestricted(PelvoViaApp.getInstance());
			// Each setter receives the file value when present. For boolean keys, getBoolean turns
			// any text other than "true" into false.
			settings.getGeneralSettings().setFlagSettingsDifferentFromDefault(xml.getBoolean(
					getString(R.string.pref_FlagSettingsDifferentFromDefault_k),
					settings.getGeneralSettings().isFlagSettingsDifferentFromDefault()));
			settings.getGeneralSettings().setShakeSensitivityValue(xml.getInt(
					getString(R.string.pref_ShakeSensitivityValue_k),
					settings.getGeneralSettings().getShakeSensitivityValue()));
			settings.getGeneralSettings().setShakeNumberMovements(xml.getInt(
					getString(R.string.pref_ShakeNumberMovements_k),
					settings.getGeneralSettings().getShakeNumberMovements()));
			settings.getGeneralSettings().setShakeDuration(xml.getInt(getString(R.string.pref_ShakeDuration_k),
					settings.getGeneralSettings().getShakeDuration()));
			settings.getGeneralSettings().setThemeApp(xml.getString(getString(R.string.pref_ThemeApp_k),
					settings.getGeneralSettings().getThemeApp()));
			settings.getGeneralSettings().setFont(xml.getString(getString(R.string.pref_Font_k),
					settings.getGeneralSettings().getFont()));
			settings.getGeneralSettings().setHideMediaResources(xml.getBoolean(
					getString(R.string.pref_HideMediaResources_k),
					settings.getGeneralSettings().isHideMediaResources()));
			settings.getGeneralSettings().setNoCreateRecordsIfNoExist(xml.getBoolean(
					getString(R.string.pref_NoCreateRecordsIfNoExist_k),
					settings.getGeneralSettings().isNoCreateRecordsIfNoExist()));
			settings.getGeneralSettings().setHideFolderDataRecords(xml.getBoolean(
					getString(R.string.pref_HideFolderDataRecords_k),
					settings.getGeneralSettings().isHideFolderDataRecords()));
			settings.getGeneralSettings().setShowNotifyAutoClearDay(xml.getBoolean(
					getString(R.string.pref_ShowNotifyAutoClearDay_k),
					settings.getGeneralSettings().isShowNotifyAutoClearDay()));
			settings.getGeneralSettings().setLogs(xml.getBoolean(getString(R.string.pref_Logs_k),
					settings.getGeneralSettings().isLogs()));
			settings.getGeneralSettings().setWidgetBtnFavVisible(xml.getBoolean(
					getString(R.string.pref_WidgetBtnFavVisible_k),
					settings.getGeneralSettings().isWidgetBtnFavVisible()));
			settings.getGeneralSettings().setWidgetBtnAddMarkVisible(xml.getBoolean(
					getString(R.string.pref_WidgetBtnAddMarkVisible_k),
					settings.getGeneralSettings().isWidgetBtnAddMarkVisible()));
			settings.getGeneralSettings().setWidgetBtnEditVisible(xml.getBoolean(
					getString(R.string.pref_WidgetBtnEditVisible_k),
					settings.getGeneralSettings().isWidgetBtnEditVisible()));
			settings.getGeneralSettings().setWidgetBtnAppVisible(xml.getBoolean(
					getString(R.string.pref_WidgetBtnAppVisible_k),
					settings.getGeneralSettings().isWidgetBtnAppVisible()));
			settings.getGeneralSettings().setWidgetTheme(xml.getString(getString(R.string.pref_WidgetTheme_k),
					settings.getGeneralSettings().getWidgetTheme()));
			settings.getGeneralSettings().setAutoSyncGoogleDrive(xml.getBoolean(
					getString(R.string.pref_AutoSyncGoogleDrive_k),
					settings.getGeneralSettings().isAutoSyncGoogleDrive()));
			settings.getGeneralSettings().setSyncGoogleDriveOnlyWiFi(xml.getBoolean(
					getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k),
					settings.getGeneralSettings().isSyncGoogleDriveOnlyWiFi()));
			settings.getGeneralSettings().setSyncGoogleDriveOnlyFavorite(xml.getBoolean(
					getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k),
					settings.getGeneralSettings().isSyncGoogleDriveOnlyFavorite()));
			settings.getGeneralSettings().setShowNotifyGoogleDrive(xml.getBoolean(
					getString(R.string.pref_ShowNotifyGoogleDrive_k),
					settings.getGeneralSettings().isShowNotifyGoogleDrive()));
			settings.getGeneralSettings().setLanguage(xml.getString(getString(R.string.pref_Language_k),
					settings.getGeneralSettings().getLanguage()));
			settings.getRecordSettings().setFileType(xml.getString(getString(R.string.pref_CRFileType_k),
					settings.getRecordSettings().getFileType()));
			settings.getRecordSettings().setQualityAAC(xml.getString(getString(R.string.pref_CRQualityAAC_k),
					settings.getRecordSettings().getQualityAAC()));
			settings.getRecordSettings().setQualityWAV(xml.getString(getString(R.string.pref_CRQualityWAV_k),
					settings.getRecordSettings().getQualityWAV()));
			settings.getRecordSettings().setStereoChannel(xml.getBoolean(getString(R.string.pref_CRStereoChannel_k),
					settings.getRecordSettings().isStereoChannel()));
			settings.getRecordSettings().setAudioSourceInc(xml.getInt(getString(R.string.pref_AudioSourceInc_k),
					settings.getRecordSettings().getAudioSourceInc()));
			settings.getRecordSettings().setAudioSourceOut(xml.getInt(getString(R.string.pref_AudioSourceOut_k),
					settings.getRecordSettings().getAudioSourceOut()));
			// Guarded group: the deletion thresholds, the incoming and outgoing actions, the
			// auto-clear days, the save dialog and shake-to-start are taken from the file only
			// when call records are not restricted.
			if (!callRecordsRestricted) {
				settings.getRecordSettings().setDurationRecordForDelInc(xml.getInt(
						getString(R.string.pref_DurationRecordForDelInc_k),
						settings.getRecordSettings().getDurationRecordForDelInc()));
				settings.getRecordSettings().setDurationRecordForDelOut(xml.getInt(
						getString(R.string.pref_DurationRecordForDelOut_k),
						settings.getRecordSettings().getDurationRecordForDelOut()));
				settings.getRecordSettings().setActionInc(xml.getString(getString(R.string.pref_ActionInc_k),
						settings.getRecordSettings().getActionInc()));
				settings.getRecordSettings().setActionOut(xml.getString(getString(R.string.pref_ActionOut_k),
						settings.getRecordSettings().getActionOut()));
				settings.getRecordSettings().setAutoClearDay(xml.getInt(getString(R.string.pref_AutoClearDayCR_k),
						settings.getRecordSettings().getAutoClearDay()));
				settings.getRecordSettings().setShowDlgSaveRecord(xml.getBoolean(
						getString(R.string.pref_ShowDlgSaveRecord_k),
						settings.getRecordSettings().isShowDlgSaveRecord()));
				settings.getRecordSettings().setShakeStartRec(xml.getBoolean(
						getString(R.string.pref_CRShakeStartRec_k), settings.getRecordSettings().isShakeStartRec()));
			}
			settings.getRecordSettings().setValPauseBeforeRecordInc(xml.getInt(
					getString(R.string.pref_ValPauseBeforeRecordInc_k),
					settings.getRecordSettings().getValPauseBeforeRecordInc()));
			settings.getRecordSettings().setValPauseBeforeRecordOut(xml.getInt(
					getString(R.string.pref_ValPauseBeforeRecordOut_k),
					settings.getRecordSettings().getValPauseBeforeRecordOut()));
			settings.getRecordSettings().setSortField(xml.getString(getString(R.string.pref_CRSortField_k),
					settings.getRecordSettings().getSortField()));
			settings.getRecordSettings().setSortType(xml.getString(getString(R.string.pref_CRSortType_k),
					settings.getRecordSettings().getSortType()));
			settings.getRecordSettings().setGroupField(xml.getString(getString(R.string.pref_CRGroupField_k),
					settings.getRecordSettings().getGroupField()));
			settings.getRecordSettings().setNotifyErrRecord(xml.getString(getString(R.string.pref_NotifyErrRecord_k),
					settings.getRecordSettings().getNotifyErrRecord()));
			settings.getRecordSettings().setTickerNotification(xml.getBoolean(
					getString(R.string.pref_TickerNotificationCR_k), settings.getRecordSettings().isTickerNotification()));
			settings.getRecordSettings().setShakeAddMark(xml.getBoolean(getString(R.string.pref_CRShakeAddMark_k),
					settings.getRecordSettings().isShakeAddMark()));
			settings.getRecordSettings().setVibrationStartRec(xml.getBoolean(
					getString(R.string.pref_CRVibrationStartRec_k), settings.getRecordSettings().isVibrationStartRec()));
			settings.getRecordSettings().setShowPhotoContact(xml.getBoolean(getString(R.string.pref_ShowPhotoContact_k),
					settings.getRecordSettings().isShowPhotoContact()));
			settings.getRecordSettings().setBtnEditVisible(xml.getBoolean(getString(R.string.pref_CRBtnEditVisible_k),
					settings.getRecordSettings().isBtnEditVisible()));
			settings.getRecordSettings().setBtnFavVisible(xml.getBoolean(getString(R.string.pref_CRBtnFavVisible_k),
					settings.getRecordSettings().isBtnFavVisible()));
			settings.getRecordSettings().setBtnAddMarkVisible(xml.getBoolean(
					getString(R.string.pref_CRBtnAddMarkVisible_k), settings.getRecordSettings().isBtnAddMarkVisible()));
			settings.getRecordSettings().setIconRecStatus(xml.getString(getString(R.string.pref_IconRecStatus_k),
					settings.getRecordSettings().getIconRecStatus()));
			settings.getRecordSettings().setFlagAutoRescan(xml.getBoolean(getString(R.string.pref_CRFlagAutoRescan_k),
					settings.getRecordSettings().isFlagAutoRescan()));
			settings.getRecordSettings().setAutoClearType(xml.getString(getString(R.string.pref_CRAutoClearType_k),
					settings.getRecordSettings().getAutoClearType()));
			settings.getVoiceRecordSettings().setFileType(xml.getString(getString(R.string.pref_VRFileType_k),
					settings.getVoiceRecordSettings().getFileType()));
			settings.getVoiceRecordSettings().setQualityAAC(xml.getString(getString(R.string.pref_VRQualityAAC_k),
					settings.getVoiceRecordSettings().getQualityAAC()));
			settings.getVoiceRecordSettings().setQualityWAV(xml.getString(getString(R.string.pref_VRQualityWAV_k),
					settings.getVoiceRecordSettings().getQualityWAV()));
			settings.getVoiceRecordSettings().setStereoChannel(xml.getBoolean(
					getString(R.string.pref_VRStereoChannel_k), settings.getVoiceRecordSettings().isStereoChannel()));
			settings.getVoiceRecordSettings().setAudioSource(xml.getInt(getString(R.string.pref_VRAudioSource_k),
					settings.getVoiceRecordSettings().getAudioSource()));
			// The dictaphone auto-clear days are likewise taken from the file only when dictaphone
			// records are not restricted.
			if (!voiceRecordsRestricted) {
				settings.getVoiceRecordSettings().setAutoClearDay(xml.getInt(getString(R.string.pref_AutoClearDayVR_k),
						settings.getVoiceRecordSettings().getAutoClearDay()));
			}
			settings.getVoiceRecordSettings().setSortField(xml.getString(getString(R.string.pref_VRSortField_k),
					settings.getVoiceRecordSettings().getSortField()));
			settings.getVoiceRecordSettings().setSortType(xml.getString(getString(R.string.pref_VRSortType_k),
					settings.getVoiceRecordSettings().getSortType()));
			settings.getVoiceRecordSettings().setGroupField(xml.getString(getString(R.string.pref_VRGroupField_k),
					settings.getVoiceRecordSettings().getGroupField()));
			settings.getVoiceRecordSettings().setAlwaysNotification(xml.getBoolean(
					getString(R.string.pref_AlwaysNotificationVR_k),
					settings.getVoiceRecordSettings().isAlwaysNotification()));
			settings.getVoiceRecordSettings().setTickerNotification(xml.getBoolean(
					getString(R.string.pref_TickerNotificationVR_k),
					settings.getVoiceRecordSettings().isTickerNotification()));
			settings.getVoiceRecordSettings().setShakeAddMark(xml.getBoolean(getString(R.string.pref_VRShakeAddMark_k),
					settings.getVoiceRecordSettings().isShakeAddMark()));
			settings.getVoiceRecordSettings().setBtnEditVisible(xml.getBoolean(
					getString(R.string.pref_VRBtnEditVisible_k), settings.getVoiceRecordSettings().isBtnEditVisible()));
			settings.getVoiceRecordSettings().setBtnFavVisible(xml.getBoolean(getString(R.string.pref_VRBtnFavVisible_k),
					settings.getVoiceRecordSettings().isBtnFavVisible()));
			settings.getVoiceRecordSettings().setBtnAddMarkVisible(xml.getBoolean(
					getString(R.string.pref_VRBtnAddMarkVisible_k),
					settings.getVoiceRecordSettings().isBtnAddMarkVisible()));
			settings.getVoiceRecordSettings().setFlagAutoRescan(xml.getBoolean(
					getString(R.string.pref_VRFlagAutoRescan_k), settings.getVoiceRecordSettings().isFlagAutoRescan()));
			// Повторно инициализируем приложение
			PelvoViaApp.initialize(getApplicationContext());
		} finally {
			if (stream != null) {
				stream.close();
			}
		}
	}

	// Выгружает новый файл на диск
	private com.google.api.services.drive.model.File uploadFile(File file, String mimeType, String[] folderIds)
			throws FileNotFoundException, IOException {
		// Opens the local file buffered and closes it after the insert, whether the insert
		// succeeds or throws. The local file name becomes the Drive title.
		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(file));
			return uploadStream(is, file.getName(), mimeType, folderIds);
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}

	// Выгружает контент на диск в новый файл
	private com.google.api.services.drive.model.File uploadStream(InputStream is, String titleFile, String mimeType,
			String[] folderIds) throws FileNotFoundException, IOException {
		// Устанавливаем заголовки (название файла, тип)
		com.google.api.services.drive.model.File newFile = new com.google.api.services.drive.model.File();
		// Title and mime type go into the insert's metadata. Each entry of folderIds becomes a
		// parent, so an empty array gives a file without parents and a null array throws in the
		// loop.
		newFile.setTitle(titleFile);
		newFile.setMimeType(mimeType);

		// Укажем родительские папки
		List<ParentReference> parents = new ArrayList<>();
		for (String parentId : folderIds) {
			parents.add(new ParentReference().setId(parentId));
		}
		newFile.setParents(parents);

		InputStreamContent mediaContent = new InputStreamContent(mimeType, is);
		Drive.Files.Insert insertReq = drive.files().insert(newFile, mediaContent);
		MediaHttpUploader uploader = insertReq.getMediaHttpUploader();
		// Direct upload sends the content in a single request instead of a resumable session.
		uploader.setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
		uploader.setDirectUploadEnabled(true);
		// Published for streamCloser, which closes its stream on cancel. The listener set below
		// does the same on each progress callback.
		uploadContent = mediaContent;
		uploader.setProgressListener(new UploadProgressListener(mediaContent));
		return insertReq.execute();
	}

	public static void cancelSync() {
		// Only raises the static flag. Running loops stop at their next check, and streamCloser
		// and the progress listeners close any open transfer stream. onCreate and onDestroy clear
		// the flag again.
		cancelled = true;
	}

	// Запущена ли синхронизация
	public static boolean isSyncing() {
		// True from onCreate to onDestroy of the service, that is, while intents may still be
		// queued or running.
		return syncing;
	}

	private void ensureAppFolder() {
		try {
			// Looks up the cached root id first, then a folder named CVRecorder under appFolderId,
			// and creates it when neither is found; the resulting id is cached in the field and in
			// settings. A 401 sets authError through handleAuthError, while other errors are only
			// logged.
			com.google.api.services.drive.model.File appFolder =
					getOrCreateFolder(settings.getGdFolderRootIdValue(), "CVRecorder", appFolderId, true);
			if (appFolder != null) {
				appFolderId = appFolder.getId();
				settings.setGdFolderRootId(appFolderId);
			}
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
		}
	}

	// Проходит по папкам записей разговоров в папке даты
	private void syncCallDateFolder(com.google.api.services.drive.model.File folder, int callType, String pathFile,
			boolean skipDownload) {
		try {
			// Each child of the date folder is treated as one record folder. Children are listed
			// page by page and then fetched one at a time, because only the full File carries the
			// trashed label checked below.
			Drive.Children.List request = drive.children().list(folder.getId());
			do {
				try {
					ChildList children = request.execute();
					for (ChildReference child : children.getItems()) {
						// The break leaves only this page. The next page token is still set
						// afterwards, so later pages are still fetched but stop at their first
						// child.
						if (cancelled || authError || networkFailed)
							break;
						try {
							com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
							if (!cur.getLabels().getTrashed()) {
								syncCallRecordFolder(cur, callType, pathFile, skipDownload);
							}
						} catch (HttpResponseException e) {
							e.printStackTrace();
							log.c("", e);
							handleAuthError(e);
						} catch (IOException e) {
							// An I/O error counts as a lost network only when CallRecordingUtils
							// also reports no connection; otherwise the walk goes on with the next
							// child.
							networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
							e.printStackTrace();
							log.c("", e);
						} catch (ParseException e) {
							e.printStackTrace();
							log.c("", e);
						}
						// Sent after every child, including one that failed, so open record lists
						// refresh while the walk runs.
						broadcastCallRecordsChanged();
					}
					// A null or empty token ends the do-while below.
					request.setPageToken(children.getNextPageToken());
				} catch (HttpResponseException e) {
					e.printStackTrace();
					log.c("", e);
					handleAuthError(e);
				} catch (IOException e) {
					// Считаем, что ошибка соединения может означать потерю Интернета
					networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
					System.out.println("An error occurred: " + e);
					log.c("", e);
					// Clearing the token ends paging after an I/O error instead of requesting the
					// same page again.
					request.setPageToken(null);
				}
			} while (request.getPageToken() != null && request.getPageToken().length() > 0);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
		} catch (IOException e) {
			networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
			e.printStackTrace();
			log.c("", e);
		}
	}

	// Проходит по папкам записей диктофона в папке даты
	private void syncVoiceDateFolder(com.google.api.services.drive.model.File folder, String pathFile,
			boolean skipDownload) {
		try {
			// Same walk as syncCallDateFolder, for dictaphone date folders; there is no call type
			// to pass on.
			Drive.Children.List request = drive.children().list(folder.getId());
			do {
				try {
					ChildList children = request.execute();
					for (ChildReference child : children.getItems()) {
						if (cancelled || authError || networkFailed)
							break;
						try {
							com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
							if (!cur.getLabels().getTrashed()) {
								syncVoiceRecordFolder(cur, pathFile, skipDownload);
							}
						} catch (HttpResponseException e) {
							e.printStackTrace();
							log.c("", e);
							handleAuthError(e);
						} catch (IOException e) {
							networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
							e.printStackTrace();
							log.c("", e);
						} catch (ParseException e) {
							e.printStackTrace();
							log.c("", e);
						}
						broadcastVoiceRecordsChanged();
					}
					request.setPageToken(children.getNextPageToken());
				} catch (HttpResponseException e) {
					e.printStackTrace();
					log.c("", e);
					handleAuthError(e);
				} catch (IOException e) {
					networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
					System.out.println("An error occurred: " + e);
					log.c("", e);
					request.setPageToken(null);
				}
			} while (request.getPageToken() != null && request.getPageToken().length() > 0);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
		} catch (IOException e) {
			networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
			e.printStackTrace();
			log.c("", e);
		}
	}

	// Находит в папке записи аудиофайл и файл данных и синхронизирует их
	private void syncCallRecordFolder(com.google.api.services.drive.model.File folder, int callType, String pathFile,
			boolean skipDownload) throws IOException, ParseException {
		currentFileName = folder.getTitle();
		// Narrows the listing with a full-text query on the folder title, escaped for the
		// single-quoted query string, and leaves trashed items out.
		String query = String.format("fullText contains '%s' and trashed = false", escapeQueryValue(folder.getTitle()));
		Drive.Children.List request = drive.children().list(folder.getId()).setQ(query);
		com.google.api.services.drive.model.File audioFile = null;
		com.google.api.services.drive.model.File dataFile = null;
		do {
			try {
				ChildList children = request.execute();
				for (ChildReference child : children.getItems()) {
					com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
					if (!cur.getLabels().getTrashed()) {
						// Files are told apart by mime type: any type containing "audio" is the
						// recording and any containing "xml" is the data file. When several match,
						// the last one listed wins.
						if (cur.getMimeType().contains("audio")) {
							audioFile = cur;
							continue;
						}
						if (cur.getMimeType().contains("xml")) {
							dataFile = cur;
						}
					}
				}
				request.setPageToken(children.getNextPageToken());
			} catch (HttpResponseException e) {
				e.printStackTrace();
				log.c("", e);
				handleAuthError(e);
			} catch (IOException e) {
				// Unlike the date-folder walk, an I/O error here does not set networkFailed; it
				// only ends paging.
				System.out.println("An error occurred: " + e);
				log.c("", e);
				request.setPageToken(null);
			}
		} while (request.getPageToken() != null && request.getPageToken().length() > 0);
		// A title already in processedTitles was handled earlier in this run and is not synced
		// again. A folder with a data file but no audio file is ignored.
		if (audioFile != null && !processedTitles.contains(audioFile.getTitle())) {
			syncCallRecordFromCloud(folder, audioFile, dataFile, callType, pathFile, skipDownload);
		}
	}

	// Находит в папке записи диктофона аудиофайл и файл данных и синхронизирует их
	private void syncVoiceRecordFolder(com.google.api.services.drive.model.File folder, String pathFile,
			boolean skipDownload) throws IOException, ParseException {
		currentFileName = folder.getTitle();
		// Same lookup as syncCallRecordFolder; only the final step differs, handing the files to
		// syncVoiceRecordFromCloud.
		String query = String.format("fullText contains '%s' and trashed = false", escapeQueryValue(folder.getTitle()));
		Drive.Children.List request = drive.children().list(folder.getId()).setQ(query);
		com.google.api.services.drive.model.File audioFile = null;
		com.google.api.services.drive.model.File dataFile = null;
		do {
			try {
				ChildList children = request.execute();
				for (ChildReference child : children.getItems()) {
					com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
					if (!cur.getLabels().getTrashed()) {
						if (cur.getMimeType().contains("audio")) {
							audioFile = cur;
							continue;
						}
						if (cur.getMimeType().contains("xml")) {
							dataFile = cur;
						}
					}
				}
				request.setPageToken(children.getNextPageToken());
			} catch (HttpResponseException e) {
				e.printStackTrace();
				log.c("", e);
				handleAuthError(e);
			} catch (IOException e) {
				System.out.println("An error occurred: " + e);
				log.c("", e);
				request.setPageToken(null);
			}
		} while (request.getPageToken() != null && request.getPageToken().length() > 0);
		if (audioFile != null && !processedTitles.contains(audioFile.getTitle())) {
			syncVoiceRecordFromCloud(folder, audioFile, dataFile, pathFile, skipDownload);
		}
	}

	// Уведомление списков записей разговоров об изменении состояния синхронизации
	private void broadcastCallRecordsChanged() {
		// A plain system broadcast with no extras; receivers learn only that call-record rows may
		// have changed.
		sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"));
	}

	// Уведомление о смене состояния сервиса синхронизации
	private void broadcastSyncState() {
		// Carries the current isSyncing value, so onCreate reports true and onDestroy reports
		// false.
		Intent intent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC");
		intent.putExtra("com.PelvoVia.General.Service.extra.RECEIVER_EXTRA_SYNC_STATUS",
				SyncGoogleDriveIService.isSyncing());
		u4.a_2.b(getApplicationContext()).d(intent);
	}

	// Уведомление списков записей диктофона об изменении состояния синхронизации
	private void broadcastVoiceRecordsChanged() {
		// The dictaphone counterpart of broadcastCallRecordsChanged, also without extras.
		sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
	}

	private void startProgressUpdates() {
		// Removing the callbacks first keeps a second copy of progressRunnable from running if
		// this is called again in the same instance. The first refresh comes after 100 ms.
		handler.removeCallbacks(progressRunnable);
		handler.postDelayed(progressRunnable, 100L);
	}

	// Сравнивает локальный аудиофайл записи разговора с облачным и обновляет более старый
	private File syncCallAudioFile(Cursor cursor, File localFile,
			com.google.api.services.drive.model.File remoteFile,
			com.google.api.services.drive.model.File remoteFolder) throws IOException, ParseException {
		// Chooses the direction by modification time, comparing the row's CaseDateModified (parsed
		// in UTC) with the Drive modifiedDate. Returns the local File, which is a new object when
		// the local file was renamed to the cloud title.
		Date localModified;
		try {
			// A missing or unparsable date leaves localModified null, which sends the record down
			// the cloud-wins branch.
			localModified = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
		} catch (ParseException e) {
			e.printStackTrace();
			log.c("", e);
			localModified = null;
		}
		Date remoteModified = new Date(remoteFile.getModifiedDate().getValue());
		// ActionSync 3 also forces the cloud-wins branch, whatever the dates. Equal times enter
		// the first branch and change nothing. Example: local 10:00:05 against remote 10:00:03
		// uploads; local 10:00:03 against remote 10:00:05 downloads.
		if (CursorReader.readInt(cursor, "ActionSync") != 3 && localModified != null
				&& !localModified.before(remoteModified)) {
			if (localModified.after(remoteModified)) {
				// Локальная версия новее - выгружаем её в облако
				boolean renamed = false;
				// A local rename is mirrored by giving both the Drive audio file and its record
				// folder the local name. The folder is pushed at once, and the file's new title
				// goes out with the update below.
				if (!remoteFile.getTitle().equals(localFile.getName())) {
					remoteFile.setTitle(localFile.getName());
					remoteFolder.setTitle(localFile.getName());
					updateFileMetadata(remoteFolder);
					renamed = true;
				}
				// Content is uploaded only when the local file exists and its MD5 differs.
				// Otherwise a rename alone is pushed as a metadata-only update, signalled by the
				// null file.
				if (localFile.exists() && isChecksumDifferent(remoteFile, localFile)) {
					updateFile(remoteFile, localFile);
				} else if (renamed) {
					updateFile(remoteFile, null);
				}
			}
		} else {
			// Облачная версия новее - скачиваем её
			ContentValues values = new ContentValues();
			if (!remoteFile.getTitle().equals(localFile.getName())) {
				// Cloud wins: the local file first takes the cloud title, checked by
				// checkedFileName so it stays in the same directory. The new name and path are
				// recorded only when the rename succeeded.
				File renamedFile = new File(localFile.getParent(), checkedFileName(remoteFile.getTitle()));
				if (localFile.renameTo(renamedFile)) {
					ContentValuesHelper.putTrimmedString(values, "NameFile", renamedFile.getName());
					ContentValuesHelper.putTrimmedString(values, "PathFile", renamedFile.getPath());
					localFile = renamedFile;
				}
			}
			// Downloads only when the content really differs. A missing local file always counts
			// as different.
			if (isChecksumDifferent(remoteFile, localFile)) {
				File tempFile = new File(settings.getTempFolder() + checkedFileName(remoteFile.getTitle()));
				try {
					if (tempFile.exists()) {
						tempFile.delete();
					}
					tempFile.createNewFile();
					// The download goes into a temp file and is accepted only when its MD5 matches
					// the Drive checksum; a failed, empty or cancelled download leaves the local
					// recording untouched.
					downloadFile(remoteFile, tempFile);
					if (!isChecksumDifferent(remoteFile, tempFile)) {
						// The swap goes through a backup copy with an ".old" suffix: the old file
						// is moved aside, the temp file renamed into place, and when that rename
						// fails the backup is moved back, so a failed swap restores the previous
						// recording.
						File backupFile = new File(localFile.getParent(), localFile.getName() + ".old");
						localFile.renameTo(backupFile);
						if (tempFile.renameTo(localFile)) {
							backupFile.delete();
							// On success the row values are rebuilt from the new file and replace
							// any name and path values collected above.
							values = CallRecordValues.createRecordValuesFromFile(getApplicationContext(),
									localFile.getPath(), -1, Boolean.TRUE, -1, -1, -1, null);
						} else {
							backupFile.renameTo(localFile);
						}
					}
				} finally {
					// The temp file is removed on every path; after a successful rename it no
					// longer exists and nothing is deleted.
					if (tempFile.exists()) {
						tempFile.delete();
					}
				}
			}
			// The database row is updated only when something changed on the device.
			if (values.size() > 0) {
				CallRecordRepository.updateById(getApplicationContext(), values, CallRecordValues.getId(cursor));
			}
		}
		return localFile;
	}

	// Сравнивает локальный файл данных записи разговора с облачным
	private void syncCallDataFile(Cursor cursor, File localDataFile,
			com.google.api.services.drive.model.File remoteDataFile,
			com.google.api.services.drive.model.File remoteFolder) throws IOException {
		// Applies the same timing rule as syncCallAudioFile, without the ActionSync override. When
		// the row is newer, the freshly written temp XML replaces the Drive file or only its
		// title; when Drive is newer, the Drive XML is merged into the database.
		Date localModified;
		try {
			localModified = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
		} catch (ParseException e) {
			e.printStackTrace();
			log.c("", e);
			localModified = null;
		}
		Date remoteModified = new Date(remoteDataFile.getModifiedDate().getValue());
		if (localModified != null && !localModified.before(remoteModified)) {
			if (localModified.after(remoteModified)) {
				boolean renamed = false;
				// Only the data file's title changes here; syncCallAudioFile renames the record
				// folder.
				if (!remoteDataFile.getTitle().equals(localDataFile.getName())) {
					remoteDataFile.setTitle(localDataFile.getName());
					renamed = true;
				}
				if (isChecksumDifferent(remoteDataFile, localDataFile)) {
					updateFile(remoteDataFile, localDataFile);
				} else if (renamed) {
					updateFile(remoteDataFile, null);
				}
			}
		} else {
			// Загружаем из облачного файла избранное, комментарий и метки
			CallRecordXml dataFileXml = new CallRecordXml();
			try {
				// parse closes the stream from openDownload. A read or parse failure returns
				// before the database is touched.
				dataFileXml.parse(openDownload(remoteDataFile));
			} catch (IOException e) {
				e.printStackTrace();
				log.c("", e);
				return;
			} catch (XmlPullParserException e) {
				e.printStackTrace();
				log.c("", e);
				return;
			}
			// The row is updated only when the cloud data file was read successfully.
			int favorite = dataFileXml.isFavorite() ? 1 : 0;
			String comment = dataFileXml.getComment();
			int recordId = RecordCommentValues.getId(cursor);
			CallRecordRepository.updateById(getApplicationContext(), CallRecordValues.createCallRecordValues(null,
					null, -1L, null, null, -1, -1, null, favorite, -1, -1, comment), recordId);
			// Marks are merged by time. A mark at a time that already exists overwrites that
			// comment (the update passes -1 where the insert passes the record id), new times are
			// inserted, and local marks missing from the file are kept.
			int countMarks = dataFileXml.getMarks().size();
			for (int i = 0; i < countMarks; i++) {
				CallRecordXml.Mark mark = dataFileXml.getMarks().get(i);
				Cursor cursorTimeMark = null;
				try {
					cursorTimeMark = CallTimeMarkRepository.queryAtTime(getApplicationContext(), recordId, mark.time);
					if (cursorTimeMark != null && cursorTimeMark.moveToFirst()) {
						ContentValues values = RecordCommentValues.createCommentWithTimeValues(-1, mark.time,
								mark.comment);
						CallTimeMarkRepository.updateById(getApplicationContext(), values,
								RecordCommentValues.getId(cursorTimeMark));
					} else {
						ContentValues values = RecordCommentValues.createCommentWithTimeValues(recordId, mark.time,
								mark.comment);
						CallTimeMarkRepository.insert(getApplicationContext(), values);
					}
				} finally {
					if (cursorTimeMark != null)
						cursorTimeMark.close();
				}
			}
		}
	}

	// Синхронизирует запись разговора из БД с облаком
	private void syncCallRecord(Cursor cursor, boolean resetAction) throws ParseException, IOException {
		// Pushes one database row to Drive. It makes sure the date and record folders exist,
		// uploads or reconciles the audio file, writes and reconciles the XML data file, and
		// finally stores the Drive ids, the location and a UTC DateSync stamp in the cloud row.
		File callFile = new File(CallRecordValues.getPathFile(cursor));
		String fileName = nw.b_2.b(callFile.getName());
		// The date folder is named after the date parsed from the file name and formatted as
		// yyyy-MM-dd.
		String dateFolderName = dateFormat.format(FileNameUtils.parseDateFromName(fileName));
		// Папка даты выбирается по типу записи
		int callType = CallRecordValues.getCallType(cursor);
		// Call type 1 goes under the incoming folder and type 2 under the outgoing one. Any other
		// type gets an empty parent, so its date folder is searched for and created without a
		// parent.
		com.google.api.services.drive.model.File dateFolder = getOrCreateFolder("", dateFolderName,
				callType != 1 ? callType != 2 ? "" : outgoingFolderId : incomingFolderId, true);
		// The stored folder id is tried first. When that is missing or trashed, a folder titled
		// fileName is searched for in the date folder and, failing that, created there. A found
		// folder with another title is renamed to fileName.
		com.google.api.services.drive.model.File recordFolder = getOrCreateFileInFolder(fileName,
				CursorReader.readString(cursor, "IdCloudFolderParentFile"), "", dateFolder.getId());
		// The audio is looked up by stored id, then by stored cloud name, then by local name.
		// These title searches cover the whole account, not only the record folder.
		com.google.api.services.drive.model.File callRecord = findCloudFile(
				CursorReader.readString(cursor, "IdCloudFile"), CursorReader.readString(cursor, "FileNameCloud"),
				callFile.getName());
		if (callRecord == null) {
			// Файл ещё не был выгружен в облако
			if (callFile.exists()) {
				// Nothing is uploaded when the local file is missing. callRecord then stays null,
				// and the data-file step below is skipped.
				callRecord = uploadFile(callFile, "audio/*", new String[] {recordFolder.getId()});
			}
		} else {
			callFile = syncCallAudioFile(cursor, callFile, callRecord, recordFolder);
		}

		File callFileInfo = null;
		com.google.api.services.drive.model.File callRecordInfo;
		if (callRecord != null) {
			try {
				// The XML is written fresh from the database into the temp folder every time and
				// deleted in finally, whatever happens.
				callFileInfo = new File(settings.getTempFolder(), fileName + ".xml");
				if (callFileInfo.exists()) {
					callFileInfo.delete();
				}
				writeCallXml(cursor, callFileInfo);
				callRecordInfo = findCloudFile(CursorReader.readString(cursor, "IdCloudFileInfo"),
						CursorReader.readString(cursor, "FileNameInfoCloud"), callFileInfo.getName());
				if (callRecordInfo == null) {
					callRecordInfo = uploadFile(callFileInfo, "text/xml", new String[] {recordFolder.getId()});
					log.h("Выгрузили новый файл: " + callRecordInfo.getTitle());
				} else {
					syncCallDataFile(cursor, callFileInfo, callRecordInfo, recordFolder);
					log.h("Синхронизировали файл: " + callRecordInfo.getTitle());
				}
			} finally {
				if (callFileInfo != null && callFileInfo.exists()) {
					callFileInfo.delete();
				}
			}
		} else {
			callRecordInfo = null;
		}

		String recordId;
		String recordName;
		if (callRecord != null) {
			recordId = callRecord.getId();
			recordName = callRecord.getTitle();
		} else {
			recordId = null;
			recordName = null;
		}
		String infoId;
		String infoName;
		if (callRecordInfo != null) {
			infoId = callRecordInfo.getId();
			infoName = callRecordInfo.getTitle();
		} else {
			infoId = null;
			infoName = null;
		}
		// Определим текущее расположение файла
		int fileLocation = callFile.exists() && callRecord != null && callRecordInfo != null ? 2
				: callFile.exists() || callRecord == null || callRecordInfo == null ? 0 : 1;
		// Location values follow the rule above: 2 when the file is local and both Drive files
		// exist, 1 when it exists only in Drive, 0 otherwise. Example: a local file deleted while
		// both Drive files are present gives 1; a local file present with no data file in Drive
		// gives 0.
		ContentValues values = CloudFileValues.createCloudFileValues(-1, recordId, recordName, infoId, infoName,
				recordFolder.getId(), fileLocation, -1, resetAction ? 0 : -1, -1,
				dateTimeFormat.format(Calendar.getInstance().getTime()), -1);
		long updateInfo = RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
				CallRecordValues.getId(cursor), accountId);
		log.h("Синхронизировали запись: " + callFile.getName());
		log.h("Количество обновленных статусов: " + updateInfo);

		// Добавим название файла в список обработанных
		markProcessed(callFile.getName());
	}

	// Синхронизирует запись разговора, найденную в облаке, с БД
	private void syncCallRecordFromCloud(com.google.api.services.drive.model.File recordFolder,
			com.google.api.services.drive.model.File callFileRemote,
			com.google.api.services.drive.model.File callFileInfoRemote, int callType, String pathFile,
			boolean skipDownload) throws FileNotFoundException, IOException, ParseException {
		// Handles one record folder found during the full-sync walk. A row with the same file name
		// is reconciled in both directions. With no row, a new one is built from the Drive data
		// file and, unless skipDownload is set, the audio is downloaded into pathFile.
		com.google.api.services.drive.model.File dataFile = callFileInfoRemote;
		Cursor cursor = null;
		try {
			// Matched by exact NameFile. sqlEscapeString quotes the Drive title, so quotes inside
			// it cannot break the selection.
			cursor = RecordCloudRepository.queryFiltered(getApplicationContext(),
					"NameFile = " + DatabaseUtils.sqlEscapeString(String.valueOf(callFileRemote.getTitle())), null);
			if (cursor != null && cursor.moveToFirst()) {
				// Запись уже есть в БД
				int callId = CallRecordValues.getId(cursor);
				cursor.moveToFirst();
				File callFile = new File(CallRecordValues.getPathFile(cursor));
				String fileName = nw.b_2.b(callFile.getName());
				File callDataFile = null;
				try {
					callDataFile = new File(settings.getTempFolder(), fileName + ".xml");
					if (callDataFile.exists()) {
						callDataFile.delete();
					}
					writeCallXml(cursor, callDataFile);
					// A missing Drive data file is uploaded from the database, so dataFile is not
					// null when the values below are built.
					if (callFileInfoRemote == null) {
						dataFile = uploadFile(callDataFile, "text/xml", new String[] {recordFolder.getId()});
					} else {
						syncCallDataFile(cursor, callDataFile, callFileInfoRemote, recordFolder);
					}
				} finally {
					if (callDataFile != null && callDataFile.exists()) {
						callDataFile.delete();
					}
				}
				// Reconciling the audio may rename or replace the local file. The location is 2
				// when the resulting file exists and 1 otherwise.
				int fileLocation = syncCallAudioFile(cursor, callFile, callFileRemote, recordFolder).exists() ? 2 : 1;
				ContentValues values = CloudFileValues.createCloudFileValues(callId, callFileRemote.getId(),
						callFileRemote.getTitle(), dataFile.getId(), dataFile.getTitle(), recordFolder.getId(),
						fileLocation, accountId, 0, 0, dateTimeFormat.format(Calendar.getInstance().getTime()), 0);
				RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values, callId, accountId);
			} else {
				// Записи нет в БД - создаём её по данным из облака
				CallRecordXml xmlData;
				if (callFileInfoRemote != null) {
					// A read or parse failure is only logged. xmlData stays non-null and keeps
					// whatever was read before the failure, starting from its defaults: not a
					// favourite, an empty comment and duration 0.
					xmlData = new CallRecordXml();
					try {
						xmlData.parse(openDownload(callFileInfoRemote));
					} catch (IOException e) {
						e.printStackTrace();
						log.c("", e);
					} catch (XmlPullParserException e) {
						e.printStackTrace();
						log.c("", e);
					}
				} else {
					xmlData = null;
				}
				int lastInsertRowId = -1;
				int duration;
				int favorite;
				String comment;
				// Without a data file, favorite -1, a null comment and duration 0 are passed on.
				if (xmlData != null) {
					favorite = xmlData.isFavorite() ? 1 : 0;
					comment = xmlData.getComment();
					duration = xmlData.getDuration();
				} else {
					comment = null;
					duration = 0;
					favorite = -1;
				}
				// The checked title can only name a file directly inside pathFile.
				File callFile = new File(pathFile, checkedFileName(callFileRemote.getTitle()));
				if (!skipDownload) {
					downloadFile(callFileRemote, callFile);
				}
				try {
					ContentValues values = CallRecordValues.createRecordValuesFromFile(getApplicationContext(),
							callFile.getPath(), callType, Boolean.TRUE, favorite, 0, 0, comment);
					// Размер и длительность берём из облака, если файла нет локально
					if (!callFile.exists()) {
						// When the audio was not downloaded (the full sync passes skipDownload
						// true), the size comes from Drive and the duration from the data file.
						ContentValuesHelper.putNonNegativeLong(values, "FileSize", callFileRemote.getFileSize());
						ContentValuesHelper.putNonNegativeInt(values, "DurationRec", duration);
					}
					Uri uri = CallRecordRepository.insert(getApplicationContext(), values);
					if (uri != null) {
						// The new row id is the last path segment of the returned URI. It stays -1
						// when insert returned null or building the values threw ParseException.
						lastInsertRowId = Integer.parseInt(uri.getLastPathSegment());
					}
				} catch (ParseException e) {
					e.printStackTrace();
					log.c("", e);
				}
				// Marks are inserted only for a freshly created row, so none are added twice to an
				// existing record.
				if (lastInsertRowId > 0 && xmlData != null) {
					int countMarks = xmlData.getMarks().size();
					for (int i = 0; i < countMarks; i++) {
						CallRecordXml.Mark mark = xmlData.getMarks().get(i);
						ContentValues values = RecordCommentValues.createCommentWithTimeValues(lastInsertRowId,
								mark.time, mark.comment);
						CallTimeMarkRepository.insert(getApplicationContext(), values);
					}
				}
				if (lastInsertRowId > 0) {
					String infoId = callFileInfoRemote != null ? callFileInfoRemote.getId() : null;
					String infoName = callFileInfoRemote != null ? callFileInfoRemote.getTitle() : null;
					Cursor cloudCursor = null;
					try {
						// The cloud row for the new record and this account is updated when it
						// already exists and inserted otherwise.
						cloudCursor = RecordCloudRepository.queryByRecordAndCloud(getApplicationContext(),
								lastInsertRowId, accountId);
						int fileLocation = callFile.exists() ? 2 : 1;
						if (cloudCursor != null && cloudCursor.moveToFirst()) {
							ContentValues values = CloudFileValues.createCloudFileValues(-1, callFileRemote.getId(),
									callFileRemote.getTitle(), infoId, infoName, recordFolder.getId(), fileLocation,
									-1, 0, 0, dateTimeFormat.format(Calendar.getInstance().getTime()), 0);
							RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
									lastInsertRowId, accountId);
						} else {
							ContentValues values = CloudFileValues.createCloudFileValues(lastInsertRowId,
									callFileRemote.getId(), callFileRemote.getTitle(), infoId, infoName,
									recordFolder.getId(), 1, accountId, 0, 0,
									dateTimeFormat.format(Calendar.getInstance().getTime()), 0);
							RecordCloudRepository.insert(getApplicationContext(), values);
						}
					} finally {
						if (cloudCursor != null)
							cloudCursor.close();
					}
				}
			}
			// Запоминаем то, что файл обработан
			markProcessed(callFileRemote.getTitle());
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	private void syncCallRecords(int typeSync, boolean syncOnlyFavorite, boolean syncOnlySync) {
		try {
			// Resolves the call, incoming and outgoing folders in that order and caches each id.
			// Any failure ends the pass before rows are touched, because later folders and
			// syncCallRecord depend on these ids.
			com.google.api.services.drive.model.File callFolder = getOrCreateFolder(
					settings.getGdFolderCallRecordsIdValue(), CallRecordsLabel.getFolderName(), appFolderId, true);
			if (callFolder == null)
				return;
			callFolderId = callFolder.getId();
			settings.setGdFolderCallRecordsId(callFolderId);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
			return;
		}
		com.google.api.services.drive.model.File incomingFolder;
		try {
			incomingFolder = getOrCreateFolder(settings.getGdFolderIncomingIdValue(),
					CallRecordsLabel.Incoming.getFolderName(), callFolderId, true);
			if (incomingFolder == null)
				return;
			incomingFolderId = incomingFolder.getId();
			settings.setGdFolderIncomingId(incomingFolderId);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
			return;
		}
		com.google.api.services.drive.model.File outgoingFolder;
		try {
			outgoingFolder = getOrCreateFolder(settings.getGdFolderOutgoingIdValue(),
					CallRecordsLabel.Outgoing.getFolderName(), callFolderId, true);
			if (outgoingFolder == null)
				return;
			outgoingFolderId = outgoingFolder.getId();
			settings.setGdFolderOutgoingId(outgoingFolderId);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
			return;
		}

		// При полной синхронизации перепроверяем папки записей в облаке
		if (typeSync == TYPE_SYNC_FULL) {
			// A full sync walks incoming date folders and then outgoing ones. Records found only
			// in Drive are added with call type 1 or 2 and the matching local folder, without
			// downloading audio.
			String incomingPath = settings.getCallIncomingFolder();
			String outgoingPath = settings.getCallOutgoingFolder();
			try {
				Drive.Children.List request = drive.children().list(incomingFolder.getId());
				do {
					try {
						ChildList children = request.execute();
						for (ChildReference child : children.getItems()) {
							if (cancelled || authError || networkFailed)
								break;
							com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
							if (!cur.getLabels().getTrashed()) {
								syncCallDateFolder(cur, 1, incomingPath, true);
							}
						}
						request.setPageToken(children.getNextPageToken());
					} catch (HttpResponseException e) {
						e.printStackTrace();
						log.c("", e);
						handleAuthError(e);
					} catch (IOException e) {
						networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
						System.out.println("An error occurred: " + e);
						log.c("", e);
						request.setPageToken(null);
					}
				} while (request.getPageToken() != null && request.getPageToken().length() > 0);
			} catch (HttpResponseException e) {
				e.printStackTrace();
				log.c("", e);
				handleAuthError(e);
			} catch (IOException e) {
				networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
				e.printStackTrace();
				log.c("", e);
			}

			try {
				Drive.Children.List request = drive.children().list(outgoingFolder.getId());
				do {
					try {
						ChildList children = request.execute();
						for (ChildReference child : children.getItems()) {
							if (cancelled || authError || networkFailed)
								break;
							com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
							if (!cur.getLabels().getTrashed()) {
								syncCallDateFolder(cur, 2, outgoingPath, true);
							}
						}
						request.setPageToken(children.getNextPageToken());
					} catch (HttpResponseException e) {
						e.printStackTrace();
						handleAuthError(e);
					} catch (IOException e) {
						networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
						System.out.println("An error occurred: " + e);
						log.c("", e);
						request.setPageToken(null);
					}
				} while (request.getPageToken() != null && request.getPageToken().length() > 0);
			} catch (HttpResponseException e) {
				e.printStackTrace();
				log.c("", e);
				handleAuthError(e);
			} catch (IOException e) {
				networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
				e.printStackTrace();
				log.c("", e);
			}
		}

		// During the walk totalFiles is 0, so the notification shows only folder names. Counting
		// starts here for the database rows.
		totalFiles = 0;
		processedFiles = 0;

		Cursor cursor = null;
		try {
			// Сбросим статус записей, оставшихся в обработке
			String selection = String.format("%s = %s", "SyncStatus", 3);
			ContentValues values = new ContentValues();
			ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
			// The reset has no account filter, so rows of any account still at status 3 after an
			// interrupted run return to 0 before the query.
			RecordCloudRepository.updateWhere(getApplicationContext(), values, selection, null);
			// A full sync orders rows by FileLocationReal; auto and forced syncs order them by
			// CaseDateModified, oldest first.
			String sortOrder = typeSync == TYPE_SYNC_FULL ? "FileLocationReal asc" : "CaseDateModified asc";
			cursor = RecordCloudRepository.queryFiltered(getApplicationContext(),
					buildCallSelection(typeSync, syncOnlySync, syncOnlyFavorite), sortOrder);
			if (cursor != null) {
				totalFiles += cursor.getCount();
				log.h(String.format("Количество файлов для синхронизации: %s", totalFiles));
				// Stops as soon as cancellation, an auth error or a lost network is flagged; the
				// row in progress is finished first.
				while (cursor.moveToNext() && !cancelled && !authError && !networkFailed) {
					// processedFiles counts every row reached, including those skipped just below,
					// so the percentage can reach 100.
					processedFiles++;
					currentFileName = CallRecordValues.getNameFile(cursor);
					// Пропускаем уже обработанные файлы
					if (processedTitles.contains(CallRecordValues.getNameFile(cursor))) {
						continue;
					}
					// Запомним действия, чтобы вернуть их при ошибке синхронизации
					int curActionSync = CursorReader.readInt(cursor, "ActionSync");
					int curForcedSync = CursorReader.readInt(cursor, "ForcedSync");
					// Запись находится на стадии обработки
					values = new ContentValues();
					ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 3);
					ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 0);
					ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", 0);
					// The row is marked in progress and its action and forced flags are cleared
					// before any work. If the process dies, the row stays at status 3, which the
					// reset above clears on the next run; after a caught failure the saved values
					// are written back instead.
					RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
							CallRecordValues.getId(cursor), accountId);
					broadcastCallRecordsChanged();
					int actionSync = CursorReader.readInt(cursor, "ActionSync");
					// Actions 0, 1 and 3 go through syncCallRecord, and action 2 trashes the Drive
					// copy. Any other value only receives the in-progress marking above, which
					// stays until the next run's reset.
					if (actionSync == 0 || actionSync == 1 || actionSync == 3) {
						try {
							log.h(String.format("Начали синхронизацию файла."));
							syncCallRecord(cursor, true);
							log.h(String.format("Закончили синхронизацию файла."));
						} catch (HttpResponseException e) {
							e.printStackTrace();
							log.c("", e);
							// After a failure the row goes back to status 0 with its original
							// action and forced flags, so the next run picks it up again.
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
									CallRecordValues.getId(cursor), accountId);
							handleAuthError(e);
						} catch (Exception e) {
							// Every other exception, runtime ones included, is handled the same
							// way. It also sets networkFailed when there is no connection, which
							// ends the loop.
							networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
									CallRecordValues.getId(cursor), accountId);
						}
					} else if (actionSync == 2) {
						log.h(String.format("Начали удаления файла."));
						try {
							// Удаляем папку записи из облака
							String cloudFolderId = CursorReader.readString(cursor, "IdCloudFolderParentFile");
							// Rows without a stored folder id skip the Drive call and go straight
							// to the local outcome.
							if (!TextUtils.isEmpty(cloudFolderId)) {
								try {
									com.google.api.services.drive.model.File file = trashFile(cloudFolderId);
									log.h(String.format("Удалили файл", file.getTitle()));
								} catch (GoogleJsonResponseException e) {
									// A 404 with reason notFound means the folder is already gone
									// and counts as success; any other error is rethrown to the
									// catch blocks below.
									if (e.getStatusCode() != 404
											|| !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
										throw e;
									}
								}
							}
							// FileLocationReal decides the local outcome. 0 only clears the
							// status. 1 (Drive only) deletes the row unless the file has since
							// appeared locally, in which case the location becomes 0. 2 (both)
							// becomes 0 and keeps the local file.
							int locationReal = CursorReader.readInt(cursor, "FileLocationReal");
							if (locationReal == 0) {
								values = new ContentValues();
								ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
								RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
										CallRecordValues.getId(cursor), accountId);
							} else if (locationReal == 1) {
								if (!new File(CallRecordValues.getPathFile(cursor)).exists()) {
									CallRecordRepository.deleteById(getApplicationContext(),
											CallRecordValues.getId(cursor));
								} else {
									values = new ContentValues();
									ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
									ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
									RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
											CallRecordValues.getId(cursor), accountId);
								}
							} else if (locationReal == 2) {
								values = new ContentValues();
								ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
								ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
								RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
										CallRecordValues.getId(cursor), accountId);
							}
						} catch (HttpResponseException e) {
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
									CallRecordValues.getId(cursor), accountId);
							handleAuthError(e);
						} catch (Exception e) {
							networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudRepository.updateByRecordAndCloud(getApplicationContext(), values,
									CallRecordValues.getId(cursor), accountId);
						}
					}
					broadcastCallRecordsChanged();
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	private void syncSettings(boolean importFromCloud) {
		com.google.api.services.drive.model.File settingsFolder;
		try {
			// Finds or creates the settings folder under the app folder. Then it either imports
			// this device's settings file or uploads the current settings, creating the file or
			// replacing its content.
			settingsFolder = getOrCreateFolder(settings.getGdFolderSettingsIdValue(), SettingsLabel.getFolderName(),
					appFolderId, true);
			if (settingsFolder == null)
				return;
			settingsFolderId = settingsFolder.getId();
			settings.setGdFolderSettingsId(settingsFolderId);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
			return;
		}
		// The change flag is cleared before the upload and set again in every catch, so a failed
		// upload is retried later.
		// Each device has its own settings file named after manufacturer and model. Import reads
		// the one for this device.
		String fileName = "Settings_" + Build.MANUFACTURER + "_" + Build.MODEL + ".xml";
		currentFileName = fileName;
		File settingsFile = null;
		try {
			// Checked once before any transfer, because the settings pass handles a single file.
			if (cancelled || authError || networkFailed)
				return;
			settings.setChangeSettings(false);
			// Looked up by the cached id and then by this device's file name anywhere in the
			// account, not only in the settings folder.
			com.google.api.services.drive.model.File settingFile =
					findCloudFile(settings.getGdSettingsFileIdValue(), fileName, "");
			// При импорте загружаем настройки из облака
			if (importFromCloud && settingFile != null) {
				// An import returns at once, so nothing is uploaded in the same run. When an
				// import was requested but no Drive file exists, the local settings are uploaded
				// instead.
				importSettings(openDownload(settingFile));
				return;
			}
			settingsFile = new File(settings.getTempFolder(), fileName);
			if (settingsFile.exists()) {
				settingsFile.delete();
			}
			writeSettingsFile(settingsFile);
			if (settingFile == null) {
				com.google.api.services.drive.model.File uploaded =
						uploadFile(settingsFile, "text/xml", new String[] {settingsFolder.getId()});
				// Caches the new file id so the next run finds the file by id.
				settings.setGdSettingsFileId(uploaded.getId());
			} else {
				updateFile(settingFile, settingsFile);
			}
		} catch (HttpResponseException e) {
			settings.setChangeSettings(true);
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
		} catch (IOException e) {
			settings.setChangeSettings(true);
			e.printStackTrace();
			log.c("", e);
		} catch (XmlPullParserException e) {
			settings.setChangeSettings(true);
			e.printStackTrace();
			log.c("", e);
		} finally {
			// The temp file is deleted on every path; it is null only when the method returned
			// before creating it.
			if (settingsFile != null) {
				settingsFile.delete();
			}
		}
	}

	// Сравнивает локальный аудиофайл записи диктофона с облачным и обновляет более старый
	private File syncVoiceAudioFile(Cursor cursor, File localFile,
			com.google.api.services.drive.model.File remoteFile,
			com.google.api.services.drive.model.File remoteFolder) throws IOException, ParseException {
		// Applies the same rules as syncCallAudioFile, including the ActionSync 3 override. A
		// downloaded file rebuilds the row through DictaphoneMapper and updates the dictaphone
		// repository.
		Date localModified;
		try {
			localModified = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
		} catch (ParseException e) {
			e.printStackTrace();
			log.c("", e);
			localModified = null;
		}
		Date remoteModified = new Date(remoteFile.getModifiedDate().getValue());
		if (CursorReader.readInt(cursor, "ActionSync") != 3 && localModified != null
				&& !localModified.before(remoteModified)) {
			if (localModified.after(remoteModified)) {
				boolean renamed = false;
				if (!remoteFile.getTitle().equals(localFile.getName())) {
					remoteFile.setTitle(localFile.getName());
					remoteFolder.setTitle(localFile.getName());
					updateFileMetadata(remoteFolder);
					renamed = true;
				}
				if (localFile.exists() && isChecksumDifferent(remoteFile, localFile)) {
					updateFile(remoteFile, localFile);
				} else if (renamed) {
					updateFile(remoteFile, null);
				}
			}
		} else {
			ContentValues values = new ContentValues();
			if (!remoteFile.getTitle().equals(localFile.getName())) {
				File renamedFile = new File(localFile.getParent(), checkedFileName(remoteFile.getTitle()));
				if (localFile.renameTo(renamedFile)) {
					ContentValuesHelper.putTrimmedString(values, "NameFile", renamedFile.getName());
					ContentValuesHelper.putTrimmedString(values, "PathFile", renamedFile.getPath());
					localFile = renamedFile;
				}
			}
			if (isChecksumDifferent(remoteFile, localFile)) {
				File tempFile = new File(settings.getTempFolder() + checkedFileName(remoteFile.getTitle()));
				try {
					if (tempFile.exists()) {
						tempFile.delete();
					}
					tempFile.createNewFile();
					downloadFile(remoteFile, tempFile);
					if (!isChecksumDifferent(remoteFile, tempFile)) {
						File backupFile = new File(localFile.getParent(), localFile.getName() + ".old");
						localFile.renameTo(backupFile);
						if (tempFile.renameTo(localFile)) {
							backupFile.delete();
							values = DictaphoneMapper.createRecordValuesFromFile(getApplicationContext(),
									localFile.getPath(), Boolean.TRUE, -1, null, -1, -1);
						} else {
							backupFile.renameTo(localFile);
						}
					}
				} finally {
					if (tempFile.exists()) {
						tempFile.delete();
					}
				}
			}
			if (values.size() > 0) {
				VoiceRecordRepository.updateById(getApplicationContext(), values, DictaphoneMapper.getId(cursor));
			}
		}
		return localFile;
	}

	// Сравнивает локальный файл данных записи диктофона с облачным
	private void syncVoiceDataFile(Cursor cursor, File localDataFile,
			com.google.api.services.drive.model.File remoteDataFile,
			com.google.api.services.drive.model.File remoteFolder) throws IOException {
		// Applies the same rules as syncCallDataFile to dictaphone rows and their time marks: when
		// the row is newer the XML is pushed, when Drive is newer favorite, comment and marks are
		// merged in.
		Date localModified;
		try {
			localModified = dateTimeFormat.parse(CursorReader.readString(cursor, "CaseDateModified"));
		} catch (ParseException e) {
			e.printStackTrace();
			log.c("", e);
			localModified = null;
		}
		Date remoteModified = new Date(remoteDataFile.getModifiedDate().getValue());
		if (localModified != null && !localModified.before(remoteModified)) {
			if (localModified.after(remoteModified)) {
				boolean renamed = false;
				if (!remoteDataFile.getTitle().equals(localDataFile.getName())) {
					remoteDataFile.setTitle(localDataFile.getName());
					renamed = true;
				}
				if (isChecksumDifferent(remoteDataFile, localDataFile)) {
					updateFile(remoteDataFile, localDataFile);
				} else if (renamed) {
					updateFile(remoteDataFile, null);
				}
			}
		} else {
			VoiceRecordXml dataFileXml = new VoiceRecordXml();
			try {
				dataFileXml.parse(openDownload(remoteDataFile));
			} catch (IOException e) {
				e.printStackTrace();
				log.c("", e);
				return;
			} catch (XmlPullParserException e) {
				e.printStackTrace();
				log.c("", e);
				return;
			}
			// The row is updated only when the cloud data file was read successfully.
			int favorite = dataFileXml.isFavorite() ? 1 : 0;
			String comment = dataFileXml.getComment();
			int recordId = VoiceMarkValues.getId(cursor);
			VoiceRecordRepository.updateById(getApplicationContext(), DictaphoneMapper.createVoiceRecordValues(null,
					null, -1L, null, -1, null, favorite, comment, -1, -1), recordId);
			int countMarks = dataFileXml.getMarks().size();
			for (int i = 0; i < countMarks; i++) {
				VoiceRecordXml.Mark mark = dataFileXml.getMarks().get(i);
				Cursor cursorTimeMark = null;
				try {
					cursorTimeMark = VoiceTimeMarkRepository.queryAtTime(getApplicationContext(), recordId, mark.time);
					if (cursorTimeMark != null && cursorTimeMark.moveToFirst()) {
						ContentValues values = VoiceMarkValues.createCommentWithTimeValues(-1, mark.time,
								mark.comment);
						VoiceTimeMarkRepository.updateById(getApplicationContext(), values,
								VoiceMarkValues.getId(cursorTimeMark));
					} else {
						ContentValues values = VoiceMarkValues.createCommentWithTimeValues(recordId, mark.time,
								mark.comment);
						VoiceTimeMarkRepository.insert(getApplicationContext(), values);
					}
				} finally {
					if (cursorTimeMark != null)
						cursorTimeMark.close();
				}
			}
		}
	}

	// Синхронизирует запись диктофона из БД с облаком
	private void syncVoiceRecord(Cursor cursor, boolean resetAction) throws ParseException, IOException {
		// Mirrors syncCallRecord for dictaphone rows. There is no incoming or outgoing split, and
		// the date folder comes from the row's case date rather than the file name.
		File voiceFile = new File(DictaphoneMapper.getPathFile(cursor));
		String fileName = nw.b_2.b(voiceFile.getName());
		// The case date is parsed with RecordDateFormat.PATTERN in the default time zone. A value
		// that does not match throws ParseException, which syncVoiceRecords catches for this row
		// alone.
		Date caseDate = new SimpleDateFormat(RecordDateFormat.PATTERN).parse(DictaphoneMapper.getCaseDate(cursor));
		com.google.api.services.drive.model.File dateFolder =
				getOrCreateFolder("", dateFormat.format(caseDate), voiceFolderId, true);
		com.google.api.services.drive.model.File recordFolder = getOrCreateFileInFolder(fileName,
				CursorReader.readString(cursor, "IdCloudFolderParentFile"), "", dateFolder.getId());
		com.google.api.services.drive.model.File voiceAudioFile = findCloudFile(
				CursorReader.readString(cursor, "IdCloudFile"), CursorReader.readString(cursor, "FileNameCloud"),
				voiceFile.getName());
		if (voiceAudioFile == null) {
			if (voiceFile.exists()) {
				voiceAudioFile = uploadFile(voiceFile, "audio/*", new String[] {recordFolder.getId()});
			}
		} else {
			voiceFile = syncVoiceAudioFile(cursor, voiceFile, voiceAudioFile, recordFolder);
		}

		File xmlInFile = null;
		com.google.api.services.drive.model.File voiceDataFile;
		if (voiceAudioFile != null) {
			try {
				xmlInFile = new File(settings.getTempFolder(), fileName + ".xml");
				if (xmlInFile.exists()) {
					xmlInFile.delete();
				}
				writeVoiceXml(cursor, xmlInFile);
				voiceDataFile = findCloudFile(CursorReader.readString(cursor, "IdCloudFileInfo"),
						CursorReader.readString(cursor, "FileNameInfoCloud"), xmlInFile.getName());
				if (voiceDataFile == null) {
					voiceDataFile = uploadFile(xmlInFile, "text/xml", new String[] {recordFolder.getId()});
					log.h("Выгрузили новый файл:" + voiceDataFile.getTitle());
				} else {
					syncVoiceDataFile(cursor, xmlInFile, voiceDataFile, recordFolder);
					log.h("Синхронизировали файл:" + voiceDataFile.getTitle());
				}
			} finally {
				if (xmlInFile != null && xmlInFile.exists()) {
					xmlInFile.delete();
				}
			}
		} else {
			voiceDataFile = null;
		}

		String resultAudioFileId;
		String resultAudioFileName;
		if (voiceAudioFile != null) {
			resultAudioFileId = voiceAudioFile.getId();
			resultAudioFileName = voiceAudioFile.getTitle();
		} else {
			resultAudioFileId = null;
			resultAudioFileName = null;
		}
		String resultDataFileId;
		String resultDataFileName;
		if (voiceDataFile != null) {
			resultDataFileId = voiceDataFile.getId();
			resultDataFileName = voiceDataFile.getTitle();
		} else {
			resultDataFileId = null;
			resultDataFileName = null;
		}
		// Same location rule as syncCallRecord: 2 for a local file plus both Drive files, 1 for
		// Drive only, 0 otherwise.
		int locationReal = voiceFile.exists() && voiceAudioFile != null && voiceDataFile != null ? 2
				: voiceFile.exists() || voiceAudioFile == null || voiceDataFile == null ? 0 : 1;
		ContentValues values = VoiceCloudValues.createCloudFileValues(-1, resultAudioFileId, resultAudioFileName,
				resultDataFileId, resultDataFileName, recordFolder.getId(), locationReal, -1, resetAction ? 0 : -1, -1,
				dateTimeFormat.format(Calendar.getInstance().getTime()), -1);
		long updateInfo = RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
				DictaphoneMapper.getId(cursor), accountId);
		log.h("Синхронизировали запись: " + voiceFile.getName());
		log.h("Количество обновленных статусов: " + updateInfo);

		// Добавим название файла в список обработанных
		markProcessed(voiceFile.getName());
	}

	// Синхронизирует запись диктофона, найденную в облаке, с БД
	private void syncVoiceRecordFromCloud(com.google.api.services.drive.model.File recordFolder,
			com.google.api.services.drive.model.File voiceFileRemote,
			com.google.api.services.drive.model.File voiceFileInfoRemote, String pathFile, boolean skipDownload)
			throws FileNotFoundException, IOException, ParseException {
		// Mirrors syncCallRecordFromCloud for dictaphone records found during the full walk; the
		// row is matched by NameFile in the dictaphone cloud-link repository.
		com.google.api.services.drive.model.File dataFile = voiceFileInfoRemote;
		Cursor cursor = null;
		try {
			cursor = RecordCloudLinkRepository.queryFiltered(getApplicationContext(),
					"NameFile = " + DatabaseUtils.sqlEscapeString(String.valueOf(voiceFileRemote.getTitle())), null);
			if (cursor != null && cursor.moveToFirst()) {
				// Запись уже есть в БД
				int voiceId = DictaphoneMapper.getId(cursor);
				cursor.moveToFirst();
				File voiceFile = new File(DictaphoneMapper.getPathFile(cursor));
				String fileName = nw.b_2.b(voiceFile.getName());
				File voiceFileInfo = null;
				try {
					voiceFileInfo = new File(settings.getTempFolder(), fileName + ".xml");
					if (voiceFileInfo.exists()) {
						voiceFileInfo.delete();
					}
					writeVoiceXml(cursor, voiceFileInfo);
					if (voiceFileInfoRemote == null) {
						dataFile = uploadFile(voiceFileInfo, "text/xml", new String[] {recordFolder.getId()});
					} else {
						syncVoiceDataFile(cursor, voiceFileInfo, voiceFileInfoRemote, recordFolder);
					}
				} finally {
					if (voiceFileInfo != null && voiceFileInfo.exists()) {
						voiceFileInfo.delete();
					}
				}
				int fileLocation = syncVoiceAudioFile(cursor, voiceFile, voiceFileRemote, recordFolder).exists() ? 2 : 1;
				ContentValues values = VoiceCloudValues.createCloudFileValues(voiceId, voiceFileRemote.getId(),
						voiceFileRemote.getTitle(), dataFile.getId(), dataFile.getTitle(), recordFolder.getId(),
						fileLocation, accountId, 0, 0, dateTimeFormat.format(Calendar.getInstance().getTime()), 0);
				RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values, voiceId, accountId);
			} else {
				// Записи нет в БД - создаём её по данным из облака
				VoiceRecordXml xmlData;
				if (voiceFileInfoRemote != null) {
					xmlData = new VoiceRecordXml();
					try {
						xmlData.parse(openDownload(voiceFileInfoRemote));
					} catch (IOException e) {
						e.printStackTrace();
						log.c("", e);
					} catch (XmlPullParserException e) {
						e.printStackTrace();
						log.c("", e);
					}
				} else {
					xmlData = null;
				}
				int lastInsertRowId = -1;
				int duration;
				int favorite;
				String comment;
				if (xmlData != null) {
					favorite = xmlData.isFavorite() ? 1 : 0;
					comment = xmlData.getComment();
					duration = xmlData.getDuration();
				} else {
					comment = null;
					duration = 0;
					favorite = -1;
				}
				// checkedFileName keeps the downloaded file directly inside pathFile.
				File voiceFile = new File(pathFile, checkedFileName(voiceFileRemote.getTitle()));
				if (!skipDownload) {
					downloadFile(voiceFileRemote, voiceFile);
				}
				try {
					ContentValues values = DictaphoneMapper.createRecordValuesFromFile(getApplicationContext(),
							voiceFile.getPath(), Boolean.TRUE, favorite, comment, 0, 0);
					// Размер и длительность берём из облака, если файла нет локально
					if (!voiceFile.exists()) {
						ContentValuesHelper.putNonNegativeLong(values, "FileSize", voiceFileRemote.getFileSize());
						ContentValuesHelper.putNonNegativeInt(values, "DurationRec", duration);
					}
					Uri uri = VoiceRecordRepository.insert(getApplicationContext(), values);
					if (uri != null) {
						lastInsertRowId = Integer.parseInt(uri.getLastPathSegment());
					}
				} catch (ParseException e) {
					e.printStackTrace();
					log.c("", e);
				}
				if (lastInsertRowId > 0 && xmlData != null) {
					int countMarks = xmlData.getMarks().size();
					for (int i = 0; i < countMarks; i++) {
						VoiceRecordXml.Mark mark = xmlData.getMarks().get(i);
						ContentValues values = VoiceMarkValues.createCommentWithTimeValues(lastInsertRowId, mark.time,
								mark.comment);
						VoiceTimeMarkRepository.insert(getApplicationContext(), values);
					}
				}
				if (lastInsertRowId > 0) {
					String infoId = voiceFileInfoRemote != null ? voiceFileInfoRemote.getId() : null;
					String infoName = voiceFileInfoRemote != null ? voiceFileInfoRemote.getTitle() : null;
					Cursor cloudCursor = null;
					try {
						cloudCursor = RecordCloudLinkRepository.queryByRecordAndCloud(getApplicationContext(),
								lastInsertRowId, accountId);
						int fileLocation = voiceFile.exists() ? 2 : 1;
						if (cloudCursor != null && cloudCursor.moveToFirst()) {
							ContentValues values = VoiceCloudValues.createCloudFileValues(-1, voiceFileRemote.getId(),
									voiceFileRemote.getTitle(), infoId, infoName, recordFolder.getId(), fileLocation,
									-1, 0, 0, dateTimeFormat.format(Calendar.getInstance().getTime()), 0);
							RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
									lastInsertRowId, accountId);
						} else {
							ContentValues values = VoiceCloudValues.createCloudFileValues(lastInsertRowId,
									voiceFileRemote.getId(), voiceFileRemote.getTitle(), infoId, infoName,
									recordFolder.getId(), 1, accountId, 0, 0,
									dateTimeFormat.format(Calendar.getInstance().getTime()), 0);
							RecordCloudLinkRepository.insert(getApplicationContext(), values);
						}
					} finally {
						if (cloudCursor != null)
							cloudCursor.close();
					}
				}
			}
			// Запоминаем то, что файл обработан
			markProcessed(voiceFileRemote.getTitle());
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	private void syncVoiceRecords(int typeSync, boolean syncOnlyFavorite, boolean syncOnlySync) {
		com.google.api.services.drive.model.File voiceFolder;
		try {
			// Only the dictaphone folder is needed. Its date folders are direct children, which a
			// full sync walks before the database rows.
			voiceFolder = getOrCreateFolder(settings.getGdFolderVoiceRecordsIdValue(),
					VoiceRecordsLabel.getFolderName(), appFolderId, true);
			if (voiceFolder == null)
				return;
			voiceFolderId = voiceFolder.getId();
			settings.setGdFolderVoiceRecordsId(voiceFolderId);
		} catch (HttpResponseException e) {
			e.printStackTrace();
			log.c("", e);
			handleAuthError(e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
			return;
		}

		// При полной синхронизации перепроверяем папку диктофона в облаке
		if (typeSync == TYPE_SYNC_FULL) {
			String voicePath = settings.getDictaphoneFolder();
			try {
				Drive.Children.List request = drive.children().list(voiceFolder.getId());
				do {
					try {
						ChildList children = request.execute();
						for (ChildReference child : children.getItems()) {
							if (cancelled || authError || networkFailed)
								break;
							com.google.api.services.drive.model.File cur = drive.files().get(child.getId()).execute();
							if (!cur.getLabels().getTrashed()) {
								syncVoiceDateFolder(cur, voicePath, true);
							}
						}
						request.setPageToken(children.getNextPageToken());
					} catch (HttpResponseException e) {
						e.printStackTrace();
						log.c("", e);
						handleAuthError(e);
					} catch (IOException e) {
						networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
						System.out.println("An error occurred: " + e);
						log.c("", e);
						request.setPageToken(null);
					}
				} while (request.getPageToken() != null && request.getPageToken().length() > 0);
			} catch (HttpResponseException e) {
				e.printStackTrace();
				log.c("", e);
				handleAuthError(e);
			} catch (IOException e) {
				networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
				e.printStackTrace();
				log.c("", e);
			}
		}

		totalFiles = 0;
		processedFiles = 0;

		Cursor cursor = null;
		try {
			// Сбросим статус записей, оставшихся в обработке
			String selection = String.format("%s = %s", "SyncStatus", 3);
			ContentValues values = new ContentValues();
			ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
			// Resets status 3 rows in the dictaphone link table, as the call pass does in its own
			// table.
			RecordCloudLinkRepository.updateWhere(getApplicationContext(), values, selection, null);
			String sortOrder = typeSync == TYPE_SYNC_FULL ? "FileLocationReal asc" : "CaseDateModified asc";
			cursor = RecordCloudLinkRepository.queryFiltered(getApplicationContext(),
					buildVoiceSelection(typeSync, syncOnlySync, syncOnlyFavorite), sortOrder);
			if (cursor != null) {
				totalFiles += cursor.getCount();
				// Follows the same loop rules as the call pass: stop flags checked per row,
				// progress counted before the skip, status 3 set before the work and saved flags
				// restored on failure.
				while (cursor.moveToNext() && !cancelled && !authError && !networkFailed) {
					processedFiles++;
					currentFileName = DictaphoneMapper.getNameFile(cursor);
					// Пропускаем уже обработанные файлы
					if (processedTitles.contains(DictaphoneMapper.getNameFile(cursor))) {
						continue;
					}
					// Запомним действия, чтобы вернуть их при ошибке синхронизации
					int curActionSync = CursorReader.readInt(cursor, "ActionSync");
					int curForcedSync = CursorReader.readInt(cursor, "ForcedSync");
					// Запись находится на стадии обработки
					values = new ContentValues();
					ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 3);
					ContentValuesHelper.putNonNegativeInt(values, "ActionSync", 0);
					ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", 0);
					RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
							DictaphoneMapper.getId(cursor), accountId);
					broadcastVoiceRecordsChanged();
					int actionSync = CursorReader.readInt(cursor, "ActionSync");
					if (actionSync == 0 || actionSync == 1 || actionSync == 3) {
						try {
							syncVoiceRecord(cursor, true);
						} catch (HttpResponseException e) {
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
									DictaphoneMapper.getId(cursor), accountId);
							handleAuthError(e);
						} catch (Exception e) {
							networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
									DictaphoneMapper.getId(cursor), accountId);
						}
					} else if (actionSync == 2) {
						try {
							// Удаляем папку записи из облака
							String cloudFolderId = CursorReader.readString(cursor, "IdCloudFolderParentFile");
							if (!TextUtils.isEmpty(cloudFolderId)) {
								try {
									trashFile(cloudFolderId);
								} catch (GoogleJsonResponseException e) {
									if (e.getStatusCode() != 404
											|| !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
										throw e;
									}
								}
							}
							// Same outcome by FileLocationReal as in the call pass, using the
							// dictaphone repositories.
							int locationReal = CursorReader.readInt(cursor, "FileLocationReal");
							if (locationReal == 0) {
								values = new ContentValues();
								ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
								RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
										DictaphoneMapper.getId(cursor), accountId);
							} else if (locationReal == 1) {
								if (!new File(DictaphoneMapper.getPathFile(cursor)).exists()) {
									VoiceRecordRepository.deleteById(getApplicationContext(),
											DictaphoneMapper.getId(cursor));
								} else {
									values = new ContentValues();
									ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
									ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
									RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
											DictaphoneMapper.getId(cursor), accountId);
								}
							} else if (locationReal == 2) {
								values = new ContentValues();
								ContentValuesHelper.putNonNegativeInt(values, "FileLocationReal", 0);
								ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
								RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
										DictaphoneMapper.getId(cursor), accountId);
							}
						} catch (HttpResponseException e) {
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
									DictaphoneMapper.getId(cursor), accountId);
							handleAuthError(e);
						} catch (Exception e) {
							networkFailed = !CallRecordingUtils.isNetworkConnected(getApplicationContext());
							e.printStackTrace();
							log.c("", e);
							values = new ContentValues();
							ContentValuesHelper.putNonNegativeInt(values, "SyncStatus", 0);
							ContentValuesHelper.putNonNegativeInt(values, "ActionSync", curActionSync);
							ContentValuesHelper.putNonNegativeInt(values, "ForcedSync", curForcedSync);
							RecordCloudLinkRepository.updateByRecordAndCloud(getApplicationContext(), values,
									DictaphoneMapper.getId(cursor), accountId);
						}
					}
					broadcastVoiceRecordsChanged();
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	// Грузит идентификатор корневой папки - используется при авторизации для проверки доступа
	private boolean fetchRootFolder() {
		// A cheap authenticated call whose success shows the token works. Any IOException, HTTP
		// errors included, is reported as failure without setting authError.
		try {
			rootFolderId = drive.about().get().execute().getRootFolderId();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			log.c("", e);
			return false;
		}
	}

	// Помещает файл в корзину
	private com.google.api.services.drive.model.File trashFile(String fileId) throws IOException {
		// Moves the item to the trash rather than deleting it permanently.
		return drive.files().trash(fileId).execute();
	}

	// Загрузка нового содержимого к файлу
	private com.google.api.services.drive.model.File updateFile(com.google.api.services.drive.model.File remoteFile,
			File uploadFile) throws FileNotFoundException, IOException {
		// A null uploadFile means a metadata-only update: no stream is opened, and
		// updateFileContent sends only the File object. Any opened stream is closed after the
		// request.
		InputStream is = null;
		try {
			if (uploadFile != null) {
				is = new BufferedInputStream(new FileInputStream(uploadFile));
			}
			return updateFileContent(remoteFile, is);
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}

	// Обновляет файл, а при наличии потока - и его содержимое
	private com.google.api.services.drive.model.File updateFileContent(
			com.google.api.services.drive.model.File remoteFile, InputStream uploadStream)
			throws FileNotFoundException, IOException {
		// The content keeps the Drive file's own mime type. The metadata object is sent too, so a
		// pending title change goes out in the same request.
		InputStreamContent mediaContent;
		if (uploadStream != null) {
			mediaContent = new InputStreamContent(remoteFile.getMimeType(), uploadStream);
		} else {
			mediaContent = null;
		}
		return mediaContent != null
				? drive.files().update(remoteFile.getId(), remoteFile, mediaContent).execute()
				: drive.files().update(remoteFile.getId(), remoteFile).execute();
	}

	// Выполняет обновление метаданных
	private com.google.api.services.drive.model.File updateFileMetadata(
			com.google.api.services.drive.model.File remoteFile) throws FileNotFoundException, IOException {
		// Sends the whole File object as the update body; used to push title changes.
		return drive.files().update(remoteFile.getId(), remoteFile).execute();
	}

	// Находит папку записи, создает её или переименовывает при несовпадении названия
	private com.google.api.services.drive.model.File getOrCreateFileInFolder(String fileName, String fileId,
			String folderName, String parentFolderId) throws FileNotFoundException, IOException {
		// Returns the found folder unchanged when its title already matches, otherwise renames it
		// and returns the updated copy. When nothing is found, creation goes through
		// getOrCreateFolder, which searches for fileName under parentFolderId once more before
		// inserting.
		com.google.api.services.drive.model.File remoteFile = findOrGetFile(fileId, folderName, parentFolderId);
		if (remoteFile == null) {
			return getOrCreateFolder("", fileName, parentFolderId, true);
		}
		if (fileName.equals(remoteFile.getTitle())) {
			return remoteFile;
		}
		remoteFile.setTitle(fileName);
		return updateFileMetadata(remoteFile);
	}

	private void writeCallXml(Cursor cursor, File xmlInFile) throws IOException {
		// Builds the data file from the row: favorite is true only for value 1, followed by the
		// duration, the comment and every time mark of the record in query order.
		CallRecordXml xmlData = new CallRecordXml();
		xmlData.setFavorite(CallRecordValues.getFavorite(cursor) == 1);
		xmlData.setDuration(CallRecordValues.getDurationRec(cursor));
		xmlData.setComment(CallRecordValues.getComment(cursor));
		Cursor cursorTimeMark = null;
		try {
			cursorTimeMark = CallTimeMarkRepository.queryByRecord(getApplicationContext(),
					CallRecordValues.getId(cursor));
			// Указываем метки
			while (cursorTimeMark.moveToNext()) {
				xmlData.addMark(new CallRecordXml.Mark(RecordCommentValues.getTime(cursorTimeMark),
						RecordCommentValues.getComment(cursorTimeMark)));
			}
		} finally {
			if (cursorTimeMark != null)
				cursorTimeMark.close();
		}
		xmlData.writeFile(xmlInFile);
	}

	private void writeVoiceXml(Cursor cursor, File xmlInFile) throws IOException {
		// Does what writeCallXml does, for dictaphone rows and their time marks.
		VoiceRecordXml xmlData = new VoiceRecordXml();
		xmlData.setFavorite(DictaphoneMapper.getFavorite(cursor) == 1);
		xmlData.setDuration(DictaphoneMapper.getDuration(cursor));
		xmlData.setComment(DictaphoneMapper.getComment(cursor));
		Cursor cursorTimeMark = null;
		try {
			cursorTimeMark = VoiceTimeMarkRepository.queryByRecord(getApplicationContext(),
					CallRecordValues.getId(cursor));
			// Указываем метки
			while (cursorTimeMark.moveToNext()) {
				xmlData.addMark(new VoiceRecordXml.Mark(VoiceMarkValues.getTime(cursorTimeMark),
						VoiceMarkValues.getComment(cursorTimeMark)));
			}
		} finally {
			if (cursorTimeMark != null)
				cursorTimeMark.close();
		}
		xmlData.writeFile(xmlInFile);
	}

	// Помечаем файл обработанным
	private boolean markProcessed(String title) {
		// Returns true only on the first insertion. The lookup scans the list linearly, and the
		// list lasts for one handleSyncIntent call.
		if (!processedTitles.contains(title)) {
			processedTitles.add(title);
			return true;
		}
		return false;
	}

	// Авторизация с помощью получения токена
	private boolean authorize(String accountEmail, String cachedToken) {
		// Makes up to two attempts. A cached token is used only on the first attempt and only when
		// it is not empty; handleSyncIntent passes an empty one, so each attempt obtains a token
		// for the Drive scope and stores it in the account row. A failed token request ends
		// authorisation at once, while a failed root-folder check moves on to the next attempt.
		for (int i = 0; i < 2; i++) {
			log.h(String.format("Попытка подключения №%s", i + 1));
			String token;
			if (!TextUtils.isEmpty(cachedToken) && i != 1) {
				log.h("Взяли старый токен");
				token = cachedToken;
			} else {
				try {
					// Получаем новый токен и сохраняем его в БД
					token = com.google.android.gms.auth.a_2.d(getApplicationContext(), accountEmail,
							"oauth2:https://www.googleapis.com/auth/drive");
					ContentValues values = new ContentValues();
					ContentValuesHelper.putTrimmedString(values, "Token", token);
					CloudStatusRepository.updateById(getApplicationContext(), values, accountId);
					log.h("Получили новый токен");
				} catch (IOException e) {
					e.printStackTrace();
					log.c("", e);
					return false;
				} catch (GoogleAuthException e) {
					e.printStackTrace();
					log.c("", e);
					return false;
				}
			}
			GoogleCredential credential = new GoogleCredential().setAccessToken(token);
			NetHttpTransport httpTransport = new NetHttpTransport();
			JacksonFactory jsonFactory = new JacksonFactory();
			// Each attempt replaces the previous Drive client with a new one.
			drive = new Drive.Builder(httpTransport, jsonFactory, credential).build();
			if (fetchRootFolder()) {
				driveReady = true;
				log.h("Прошли проверку на доступ к сервису");
				return true;
			}
		}
		return false;
	}

	// Открытие потока для скачивания
	private InputStream openDownload(com.google.api.services.drive.model.File remoteFile) throws IOException {
		// Returns null when the Drive file has no download URL, so such files yield no stream.
		if (remoteFile.getDownloadUrl() != null && remoteFile.getDownloadUrl().length() > 0) {
			return drive.files().get(remoteFile.getId()).executeMediaAsInputStream();
		}
		return null;
	}

	// Скачивание файла
	private void downloadFile(com.google.api.services.drive.model.File remoteFile, File downloadFile)
			throws IOException {
		// Does nothing when there is no download URL, leaving the target file as it was.
		if (remoteFile.getDownloadUrl() != null && remoteFile.getDownloadUrl().length() > 0) {
			Drive.Files.Get getRequest = drive.files().get(remoteFile.getId());
			MediaHttpDownloader downloader = getRequest.getMediaHttpDownloader();
			// Fetches in chunks of 256000 bytes; direct download retrieves the media in a single
			// request.
			downloader.setChunkSize(256000);
			downloader.setDirectDownloadEnabled(true);
			OutputStream outputStream = new FileOutputStream(downloadFile);
			try {
				// Published for streamCloser. The listener also closes it on its own progress
				// callbacks once cancelled.
				downloadStream = outputStream;
				downloader.setProgressListener(new DownloadProgressListener(outputStream));
				getRequest.executeMediaAndDownloadTo(outputStream);
			} finally {
				outputStream.flush();
				outputStream.close();
			}
		}
	}

	// Проверяет, отличается ли контрольная сумма локального файла от облачного
	private boolean isChecksumDifferent(com.google.api.services.drive.model.File remoteFile, File localFile) {
		// Compares the Drive md5Checksum with a string built from a digest of the local file. A
		// null or missing local file always counts as different; when reading fails, the local
		// value stays empty and is compared as it is.
		String localMd5 = "";
		if (localFile != null && localFile.exists()) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(localFile);
				localMd5 = new String(lw.a_2.a(mw.a_2.d(in)));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				log.c("", e);
			} catch (IOException e) {
				e.printStackTrace();
				log.c("", e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
						log.c("", e);
					}
				}
			}
			return !remoteFile.getMd5Checksum().equals(localMd5);
		}
		return true;
	}

	// Находит файл (не папку) по наименованию
	private com.google.api.services.drive.model.File findFileByTitle(String fileName) throws IOException {
		// Searches the whole account for a non-folder, non-trashed item with exactly this title.
		// Only the first page of results is read, and the first hit wins.
		return queryFirstFile(String.format("title = '%s' and mimeType != '%s' and trashed = false",
				escapeQueryValue(fileName), "application/vnd.google-apps.folder"));
	}

	// Находит файл в облаке по идентификатору, иначе по наименованию
	private com.google.api.services.drive.model.File findCloudFile(String storedFileId, String storedFileName,
			String fileName) throws IOException {
		// A stored id wins when the file exists and is not trashed. A trashed file or a 404
		// notFound falls through to the title searches; any other error is rethrown. Example: a
		// trashed stored file with an empty stored name leads to a search by the local name.
		if (!TextUtils.isEmpty(storedFileId)) {
			try {
				com.google.api.services.drive.model.File file = drive.files().get(storedFileId).execute();
				if (!file.getLabels().getTrashed()) {
					return file;
				}
			} catch (GoogleJsonResponseException e) {
				e.printStackTrace();
				log.c("", e);
				if (e.getStatusCode() != 404 || !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
					throw e;
				}
			}
		}
		if (!TextUtils.isEmpty(storedFileName)) {
			return findFileByTitle(storedFileName);
		}
		return findFileByTitle(fileName);
	}

	// Находит папку по наименованию в целом или с привязкой к родительской папке
	private com.google.api.services.drive.model.File findFolder(String folderName, String parentId)
			throws IOException {
		// With no parent, the search covers the whole account, so a folder of the same name
		// elsewhere can be returned.
		if (TextUtils.isEmpty(parentId)) {
			return queryFirstFile(String.format("title = '%s' and mimeType = '%s' and trashed = false",
					escapeQueryValue(folderName), "application/vnd.google-apps.folder"));
		}
		return queryFirstFile(String.format("title = '%s' and '%s' in parents and mimeType = '%s' and trashed = false",
				escapeQueryValue(folderName), escapeQueryValue(parentId), "application/vnd.google-apps.folder"));
	}

	// Находит папку по идентификатору, иначе по наименованию
	private com.google.api.services.drive.model.File findOrGetFile(String fileId, String fileName, String folderId)
			throws IOException {
		// Applies the same id-first rule as findCloudFile, but the fallback searches for folders
		// only, under folderId when one is given.
		if (!TextUtils.isEmpty(fileId)) {
			try {
				com.google.api.services.drive.model.File file = drive.files().get(fileId).execute();
				if (!file.getLabels().getTrashed()) {
					return file;
				}
			} catch (GoogleJsonResponseException e) {
				e.printStackTrace();
				log.c("", e);
				if (e.getStatusCode() != 404 || !e.getDetails().getErrors().get(0).getReason().equals("notFound")) {
					throw e;
				}
			}
		}
		return findFolder(fileName, folderId);
	}

	// Выполняет запрос и возвращает первый файл не из корзины
	private com.google.api.services.drive.model.File queryFirstFile(String query) throws IOException {
		// Only the first page of results is read. The trashed check repeats what the queries
		// already filter, and a null list gives null.
		FileList files = drive.files().list().setQ(query).execute();
		if (files != null) {
			List<com.google.api.services.drive.model.File> items = files.getItems();
			if (items != null) {
				for (int i = 0; i < items.size(); i++) {
					com.google.api.services.drive.model.File file = items.get(i);
					if (!file.getLabels().getTrashed()) {
						return file;
					}
				}
			}
		}
		return null;
	}

	// Экранирует значение для строки запроса Google Drive
	private static String escapeQueryValue(String value) {
		// Backslashes are doubled first and quotes escaped second, so the backslash added before a
		// quote is not doubled again. Example: a'b\c becomes a\'b\\c. A null value passes through,
		// and String.format then inserts the text null.
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}

	// Проверяет, что название файла из облака является простым именем без каталогов
	private static String checkedFileName(String title) throws IOException {
		// Rejects names that are not plain file names: null, empty, ".", "..", or any containing
		// '/' or the platform separator. Example: "../x.mp3" and "a/b" throw IOException, while
		// "call.mp3" is returned unchanged.
		if (title == null || title.isEmpty() || title.equals(".") || title.equals("..")
				|| title.indexOf('/') >= 0 || title.indexOf(File.separatorChar) >= 0) {
			throw new IOException("Invalid file name: " + title);
		}
		return title;
	}

	// Строитель уведомлений
	public Notification buildNotification(boolean isProgress) {
		// Creates a new builder on every call and stores it in notificationBuilder for
		// progressRunnable. The content intent reopens the app's launch activity with SINGLE_TOP,
		// and the stop PendingIntent sends the SYNC_SERVICE_INTERRUPTED action to CloudReceiver.
		notificationBuilder = new n_2.e_2(getApplicationContext(),
				NotificationChannels.SYNC.getChannelId(getApplicationContext()));
		Intent resultIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Intent stopIntent = new Intent(getApplicationContext(), CloudReceiver.class);
		stopIntent.setAction("com.PelvoVia.General.Receiver.action.SYNC_SERVICE_INTERRUPTED");
		PendingIntent pendingStop = PendingIntent.getBroadcast(getApplicationContext(), 0, stopIntent,
				PendingIntentFlags.withImmutable(PendingIntent.FLAG_CANCEL_CURRENT));
		PendingIntent startPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent,
				PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
		notificationBuilder.a(R.drawable.notify_wide_btn_wrong_background, getString(R.string.notify_btn_label_StopSync),
				pendingStop);
		// Устанавливаем цвет
		notificationBuilder.g(getApplicationContext().getResources().getColor(R.color.clr_primary));
		notificationBuilder.n(BitmapFactory.decodeResource(getApplicationContext().getResources(), 2131231487))
				.v(2131231253)
				.j(syncMessage)
				.h(startPendingIntent);
		notificationBuilder.i(null).t(100, 0, isProgress);
		return notificationBuilder.b();
	}

	// Условие выборки записей разговоров для синхронизации
	public String buildCallSelection(int typeSync, boolean syncOnlySync, boolean syncOnlyFavorite) {
		// Returns the SQL selection for the call cloud-status query. Forced picks this account's
		// rows with ForcedSync = 1. Auto picks rows changed since their last sync that have a
		// Drive copy, or have a pending action, or are forced, optionally favourites only, all for
		// this account. Full gives an empty selection unless syncOnlySync is set.
		StringBuilder selectionBuilder = new StringBuilder();
		switch (typeSync) {
		case TYPE_SYNC_FORCED:
			selectionBuilder.append("ForcedSync");
			selectionBuilder.append(" = 1 ");
			selectionBuilder.append("and ");
			selectionBuilder.append("Fk_id_cloud");
			selectionBuilder.append(" = ");
			selectionBuilder.append(accountId);
			break;
		case TYPE_SYNC_AUTO:
			// With accountId 5 and favourites only this gives: ((((ModifiedDate > DateSync and
			// DateSync != '')) and FileLocationReal != 0) or ActionSync != 0 or ForcedSync = 1)
			// and Favorite = 1 and (Fk_id_cloud = 5). The outer parentheses make the favourite and
			// account filters apply to every alternative.
			selectionBuilder.append(String.format("((((%s > %s and %s != '')) and %s != %s) or %s != %s or %s = 1)",
					"ModifiedDate", "DateSync", "DateSync", "FileLocationReal", 0, "ActionSync", 0, "ForcedSync"));
			if (syncOnlyFavorite) {
				selectionBuilder.append(" and ");
				selectionBuilder.append("Favorite");
				selectionBuilder.append(" = 1");
			}
			selectionBuilder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
			break;
		case TYPE_SYNC_FULL:
			if (syncOnlySync) {
				// With accountId 5 this gives ((FileLocationReal != 0) or ActionSync != 0 or
				// ForcedSync = 1) and (Fk_id_cloud = 5). Without syncOnlySync, no account filter
				// is added at all.
				selectionBuilder.append(String.format("((%s != %s) or %s != %s or %s = 1)", "FileLocationReal", 0,
						"ActionSync", 0, "ForcedSync"));
				selectionBuilder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
			}
			break;
		// Unknown types return an empty selection.
		default:
			break;
		}
		return selectionBuilder.toString();
	}

	// Условие выборки записей диктофона для синхронизации
	public String buildVoiceSelection(int typeSync, boolean syncOnlySync, boolean syncOnlyFavorite) {
		// Builds exactly the same text as buildCallSelection; the caller applies it to the
		// dictaphone link table.
		StringBuilder selectionBuilder = new StringBuilder();
		switch (typeSync) {
		case TYPE_SYNC_FORCED:
			selectionBuilder.append("ForcedSync");
			selectionBuilder.append(" = 1 ");
			selectionBuilder.append("and ");
			selectionBuilder.append("Fk_id_cloud");
			selectionBuilder.append(" = ");
			selectionBuilder.append(accountId);
			break;
		case TYPE_SYNC_AUTO:
			selectionBuilder.append(String.format("((((%s > %s and %s != '')) and %s != %s) or %s != %s or %s = 1)",
					"ModifiedDate", "DateSync", "DateSync", "FileLocationReal", 0, "ActionSync", 0, "ForcedSync"));
			if (syncOnlyFavorite) {
				selectionBuilder.append(" and ");
				selectionBuilder.append("Favorite");
				selectionBuilder.append(" = 1");
			}
			selectionBuilder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
			break;
		case TYPE_SYNC_FULL:
			if (syncOnlySync) {
				selectionBuilder.append(String.format("((%s != %s) or %s != %s or %s = 1)", "FileLocationReal", 0,
						"ActionSync", 0, "ForcedSync"));
				selectionBuilder.append(String.format(" and (%s = %s)", "Fk_id_cloud", accountId));
			}
			break;
		default:
			break;
		}
		return selectionBuilder.toString();
	}

	@Override
	public void onConnectionFailed(ue.c_2 connectionResult) {
		connectionResult.W();
	}

	@Override
	public void onCreate() {
		// syncing is raised and broadcast before anything else, so observers see the service as
		// busy from creation to onDestroy. cancelled is cleared so a cancel from an earlier run
		// does not stop this one.
		syncing = true;
		broadcastSyncState();
		// Сбросим флаг отмены задачи
		cancelled = false;
		super.onCreate();
		// UTC makes the stored and compared timestamps independent of the device's time zone.
		dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

		// Установим текст уведомлений
		syncMessage = getString(R.string.notify_msg_DataSyncCloud);
		syncCountMessage = getString(R.string.notify_msg_DataSyncCloudCount);

		notificationManager = (NotificationManager) getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// This scheduler runs both progressRunnable and streamCloser.
		handler = new DelayedTaskScheduler();

		// Created once per service instance and shared by every intent the instance handles.
		settings = new AppSettings(getApplicationContext());

		log.h("Выполнился onCreate");
	}

	@Override
	public void onDestroy() {
		// Clearing syncing also makes both Runnables stop at their next tick, and the state
		// broadcast tells observers the service is idle.
		cancelled = false;
		syncing = false;
		broadcastSyncState();
		log.h("Выполнился onDestroy");

		super.onDestroy();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		log.h("");
		log.h("***** Начало onHandleIntent *****");

		// Kept so handleAuthError can pass the current intent when it reports a 401.
		lastIntent = intent;

		if (intent != null) {
			String action = intent.getAction();
			log.h(String.format("Действие: %s", action));
			// Intents without an action are ignored, and ACTION_SYNC is the only action handled.
			if (TextUtils.isEmpty(action))
				return;

			if (ACTION_SYNC.equals(action)) {
				handleSyncIntent(intent);
			}
		}

		log.h("***** Окончание onHandleIntent *****");
	}

	/**
	 * Not used by the sync path, which talks to Drive through the REST client built in authorize.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	/**
	 * The service's own upload listener does nothing; each upload registers an
	 * UploadProgressListener instead.
	 */
	@Override
	public void progressChanged(MediaHttpUploader uploader) throws IOException {
	}

	// Отслеживание скачивания с Google Drive: при отмене закрываем поток
	private static class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
		/**
		 * The stream the download writes into; closing it is how a cancel interrupts the download.
		 */
		private OutputStream stream;

		public DownloadProgressListener(OutputStream outputStream) {
			stream = outputStream;
		}

		@Override
		public void progressChanged(MediaHttpDownloader downloader) throws IOException {
			// Called by MediaHttpDownloader as chunks arrive. Once cancelled, closing the target
			// stream makes the next write fail and ends the download with an IOException.
			if (cancelled) {
				stream.close();
			}
		}
	}

	/**
	 * Класс описания структуры файла данных записи разговора.
	 */
	private static class CallRecordXml {
		/**
		 * Document layout: a record element with favorite and duration attributes, an optional
		 * comment child, and an optional marks child holding mark elements, each with a time
		 * attribute and one comment child.
		 */
		private String comment;
		/**
		 * Boxed. writeTo prints it with String.valueOf, and readRecord sets it through
		 * Boolean.valueOf, so a missing attribute reads as false.
		 */
		private Boolean favorite;
		private int duration;
		private ArrayList<Mark> marks;

		/**
		 * Mark does not override equals, so addMark's contains check rejects only the same
		 * instance; two marks with equal time and comment are both kept.
		 */
		public static class Mark {
			public String time;
			public String comment;

			public Mark() {
				time = "";
				comment = "";
			}

			public Mark(String time, String comment) {
				this.time = time;
				this.comment = comment;
			}
		}

		public CallRecordXml() {
			comment = "";
			favorite = Boolean.FALSE;
			duration = 0;
			marks = new ArrayList<>();
		}

		private void readMark(XmlPullParser parser) throws IOException, XmlPullParserException {
			// Expects exactly one comment child right after the start tag; any other layout fails
			// a require call with XmlPullParserException. A missing time attribute leaves time
			// null.
			parser.require(XmlPullParser.START_TAG, "", "mark");
			Mark mark = new Mark();
			mark.time = parser.getAttributeValue("", "time");
			parser.nextTag();
			mark.comment = readComment(parser);
			addMark(mark);
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, "", "mark");
		}

		private void readMarks(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "marks");
			// Children other than mark are skipped whole with skipElement, so unknown elements do
			// not break the parse.
			while (parser.next() != XmlPullParser.END_TAG) {
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("mark")) {
					readMark(parser);
				} else {
					skipElement(parser);
				}
			}
			parser.require(XmlPullParser.END_TAG, "", "marks");
		}

		private void readRecord(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "record");
			// A duration that is not an integer throws NumberFormatException from Integer.valueOf;
			// an empty or missing one keeps the value 0.
			setFavorite(Boolean.valueOf(parser.getAttributeValue("", "favorite")));
			String durationXml = parser.getAttributeValue("", "duration");
			if (!TextUtils.isEmpty(durationXml)) {
				setDuration(Integer.valueOf(durationXml));
			}
			// Unknown child elements are skipped, and a later comment element overwrites an
			// earlier one.
			while (parser.next() != XmlPullParser.END_TAG) {
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				String name = parser.getName();
				if (name.equals("comment")) {
					setComment(readComment(parser));
				} else if (name.equals("marks")) {
					readMarks(parser);
				} else {
					skipElement(parser);
				}
			}
			parser.require(XmlPullParser.END_TAG, "", "record");
		}

		private String readComment(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "comment");
			String comment = readText(parser);
			parser.require(XmlPullParser.END_TAG, "", "comment");
			return comment;
		}

		private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
			String result = "";
			// After a text event the parser moves on to the end tag. For an empty element the
			// parser already stands on the end tag, and the result is empty.
			if (parser.next() == XmlPullParser.TEXT) {
				result = parser.getText();
				parser.nextTag();
			}
			return result;
		}

		private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				throw new IllegalStateException();
			}
			// Counts nesting from the current start tag: each start adds one, each end removes
			// one, and it returns on the matching end tag. Example: <a><b/></a> goes 1, 2, 1, 0.
			int depth = 1;
			while (depth != 0) {
				switch (parser.next()) {
				case XmlPullParser.END_TAG:
					depth--;
					break;
				case XmlPullParser.START_TAG:
					depth++;
					break;
				}
			}
		}

		public void addMark(Mark mark) {
			if (!marks.contains(mark))
				marks.add(mark);
		}

		public String getComment() {
			return comment;
		}

		public int getDuration() {
			return duration;
		}

		public Boolean isFavorite() {
			return favorite;
		}

		public ArrayList<Mark> getMarks() {
			return marks;
		}

		public void parse(InputStream in) throws XmlPullParserException, IOException {
			try {
				XmlPullParser parser = Xml.newPullParser();
				// Namespace processing is off, so tags are matched by their plain names. Input is
				// decoded as UTF-8, and the stream is closed in all cases.
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				parser.setInput(in, "UTF-8");
				parser.nextTag();
				readRecord(parser);
			} finally {
				if (in != null) {
					in.close();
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

		public void writeFile(File in) throws IOException {
			OutputStream out = null;
			try {
				// Overwrites the file. The buffered stream is flushed and closed even when writing
				// fails.
				out = new BufferedOutputStream(new FileOutputStream(in));
				writeTo(out);
			} finally {
				if (out != null) {
					out.flush();
					out.close();
				}
			}
		}

		public void writeTo(OutputStream out) throws IOException {
			// The inverse of parse: an empty comment and an empty mark list are left out, and
			// parse then keeps its defaults for them.
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(out, "UTF-8");
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			serializer.startDocument("UTF-8", Boolean.TRUE);
			serializer.startTag("", "record");
			serializer.attribute("", "favorite", String.valueOf(favorite));
			serializer.attribute("", "duration", String.valueOf(duration));
			// Если комментарий существует, то сохраняем его
			if (!TextUtils.isEmpty(comment)) {
				serializer.startTag("", "comment");
				serializer.text(comment);
				serializer.endTag("", "comment");
			}
			if (marks.size() > 0) {
				serializer.startTag("", "marks");
				for (int i = 0; i < marks.size(); i++) {
					serializer.startTag("", "mark");
					serializer.attribute("", "time", marks.get(i).time);
					serializer.startTag("", "comment");
					serializer.text(marks.get(i).comment);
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
	 * Класс описания структуры файла данных записи диктофона.
	 */
	private static class VoiceRecordXml {
		/**
		 * Same layout, parsing and writing rules as CallRecordXml, including the identity-based
		 * mark check, applied to dictaphone data files.
		 */
		private String comment;
		private Boolean favorite;
		private int duration;
		private ArrayList<Mark> marks;

		public static class Mark {
			public String time;
			public String comment;

			public Mark() {
				time = "";
				comment = "";
			}

			public Mark(String time, String comment) {
				this.time = time;
				this.comment = comment;
			}
		}

		public VoiceRecordXml() {
			comment = "";
			favorite = Boolean.FALSE;
			duration = 0;
			marks = new ArrayList<>();
		}

		private void readMark(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "mark");
			Mark mark = new Mark();
			mark.time = parser.getAttributeValue("", "time");
			parser.nextTag();
			mark.comment = readComment(parser);
			addMark(mark);
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, "", "mark");
		}

		private void readMarks(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "marks");
			while (parser.next() != XmlPullParser.END_TAG) {
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("mark")) {
					readMark(parser);
				} else {
					skipElement(parser);
				}
			}
			parser.require(XmlPullParser.END_TAG, "", "marks");
		}

		private void readRecord(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "record");
			// As in CallRecordXml, a missing favorite attribute reads as false and a non-numeric
			// duration throws NumberFormatException.
			setFavorite(Boolean.valueOf(parser.getAttributeValue("", "favorite")));
			String durationXml = parser.getAttributeValue("", "duration");
			if (!TextUtils.isEmpty(durationXml)) {
				setDuration(Integer.valueOf(durationXml));
			}
			while (parser.next() != XmlPullParser.END_TAG) {
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				String name = parser.getName();
				if (name.equals("comment")) {
					setComment(readComment(parser));
				} else if (name.equals("marks")) {
					readMarks(parser);
				} else {
					skipElement(parser);
				}
			}
			parser.require(XmlPullParser.END_TAG, "", "record");
		}

		private String readComment(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "comment");
			String comment = readText(parser);
			parser.require(XmlPullParser.END_TAG, "", "comment");
			return comment;
		}

		private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
			String result = "";
			if (parser.next() == XmlPullParser.TEXT) {
				result = parser.getText();
				parser.nextTag();
			}
			return result;
		}

		private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				throw new IllegalStateException();
			}
			int depth = 1;
			while (depth != 0) {
				switch (parser.next()) {
				case XmlPullParser.END_TAG:
					depth--;
					break;
				case XmlPullParser.START_TAG:
					depth++;
					break;
				}
			}
		}

		public void addMark(Mark mark) {
			if (!marks.contains(mark))
				marks.add(mark);
		}

		public String getComment() {
			return comment;
		}

		public int getDuration() {
			return duration;
		}

		public Boolean isFavorite() {
			return favorite;
		}

		public ArrayList<Mark> getMarks() {
			return marks;
		}

		public void parse(InputStream in) throws XmlPullParserException, IOException {
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				parser.setInput(in, "UTF-8");
				parser.nextTag();
				readRecord(parser);
			} finally {
				if (in != null) {
					in.close();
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

		public void writeFile(File in) throws IOException {
			OutputStream out = null;
			try {
				out = new BufferedOutputStream(new FileOutputStream(in));
				writeTo(out);
			} finally {
				if (out != null) {
					out.flush();
					out.close();
				}
			}
		}

		public void writeTo(OutputStream out) throws IOException {
			// Written in the same order and with the same omissions as CallRecordXml.writeTo, so
			// either class can read what the other writes.
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(out, "UTF-8");
			serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
			serializer.startDocument("UTF-8", Boolean.TRUE);
			serializer.startTag("", "record");
			serializer.attribute("", "favorite", String.valueOf(favorite));
			serializer.attribute("", "duration", String.valueOf(duration));
			// Если комментарий существует, то сохраняем его
			if (!TextUtils.isEmpty(comment)) {
				serializer.startTag("", "comment");
				serializer.text(comment);
				serializer.endTag("", "comment");
			}
			if (marks.size() > 0) {
				serializer.startTag("", "marks");
				for (int i = 0; i < marks.size(); i++) {
					serializer.startTag("", "mark");
					serializer.attribute("", "time", marks.get(i).time);
					serializer.startTag("", "comment");
					serializer.text(marks.get(i).comment);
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
	 * Файл настроек.
	 */
	private class SettingsXml {
		/**
		 * Created by begin. The put methods dereference it, so calling one before begin throws
		 * NullPointerException.
		 */
		private XmlSerializer serializer;
		private OutputStream output;
		/**
		 * Filled by load. Every value is stored as the raw attribute or text string and converted
		 * only by the getters.
		 */
		private HashMap<String, Object> values = new HashMap<>();

		public SettingsXml() {
		}

		private void readBoolean(XmlPullParser parser) throws IOException, XmlPullParserException {
			// Name and value come from attributes. nextTag then requires the element to hold no
			// text other than whitespace before its end tag.
			parser.require(XmlPullParser.START_TAG, "", "boolean");
			values.put(parser.getAttributeValue("", "name"), parser.getAttributeValue("", "value"));
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, "", "boolean");
		}

		private void readInt(XmlPullParser parser) throws IOException, XmlPullParserException {
			// Same shape as readBoolean; the value string is converted later by getInt.
			parser.require(XmlPullParser.START_TAG, "", "int");
			values.put(parser.getAttributeValue("", "name"), parser.getAttributeValue("", "value"));
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, "", "int");
		}

		private void readLong(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "long");
			values.put(parser.getAttributeValue("", "name"), parser.getAttributeValue("", "value"));
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, "", "long");
		}

		private void readString(XmlPullParser parser) throws IOException, XmlPullParserException {
			parser.require(XmlPullParser.START_TAG, "", "string");
			// readText already consumes the text, and nextTag moves to the end tag unless the
			// parser is already on it. An empty string element gives "".
			values.put(parser.getAttributeValue("", "name"), readText(parser));
			if (parser.getEventType() != XmlPullParser.END_TAG) {
				parser.nextTag();
			}
			parser.require(XmlPullParser.END_TAG, "", "string");
		}

		private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
			return parser.next() == XmlPullParser.TEXT ? parser.getText() : "";
		}

		private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				throw new IllegalStateException();
			}
			int depth = 1;
			while (depth != 0) {
				switch (parser.next()) {
				case XmlPullParser.END_TAG:
					depth--;
					break;
				case XmlPullParser.START_TAG:
					depth++;
					break;
				}
			}
		}

		public int getInt(String key, int def) {
			Object value = values.get(key);
			// Example: a stored "12" gives 12. A non-numeric value throws NumberFormatException,
			// which importSettings does not catch.
			return value == null ? def : Integer.parseInt(String.valueOf(value));
		}

		public String getString(String key, String def) {
			Object value = values.get(key);
			return value == null ? def : String.valueOf(value);
		}

		public boolean getBoolean(String key, boolean def) {
			Object value = values.get(key);
			// Boolean.parseBoolean gives true for "true" in any letter case and false for any
			// other text; only a missing key yields def.
			return value == null ? def : Boolean.parseBoolean(String.valueOf(value));
		}

		public void load(InputStream in) throws XmlPullParserException, IOException {
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				parser.setInput(in, "UTF-8");
				parser.nextTag();
				// Requires a map root. The recognised children are string, boolean, int and long,
				// and anything else is skipped whole. A repeated name keeps its last value.
				parser.require(XmlPullParser.START_TAG, "", "map");
				while (parser.next() != XmlPullParser.END_TAG) {
					if (parser.getEventType() != XmlPullParser.START_TAG) {
						continue;
					}
					String name = parser.getName();
					if (name.equals("string")) {
						readString(parser);
					} else if (name.equals("boolean")) {
						readBoolean(parser);
					} else if (name.equals("int")) {
						readInt(parser);
					} else if (name.equals("long")) {
						readLong(parser);
					} else {
						skipElement(parser);
					}
				}
				parser.require(XmlPullParser.END_TAG, "", "map");
			} finally {
				if (in != null) {
					in.close();
				}
			}
		}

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

		public void putString(String key, String value) throws IOException {
			// Written as element text rather than a value attribute, to match readString.
			serializer.startTag("", "string");
			serializer.attribute("", "name", key);
			serializer.text(value);
			serializer.endTag("", "string");
		}

		public void putBoolean(String key, boolean value) throws IOException {
			serializer.startTag("", "boolean");
			serializer.attribute("", "name", key);
			serializer.attribute("", "value", String.valueOf(value));
			serializer.endTag("", "boolean");
		}

		public void begin(OutputStream out) throws IOException {
			(serializer = Xml.newSerializer()).setFeature("http://xmlpull.org/v1/doc/features.html#indent-output",
					true);
			output = out;
			serializer.setOutput(out, "UTF-8");
			serializer.startDocument("UTF-8", Boolean.TRUE);
			serializer.startTag("", "map");
		}

		public void end() throws IOException {
			serializer.endTag("", "map");
			serializer.endDocument();
		}
	}

	// Отслеживание выгрузки на Google Drive: при отмене закрываем поток
	private static class UploadProgressListener implements MediaHttpUploaderProgressListener {
		/**
		 * Closing this content's input stream on cancel makes the uploader's next read fail.
		 * streamCloser does the same from the handler every second.
		 */
		private InputStreamContent content;

		public UploadProgressListener(InputStreamContent content) {
			this.content = content;
		}

		@Override
		public void progressChanged(MediaHttpUploader uploader) throws IOException {
			// Checked on every upload progress callback, so a cancel takes effect at the next
			// callback even before streamCloser's next tick.
			if (cancelled) {
				content.getInputStream().close();
			}
		}
	}
}
