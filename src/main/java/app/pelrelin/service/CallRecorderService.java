/*
 * Runs one phone-call recording on top of CallServiceBase, which drives the recorder and calls the
 * hooks overridden here. The hooks decide whether the call is recorded, build the output path and
 * file name, and apply the audio settings. They also insert a database row when recording starts,
 * fill in its name and path once it is running, and settle the row when the service is destroyed.
 * Settling means deleting short unmarked recordings, storing size and duration, marking the row
 * for cloud upload and optionally opening an actions screen. Along the way the hooks manage a
 * notification-refresh receiver, an accelerometer shake listener and a repeating beep. The fields
 * `settings`, `recordId`, `fileName` and `contactName` carry state from the start of the call to
 * its end.
 */
package app.pelrelin.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import com.PelvoVia.CallRecorder.Activity.CRActionsRecordActivity;
import com.PelvoVia.CallRecorder.Service.CRNotifyIntService;
import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordCloudRepository;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.services.processing.ProcessingBase;

import io.ceilings.R;

import analytics.Analytics; // the app's analytics logger with getInstance(Context)
import app.pelrelin.base.CallServiceBase;
import app.control.CrashReporter;
import app.data.CallRecordValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;
import app.errors.RecordFailureTracker;
import app.feedback.BeepPlayer;
import app.log.Logger;
import app.log.LoggerFactory;
import app.notification.ContextRecordingNotificationBuilder;
import app.notification.ErrorNotificationBuilder;
import app.notification.HelpNotificationBuilder;
import app.notification.RecordingNotificationBuilder;
import app.notify.NotificationBuilder;
import app.preferences.CallRecordingUtils;
import app.preferences.FileHelper;
import app.preferences.RecordSyncHelper;
import app.preferences.WorkScheduler;
import app.proximity.ProximityListener;
import app.settings2.AppSettings;
import app.tracking.RecordAnalytics;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * `settings` and `listeners` are assigned only in onCreate, so every other hook and the listener
 * methods need onCreate to have run first.
 */
public class CallRecorderService extends CallServiceBase implements ProximityListener.ProximityCallback {

    public enum RecordCommand { StartRecord, StopRecord }

    /**
     * Delay in milliseconds between two beeps of PeriodicTask.
     */
    private static final long PERIODIC_TASK_INTERVAL_MS = 15_000;
    private AppSettings      settings;                     // AppSettings class for getting settings.
    private SensorManager    sensorManager;                // SensorManager for getting sensor event.
    private ProximityListener proximityListener;
    /**
     * True only while the shake listener is registered on an accelerometer; sendMarkAction does
     * nothing while it is false.
     */
    private boolean          sensorActive;
    private Date             startTime;
    private String           fileName;
    private String           contactName;
    /**
     * Row id from the record provider; zero or less means no row has been inserted yet, which
     * onRecordStart checks and onDestroy restores at the end.
     */
    private long             recordId;
    private boolean          initialized = false;
    /**
     * Null until shouldRecord first runs; after that the stored answer is returned, so later
     * setting changes do not affect the same call.
     */
    private Boolean cachedRecordDecision = null;
    private UpdateReceiver updateReceiver;
    private PeriodicTask     periodicTask = new PeriodicTask();
    private Analytics recordingHelper = Analytics.getInstance(getContext());
    /**
     * Remembers which notification state was built last, so createCurrentState can rebuild it.
     */
    private boolean          startRequested;
    private Logger logger = LoggerFactory.getLogger( "CallRecorderProcessing");
    private ArrayList<RecorderListener> listeners = null;
    private boolean autoSaveEnabled=false;
    private long     lastSavedTime = -1;
    /**
     * The three notify and vibrate flags are read once in onCreate and passed to every
     * notification builder.
     */
    private boolean  notifyOnStart = true;
    private boolean  notifyOnEnd = true;
    private boolean  vibrateOnEnd = true;

    /**
     * Throws if called before onCreate, because the list is only created there.
     */
    private void clearListeners(){
        this.listeners.clear();
    }

    public CallRecorderService(Service service) {
        super(service);
    }

    /**
     * Runs once per instance. The contact name must come first because the file name embeds it,
     * and the start time must be taken before the file name formats it.
     */
    private void ensureInitialized() {
        if (initialized) {
            return;
        }
        resolveContactName();
        updateStartTime();
        buildFileName();

        initialized = true;
    }

    private void updateStartTime() {
        startTime = Calendar.getInstance().getTime();
    }

    /**
     * Keeps an existing name, so later calls never rename the file. The name has the form
     * [contact]_[number]_[dd-MM-yyyy]_[HH-mm-ss].ext, with both names passed through
     * toSafeFileName.
     */
    private void buildFileName() {
        if (! TextUtils.isEmpty(fileName)) {
            return;
        }

        String safeContactName = FileHelper.toSafeFileName(contactName);
        String safePhoneNumber = FileHelper.toSafeFileName(getPhoneNumber());
        DateFormat dateFormat = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");
        // The native-WAV format setting still gets the plain WAV extension; any other format
        // setting string is used as the extension as it is.
        String extension = settings.getRecordSettings().getFileFormat().equals(getContext().getString(R.string.pref_TF_WAV_NATIVE_k)) ?
                getContext().getString(R.string.pref_TF_WAV_k) : settings.getRecordSettings().getFileFormat();
        fileName = String.format("[%s]_[%s]_%s.%s",
                safeContactName,
                safePhoneNumber,
                dateFormat.format(startTime),
                extension);
    }

    /**
     * Returns early when a name is already set, so the hidden-number text placed by onIntent is
     * kept. A lookup that returns null or only blanks falls back to the phone number itself.
     */
    private void resolveContactName() {
        if (! TextUtils.isEmpty(contactName)) {
            return;
        }

        contactName = CallRecordingUtils.getContactName(getContext(), getPhoneNumber());
        if (contactName == null || contactName.trim().equals("")) {
            contactName = getPhoneNumber();
        }
    }

    private String getRecordName() {
        return CallRecordingUtils.sanitizeText(getCurrentRecord().getFilePath());
    }

    /**
     * Reads the notify-type setting. The notify-only value and any unmatched value give no
     * vibration; the other two values pick a short or a long pattern.
     */
    private void vibrateNotify(){
        String notifyType = settings.getRecordSettings().getNotifyType();
        Vibrator myVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (!notifyType.equals(getContext().getString(R.string.pref_Notify_onlyNotify_k))){
            if (notifyType.equals(getContext().getString(R.string.pref_Notify_notifyAndVibro_k))){
                // The Vibrator pattern alternates off and on times in milliseconds, and -1 means
                // play it once without repeating.
                myVibrator.vibrate(new long[] { 100,100,100, 100, 100,100,100, 100, 100}, -1);
            }
            else if (notifyType.equals(getContext().getString(R.string.pref_Notify_notifyAndLongVibro_k))){
                myVibrator.vibrate(new long[] { 300, 100, 300, 100, 300, 100, 300, 100, 300, 100, 300}, -1);
            }
        }
    }

    /**
     * The favorite flag counts only when it equals exactly 1.
     */
    private boolean isFavorite(){
        Cursor cursor =  FileRecordRepository.queryById(getContext(), (int)this.recordId);
        int favorite = CallRecordValues.getFavoriteClosing(cursor,true, true);
        return favorite==1;
    }

    /**
     * Registers a fresh receiver when given true, and unregisters the current one when given
     * false. The null check and reset make a second stop a no-op, which matters because both the
     * error hooks and onDestroy stop it.
     */
    private void setUpdateReceiver(Boolean isSetReceiver){
        if (isSetReceiver){
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");

            updateReceiver = new UpdateReceiver();
            // From API 33 a runtime receiver must state whether it is exported, so the flag form
            // is used there and the older two-argument form below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(updateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                getContext().registerReceiver(updateReceiver, intentFilter);
            }
        }
        else{
            if (updateReceiver!=null){
                getContext().unregisterReceiver(updateReceiver);
                updateReceiver=null;
            }
        }
    }

    private void startUpdateReceiver(){
        setUpdateReceiver(true);
    }

    //--- запуск слушателя событий акселерометра
    private void startProximitySensor(){
        // The manager is fetched again here because stopProximitySensor clears it, while the
        // listener object is kept and reused.
        if (this.sensorManager == null){
            this.sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (this.proximityListener == null) {
            // Shake sensitivity, timeout and count come from the general settings at the time of
            // the first start only.
            this.proximityListener = new ProximityListener(
                    this,
                    settings.getGeneralSettings().getShakeThreshold(),
                    settings.getGeneralSettings().getShakeTimeout(),
                    settings.getGeneralSettings().getShakeCount()
            );
        }
        if (this.sensorManager!=null  ){
            // ProximityListener gets its shake events from the accelerometer. sensorActive
            // stays false when the device has no such sensor.
            Sensor accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer!=null){
                // SENSOR_DELAY_UI sets a moderate event rate, enough for shake detection without
                // the fastest sampling.
                this.sensorManager.registerListener(this.proximityListener, accelerometer,  SensorManager.SENSOR_DELAY_UI);
                this.sensorActive = true;
            }
        }
    }



    /**
     * Sent at the end of every onDestroy, whether the record was kept or removed.
     */
    private void broadcastCallAdded() {
        Intent addCallIntent = new Intent("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING");
        getContext().sendBroadcast(addCallIntent);
    }

    private void startPeriodicTask() {
        // Posting with no delay plays the first beep at once; PeriodicTask then reposts itself.
        handler.post(periodicTask);
    }

    private void stopVoiceService(){
        Intent voiceRecorderService = new Intent(getContext(), VoiceRecorderService.class);
        getContext().stopService(voiceRecorderService); //останавливаем сервис диктофона
    }

    private void stopUpdateReceiver(){
        setUpdateReceiver(false);
    }

    /**
     * Does nothing when the sensor was never started; otherwise it unregisters, clears the manager
     * and turns sensorActive off.
     */
    private void stopProximitySensor(){
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this.proximityListener);
            this.sensorManager = null;
            sensorActive = false;
        }
    }

    @Override
    protected void onIntent(Intent intent) {
        // The base class runs first so the call type and phone number read below are already set.
        super.onIntent(intent);

        switch (getCallType()) {
            case 1:
                this.logger.warn("Тип звонка: Входящий");
                break;
            case 2:
                this.logger.warn("Тип звонка: Исходящий");
                break;
            default:
                this.logger.warn(String.format("Тип звонка: %s (ОШИБКА!!! ни чего не пришло!!!)", getCallType()));
        }

        // The accelerometer is needed only if a shake can add a mark or start a recording.
        if (settings.getRecordSettings().isShakeAddMarkEnabled() || settings.getRecordSettings().isShakeStartRecordEnabled()){
            this.startProximitySensor();
        }

        // An empty number gets the hidden-number text as its contact name, so resolveContactName
        // skips the lookup.
        if (TextUtils.isEmpty(getPhoneNumber())) {
            contactName = getContext().getString(R.string.txt_HiddenNumber);
        }
    }

    @Override
    public void stopRecordService() {
        // Stops the owning service by its own class, which leads to onDestroy and the cleanup done
        // there.
        getService().stopService(new Intent(getContext(), getService().getClass()));

        this.logger.warn("Остановили сервис записи.");
    }

    @Override
    public NotificationBuilder<?>createRecorderErrorState(RecorderBase.RecorderException ex) {
        // Vibrates according to the notify-type setting, then returns the help notification; the
        // exception itself is not used.
        vibrateNotify();
        return new HelpNotificationBuilder(this);
    }

    @Override
    public NotificationBuilder<?>createProcessingErrorState(ProcessingBase.ProcessingException ex) {

        String errMessage = "";
        String message = "";

        NotificationBuilder<?> notificationBuilder = null;

        // Both file and directory creation errors get the same two hints. Codes not listed here
        // leave both texts empty but still produce an error notification.
        if (ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getCreateFileError()
                || ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getCreateDirError()) {

            errMessage = ex.getMessage();
            message = String.format("1. %s.\n" + " 2. %s.",
                    getContext().getString(R.string.txt_comment_ValidDir),
                    getContext().getString(R.string.txt_comment_CheckPermissionWrite));
        }
        else if (ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getFileExistsError()) {
            errMessage = ex.getMessage();
            message = String.format("1. %s.", getContext().getString(R.string.txt_comment_DublApp));
        }
        else if (ex.getCode() == ProcessingBase.ErrorCodes.INSTANCE.getEmptyPathError()){
            errMessage = ex.getMessage();
            message = getContext().getString(R.string.txt_comment_SetDirInSettings);
        }

        // The report is handed to the error notification built below.
        CrashReporter.Report report = CrashReporter.createReport(getContext(), ex, 2);

        vibrateNotify();
        notificationBuilder = new ErrorNotificationBuilder(this, errMessage, message, report, autoSaveEnabled);
        return notificationBuilder;
    }

    @Override
    public NotificationBuilder<?>createStopRecordingState() {
        // Setting startRequested here and in createStartRecordingState decides what
        // createCurrentState rebuilds.
        startRequested = false;
        // Reads the favorite flag of the current row for every notification built.
        boolean isFav = isFavorite();
        return new RecordingNotificationBuilder(this, RecordCommand.StopRecord, "", -1, isFav, autoSaveEnabled, notifyOnStart, notifyOnEnd, vibrateOnEnd);
    }

    @Override
    public NotificationBuilder<?>createCurrentState() {
        if (startRequested) {
            return createStartRecordingState();
        }
        return createStopRecordingState();
    }

    @Override
    public NotificationBuilder<?>createStartRecordingState() {
        startRequested = true;
        boolean isFav = isFavorite();

        // The running-state notification also shows the pause before recording starts for this
        // call type.
        return new ContextRecordingNotificationBuilder(
                getContext(), getPhoneNumber(),
                getCallType(), isFav,
                autoSaveEnabled, getPauseSeconds(),
                notifyOnStart, notifyOnEnd, vibrateOnEnd
                );
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.logger.warn("Начало выполнения процедуры onStartCommand.");

        this.logger.warn(String.format("Старт ID: %s", startId));
        this.logger.warn(String.format("Флаг запуска: %s", flags));

        // Only logs around the base implementation; its return value is passed back unchanged.
        int result = super.onStartCommand(intent, flags, startId);

        this.logger.warn("Окончание выполнения процедуры onStartCommand.");
        return result;
    }

    @Override
    public boolean shouldRecord() {
        // Uses the cached answer, so the settings and contact lookups run at most once per call.
        if (cachedRecordDecision != null) {
            return cachedRecordDecision;
        }

        boolean isAtContact = CallRecordingUtils.isRecordingAllowed(
                getContext(),
                getPhoneNumber());

        // Call types other than 1 and 2 keep the record-all action and are therefore recorded.
        String action = getContext().getString(R.string.pref_ActionPelreLinAll_k);

        switch (getCallType()) {
            case 1:
                action = settings.getRecordSettings().getIncomingAction();
                break;
            case 2:
                action =settings.getRecordSettings().getOutgoingAction();
                break;
        }

        // The & operators bind tighter than |, so the check reads: record when the action is
        // record-all, or when none of these holds: no-record-all, only-contact with the lookup
        // false, or no-only-contact with the lookup true. For example, only-contact with the
        // lookup false gives false.
        boolean shouldRecord = action.equals(getContext().getString(R.string.pref_ActionPelreLinAll_k))   ||
                !(action.equals(getContext().getString(R.string.pref_ActionCallNoRecAll_k))              ||
                        action.equals(getContext().getString(R.string.pref_ActionCallOnlyContact_k))    & !isAtContact |
                        action.equals(getContext().getString(R.string.pref_ActionCallNoOnlyContact_k))   & isAtContact);


        // A per-number value overrides the action above: any value of 0 or more makes the answer
        // true only when it equals 1.
        int callType = CallRecordingUtils
                .getCallTypeByNumber(getContext(), getPhoneNumber());

        if (callType > -1) {
            shouldRecord = (callType == 1);
        }

        cachedRecordDecision = shouldRecord;
        logger.warn(String.format("Проверка на запись данного (конкретного) разговора: %s.", shouldRecord));
        return shouldRecord;
    }

    /**
     * Needs onCreate to have run, because the list is created there.
     */
    public void addListener(RecorderListener listener){
        this.listeners.add(listener);
    }

    @Override
    public int getPauseSeconds() {
        // Types other than incoming or outgoing get no pause.
        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getIncoming()) {
            this.logger.warn(String.format("Пауза для входящих: %s", settings.getRecordSettings().getIncomingPause()));
            return settings.getRecordSettings().getIncomingPause();
        }

        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getOutgoing()) {
            this.logger.warn(String.format("Пауза для исходящих: %s", settings.getRecordSettings().getOutgoingPause()));
            return settings.getRecordSettings().getOutgoingPause();
        }

        return 0;
    }

    /**
     * Returns 0 when no recording exists yet.
     */
    public Long getRecordDuration() {
        if (getCurrentRecord() == null) {
            return 0L;
        }
        return getCurrentRecord().getDuration();
    }

    /**
     * The row id is stored as a long and narrowed to int here, as in every repository call.
     */
    public int getRecordId() {
        return (int) recordId;
    }

    @Override
    protected int onPrepareIntent(Intent intent) {
        int result = super.onPrepareIntent(intent);

        this.logger.warn(String.format("Номер абонента: %s", getPhoneNumber()));

        return result;
    }

    @Override
    protected void onFinishIntent(Intent intent) {
        super.onFinishIntent(intent);
    }

    @Override
    public void onCreate() {
        this.logger.warn("Выполнился конструктор.");
        // Turned on only below API 33 (TIRAMISU), and set before super.onCreate runs.
        setLegacyReceiverEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);

        super.onCreate();

        // Settings must be loaded before anything below and before any later hook, since nearly
        // all of them read `settings`.
        settings = new AppSettings(getContext());
        autoSaveEnabled = settings.getRecordSettings().isNotificationAutoSave();
        notifyOnStart =  settings.getRecordSettings().isNotifyOnStart();
        notifyOnEnd =  settings.getRecordSettings().isNotifyOnEnd();
        vibrateOnEnd = settings.getRecordSettings().isVibrateOnEnd();
        // Stops the voice recorder service before call recording begins.
        stopVoiceService();
        listeners = new ArrayList<>();
        startUpdateReceiver();

        this.logger.warn("Выполнилась процедура onCreate.");
    }

    @Override
    public void onDestroy() {
        this.logger.warn("Начало выполняения процедуры onDestroy.");


        // Runs the base cleanup first, then settles the database row for this call.
        super.onDestroy();

        // handleEntry becomes false only when the short-record branch deletes the file and row.
        // allFine becomes false whenever the record is not queued for upload, and it gates the
        // sync scheduled near the end.
        boolean handleEntry = true;
        boolean allFine = true;

        if (hasRecord()) {
            // Продолжительность записи в мс.
            int format = CallRecordingUtils.parseFormatCode(getCurrentRecord().getFilePath());

            // The parsed value is treated as milliseconds and truncated to whole seconds; for
            // example 4500 gives 4.
            long duration = TimeUnit.MILLISECONDS.toSeconds(format);

            //Length file for delete
            int deleteLength = 0;
            switch (getCallType()) {
                case 1:
                    deleteLength = settings.getRecordSettings().getIncomingDeleteLength();
                    break;
                case 2:
                    deleteLength = settings.getRecordSettings().getOutgoingDeleteLength();
                    break;
                default:
                    this.logger.warn(String.format("Тип звонка: %s (ОШИБКА!!! ни чего не пришло!!!)", getCallType()));
            }

            this.logger.warn(String.format("Продолжительность записанного разговора: %s сек. (%s мс.)", duration, format));
            this.logger.warn(String.format("Продолжительность записи для удаления: %s сек.", deleteLength));

            // If record length less or equal to set value, file should be deleted.
            // Otherwise, update database's megabyteSize and duration column.
            if (deleteLength > 0 && duration <= deleteLength) {

                Cursor cursor = null;

                try {
                    cursor = FileRecordRepository.queryById(getContext(), (int) recordId);
                    // An empty cursor skips deletion, so the row is then updated like a kept
                    // record.
                    if (cursor.moveToFirst()) {
                        String comment = CallRecordValues.getComment(cursor);

                        // Файл не удаляем, если установлен признак 'Избранный' у записи.
                        boolean deleteFile = (CallRecordValues.getFavorite(cursor) == 0);

                        // или если запись хоть раз корретировалась
                        deleteFile = deleteFile & (CallRecordValues.getIsEdited(cursor) == 0);

                        // или пользователь указал комментарий к записи.
                        deleteFile = deleteFile & (TextUtils.isEmpty(comment) || comment.trim().length() == 0);

                        // Удаляем файл. Если удачно, тогда запись удаляем из БД.
                        if (deleteFile && new File(getCurrentRecord().getFilePath()).delete()) {

                            int res = FileRecordRepository.deleteWhere(
                                    getContext(),
                                    String.format("%s=?", "_id"),
                                    new String[]{String.valueOf(recordId)});

                            this.logger.warn(String.format("Удалили файл: %s", getCurrentRecord().getFilePath()));
                            this.logger.warn(String.format("Удалили записей из БД: %s", res));

                            handleEntry = false;
                            allFine = false;
                        }
                    }

                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // Аналитика по завершённой записи.
            RecordAnalytics.INSTANCE.logRecordFinished(recordingHelper, duration, !handleEntry, getCallType(), getRecordName(), settings);

            if (handleEntry) {
                // Update database's megabyteSize and duration column.
                File f = new File(getCurrentRecord().getFilePath());
                // Stores the final file size in bytes and the parsed duration value; the tenth
                // argument set to 0 matches the value written in onRecordStarted.
                ContentValues contentValues = CallRecordValues.createCallRecordValues(
                        null,
                        null,
                        f.length(),
                        null,
                        null,
                        -1,
                        format,
                        null,
                        -1,
                        0,
                        -1,
                        null);

                FileRecordRepository.updateById(getContext(), contentValues, (int) recordId);
                this.logger.warn("Обновили информацию о записи в БД (Продолжительность записи и сняли флаг скрытой записи.)");

                // Takes the _id of the first cloud row of type 1; a value of 0 or less means there
                // is no cloud target, so nothing is marked.
                Cursor cloudCurs = CloudStatusRepository.queryByType(getContext(), 1);
                int idCloud = CursorReader.readIntFromRow(cloudCurs, "_id", true, true);

                Cursor cursor =  FileRecordRepository.queryByIdProjection(
                        getContext(),
                        new String[]{"Favorite"}, (int)this.recordId);

                int favorite = CallRecordValues.getFavoriteClosing(cursor,true, true);
                boolean isFavorite = favorite>0;

                // The record needs a cloud target, cloud sync turned on, and either sync for all
                // records or a favorite record.
                if (
                        idCloud > 0 && //если указано облако
                                settings.getGeneralSettings().isCloudSyncEnabled() && //и это включено
                                (  //и выполняются условия
                                   (settings.getGeneralSettings().isSyncOnlyFavorites()  && isFavorite) || //только для избранных
                                   (!settings.getGeneralSettings().isSyncOnlyFavorites())  //для всех записей
                                )
                        ){
                        //--- проверим - нет ли улетающих синхронизаций по данной записи
                        boolean b_sync = false;
                        // When the ignore-pending setting is on, the pending check is skipped and
                        // the record is always marked.
                        if (!settings.getGeneralSettings().isIgnorePendingSyncs()){
                            ArrayList<Integer> l = new ArrayList<Integer>();
                            l.add((int)this.recordId);
                            b_sync = CallRecordingUtils.hasPendingRecordSyncs(getContext(), l);

                        }
                        if (!b_sync){
                            // пытаемся пометить для выгрузки
                            ContentValues cvFavorite = new ContentValues();
                            // Marks the record-cloud link for upload.
                            ContentValuesHelper.putNonNegativeInt(cvFavorite, "ActionSync", 1);
                            RecordCloudRepository.updateByRecordAndCloud(
                                getContext(),
                                cvFavorite,
                                (int)this.recordId,
                                idCloud);
                            this.logger.warn("Обновили информацию о синхронизации");
                        }else{
                            // The record is not marked while an upload for it is still pending, so
                            // the later sync is not scheduled.
                            allFine = false;
                        }
                    }else{
                        allFine = false;
                    }
            }
            else {
                allFine = false;
            }
        }

        // Runs only when nothing was recorded. The condition keeps rows that are favorite, edited
        // or have a comment.
        if (!hasRecord()) {
            // Удаляем запись из БД, если она не избранная, не редактировалась и без комментария.
            int delRes = FileRecordRepository.deleteWhere(
                    getContext(),
                    String.format("%s=? and %s=0 and %s=0 and trim(%s)=''",
                            "_id",
                            "Favorite",
                            "IsEdited",
                            "Comment"),
                    new String[]{String.valueOf(recordId)});

            this.logger.warn(String.format("Удалили записей: %s", delRes));
        }

        this.broadcastCallAdded();
        // Queues sync only for a kept record with a valid row id.
        if( hasRecord() && handleEntry && (this.recordId > 0) ){
            RecordSyncHelper.INSTANCE.queueIdsSyncOnly(getContext(), new int[]{(int) this.recordId}, true);
            RecordSyncHelper.INSTANCE.queueIdsSync(getContext(), new int[]{(int) this.recordId}, true);
        }
        // Listeners are dropped before the sensor and receiver are stopped.
        this.clearListeners();

        this.stopProximitySensor();

        boolean needOpenRecord =
                (hasRecord() && handleEntry)
                        && (settings.getRecordSettings().isShowActionsAfterCall());

        if (needOpenRecord) {
            Cursor cursor = FileRecordRepository.queryById(getContext(), (int) recordId);
            // The actions screen is not shown for favorite records.
            needOpenRecord = CallRecordValues.getFavoriteClosing(cursor,true, true) == 0;
            if (needOpenRecord) {
                Intent intent = new Intent(getContext(), CRActionsRecordActivity.class);

                // Starting an activity from a service context requires NEW_TASK; the other flags
                // keep the screen out of recents and the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_FROM_BACKGROUND);

                intent.putExtra("EXT_RECORD_ID", (int) recordId);
                getContext().startActivity(intent);
            }
        }

        // Запускаем Sync (синхронизацию только в случае, если не сработал режим
        // форсированного открытия записи.
        needOpenRecord = (hasRecord() && !needOpenRecord) && allFine;

        if (needOpenRecord) {
            WorkScheduler.INSTANCE.scheduleGoogleDriveSync(getContext(), true);
        }

        this.stopUpdateReceiver();
        // Reset so a later call starting on this instance inserts a new row in onRecordStart.
        recordId = 0;

        this.logger.warn("Окончание выполняения процедуры onDestroy.");
    }

    @Override
    public boolean isAutoSaveEnabled() {
        return settings.getRecordSettings().isAutoSaveEnabled();
    }

    @Override
    public String createOutputPath() throws ProcessingBase.ProcessingException {
        // Call types other than incoming or outgoing put the file straight into the save folder
        // with no subdirectory.
        String directoryName = "";

        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getIncoming()) {
            directoryName = "Incoming";
        }
        else if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getOutgoing()) {
            directoryName = "Outgoing";
        }
        String dirPath = CallRecordingUtils.resolvePath(settings.getSaveFolder().trim()) + directoryName;
        File directory = new File(dirPath);
        // mkdirs returning false for a missing directory becomes a create-directory error, which
        // createProcessingErrorState reports with its hints.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new ProcessingBase.ProcessingException(
                    getContext().getString(R.string.txt_ErrCreateDir, directory.getAbsolutePath()),
                    ProcessingBase.ErrorCodes.INSTANCE.getCreateDirError());
        }
        // Needed here because the file name must exist before the path is built.
        ensureInitialized();
        String path = (CallRecordingUtils.resolvePath(directory.getAbsolutePath()) + fileName);
        if (!path.equals("")) {
            try {
                File file = new File(path);
                // A false return means a file of that name already exists, which is reported as a
                // file-exists error instead of overwriting it.
                if (!file.createNewFile()) {

                    throw new ProcessingBase.ProcessingException(getContext().
                            getString(R.string.txt_FileIsExist, path),
                            ProcessingBase.ErrorCodes.INSTANCE.getFileExistsError());
                }

            } catch (IOException e) {
                e.printStackTrace();
                throw new ProcessingBase.ProcessingException(getContext().
                        getString(R.string.txt_ErrCreateFile, path),
                        ProcessingBase.ErrorCodes.INSTANCE.getCreateFileError());
            }
        }
        else{
            throw new ProcessingBase.ProcessingException(
                    getContext().getString(R.string.txt_ErrPathFileEmpty),
                    ProcessingBase.ErrorCodes.INSTANCE.getEmptyPathError());
        }
        // Cuts the last four characters from the path; for example "rec.abc" becomes "rec", and
        // the base class supplies the final output path.
        setBaseFileName(path.substring(0, path.length() - 4));
        return getOutputFilePath();
    }

    @Override
    protected void onRecordStart(int state) {
        super.onRecordStart(state);
        // Inserts only once per call, so a restarted recording reuses the existing row.
        if (this.recordId <= 0) {
            ensureInitialized();
            // An initial row with size 0, contact, number, call type and start date; the tenth
            // argument is 1 here and is set to 0 in onRecordStarted.
            ContentValues contentValues = CallRecordValues.createCallRecordValues(
                    null,
                    null,
                    0,
                    contactName,
                    getPhoneNumber(),
                    getCallType(),
                    -1,
                    CallRecordingUtils.formatDate(startTime),
                    -1,
                    1,
                    -1,
                    null);

            Uri insertUri = FileRecordRepository.insert3(getContext(), contentValues);

            if (insertUri != null) {
                // parseId reads the numeric last path segment of the returned URI; if the insert
                // fails, recordId stays 0.
                this.recordId = ContentUris.parseId(insertUri);

                this.logger.warn("Добавили информацию о записи в БД с первыми данными.");
            }
            else{
                this.logger.verbose("Не удалось добавить информацию о записи в БД.");
            }
        }
    }

    public void removeListener(RecorderListener listener){
        this.listeners.remove(listener);
    }

    @Override
    protected void onRecorderError(RecorderBase.RecorderException ex) {

        // Both error hooks count the failure, report it, stop the update receiver and then hand
        // over to the base class.
        RecordAnalytics.INSTANCE.logRecordFailed(recordingHelper, settings);

        RecordFailureTracker.INSTANCE.registerFailure(settings);

        FirebaseCrashlytics.getInstance().recordException(ex);

        this.logger.logError("Rnb. Произошла ошибка при старте записи.", ex);

        this.stopUpdateReceiver();

        super.onRecorderError(ex);
    }

    @Override
    protected void onProcessingError(ProcessingBase.ProcessingException ex) {

        RecordAnalytics.INSTANCE.logRecordFailed(recordingHelper, settings);

        RecordFailureTracker.INSTANCE.registerFailure(settings);

        FirebaseCrashlytics.getInstance().recordException(ex);

        this.logger.logError("Rnb. Произошла ошибка при старте записи.", ex);

        this.stopUpdateReceiver();

        super.onProcessingError(ex);
    }

    //-- запись началась
    @Override
    protected void onRecordStarted() {
        super.onRecordStarted();

        this.logger.warn("Rnb. Стартовали запись.");


        // Fills in the record name and path once the recorder has really started; null and -1
        // arguments leave the other columns as they are.
        ContentValues contentValues = CallRecordValues.createCallRecordValues(
               getRecordName(),
                getCurrentRecord().getFilePath(),
                0,
                null,
                null,
                -1,
                -1,
                null,
                -1,
                0,
                -1,
                null);

        FileRecordRepository.updateById(getContext(), contentValues, (int) this.recordId);

        this.logger.warn("Обновили информацию о записи в БД (Сняли флаг скрытой записи.)");

        if (settings.getRecordSettings().isVibrateOnStart()) {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                // A fixed 70-millisecond pulse, separate from the notify-type patterns.
                v.vibrate(70);
            }
        }
        if (settings.getRecordSettings().isPeriodicBeepEnabled()) {
            startPeriodicTask();
        }

        // Listeners are notified in the order they were added.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onRecordingStarted();
        }
    }

    @Override
    public void sendMarkAction(){
        // Shakes act only while the accelerometer listener is registered.
        if (!this.sensorActive){
            return;
        }
        boolean bServ = false;
        Intent kI = new Intent(getContext(), CRNotifyIntService.class);
        // Action 1 is chosen when shake-start is on and nothing is recording yet; it takes
        // priority over action 5, which is used only if the first did not apply and shake marks
        // are on.
        if ( (settings.getRecordSettings().isShakeStartRecordEnabled()) &&
            (getCurrentRecord() == null || getCurrentRecord() != null && (!getCurrentRecord().isRecording()))
        ){
            kI.putExtra("ACTION", 1);
            bServ = true;
        }
        if ( (!bServ) && (settings.getRecordSettings().isShakeAddMarkEnabled()) ){
            kI.putExtra("ACTION", 5);
            bServ = true;
        }
        if (bServ){
            // The phone number, call type and sensor origin are passed along so the receiving
            // service can act on the same call.
            kI.putExtra(ProcessingBase.ExtraKey.INSTANCE.getPhoneNumberKey(), getPhoneNumber());
            kI.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallTypeKey(), getCallType());
            kI.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFromSensorKey(), true);
            kI.putExtra("VIBRATION_ADD_MARK", true);
            CallRecordingUtils.startServiceCompat(getContext(), kI);
        }
    }
    //конец записи звонка

    @Override
    protected void onRecordStopping() {
        super.onRecordStopping();
        // Stops the beep loop, because PeriodicTask would otherwise keep reposting itself.
        handler.removeCallbacks(periodicTask);
    }

    @Override
    protected void onDelayedStart(int delay) {
        this.logger.warn(String.format("Запустим отложеный старт записи с паузой: %s сек.", delay));

        super.onDelayedStart(delay);
    }

    @Override
    public void applySettings() {
        String fileFormat = settings.getRecordSettings().getFileFormat();

        setAutoGainEnabled(settings.getRecordSettings().isAutoGainEnabled());

        setSampleRate(settings.getRecordSettings().getSampleRate());

        // Other call types keep whatever gain level was set before.
        if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getIncoming()) {
            setGainLevel(settings.getRecordSettings().getIncomingGain());
        }
        else if (getCallType() == ProcessingBase.CallTypes.INSTANCE.getOutgoing()) {
            setGainLevel(settings.getRecordSettings().getOutgoingGain());
        }

        setBitRate(settings.getRecordSettings().getBitRate());

        setChannelCount(settings.getRecordSettings().getChannelCount());

        setSilenceThreshold(settings.getRecordSettings().getSilenceThreshold());

        setDelayOnStart(settings.getRecordSettings().getDelayOnStart());

        setMaxRecordLength(settings.getRecordSettings().getMaxRecordLength());


        // Кодек для сжатия аудио.
        if (fileFormat.equals(getContext().getString(R.string.pref_TF_AMR_k))) {
            setAudioFormat(ProcessingBase.OutputFormat.AMR);
        }
        else  if (fileFormat.equals(getContext().getString(R.string.pref_TF_AAC_k))) {
            setAudioFormat(ProcessingBase.OutputFormat.MP4);
        }
        else if (fileFormat.equals(getContext().getString(R.string.pref_TF_WAV_k))) {
            // Plain WAV uses the WAVQ writer from Android 10 (Q) onwards and WAV2 below it, while
            // native WAV uses WAVQ on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setAudioFormat(ProcessingBase.OutputFormat.WAVQ);
            }
            else{
                setAudioFormat(ProcessingBase.OutputFormat.WAV2);
            }
        }
        else if (fileFormat.equals(getContext().getString(R.string.pref_TF_WAV_NATIVE_k))) {
            setAudioFormat(ProcessingBase.OutputFormat.WAVQ);
        }

    }

    /**
     * Refreshes the foreground notification whenever the update action is broadcast while the
     * receiver is registered.
     */
    private class UpdateReceiver extends BroadcastReceiver {
        public UpdateReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION")) {
                updateNotification();
            }

        }
    }

    /**
     * Plays one beep, then reposts itself every PERIODIC_TASK_INTERVAL_MS until onRecordStopping
     * removes it.
     */
    private class PeriodicTask implements Runnable {
        @Override
        public void run() {
            // A beep failure is reported and swallowed, so the repost below still runs and the
            // loop keeps going.
            try {
                BeepPlayer beepPlayer = new BeepPlayer();
                beepPlayer.playBeep(getContext());
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            CallRecorderService.this.handler.postDelayed(this, PERIODIC_TASK_INTERVAL_MS);
        }
    }
}
