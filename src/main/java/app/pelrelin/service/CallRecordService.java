/*
 * Records the audio of a phone call on top of CallServiceBase, and keeps a database row for that
 * call in step with the recording. onCreate loads the settings and registers a
 * notification-refresh receiver. readCallInfo may start the motion sensor and fills in a missing
 * number. onPrepareRecord inserts the row and stores its id in m_callId, and createRecordFile
 * builds the folder and file from the call type, contact and start time. onRecordStarted and
 * onDestroy update the row whose id sits in m_callId, so they depend on that insert having run
 * first. onDestroy drops recordings that are too short, records duration and size, marks the
 * record for cloud sync, and may open an actions screen.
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

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.data.CallRecordValues;
import app.data.ContentValuesHelper;
import app.data.CursorReader;

import app.preferences.CallRecordingUtils;
import app.preferences.FileHelper;
import app.preferences.RecordSyncHelper;
import app.preferences.WorkScheduler;

import app.notification.ContextRecordingNotificationBuilder;
import app.notification.ErrorNotificationBuilder;
import app.notification.HelpNotificationBuilder;
import app.notification.RecordingNotificationBuilder;

import app.feedback.BeepPlayer;
import app.settings2.AppSettings;
import app.control.CrashReporter;
import app.log.Logger;
import app.log.LoggerFactory;

import stats.CallStats;
import tracking.ErrorTracker;
import notifier.NotificationBuilder;
import callservice.CallServiceBase;
import sensor.ProximityListener;
import analytics.Analytics;

/**
 * Записывающий сервис, производящий захват звука с телефона во время звонков.
 */
public class CallRecordService extends CallServiceBase implements ProximityListener.ProximityCallback
{
    /**
     * Fetched on first sensor start and set back to null in stopProximitySensor, so a later start
     * fetches it again.
     */
    private android.hardware.SensorManager mSensorManager;
    private ProximityListener mProximityListener;
    /**
     * True only while the listener is registered on an accelerometer; onSensorTriggered does
     * nothing while it is false.
     */
    private boolean mSensorActive;
    /**
     * Non-null only between registration and unregistration; the null check in
     * setNotifyReceiverEnabled makes a second disable do nothing.
     */
    private NotifyReceiver notifyStateReceiver;

    /**
     * Makes preparePaths run its steps once per service instance, so the contact name, call date
     * and file name stay fixed for the whole call.
     */
    private boolean m_pathsPrepared = false;

    private String m_contactName;
    private String m_fileName;
    private Date m_callDate;
    /**
     * Row id of the database record; 0 until onPrepareRecord inserts a row, and reset to 0 at the
     * end of onDestroy.
     */
    private long m_callId;

    /**
     * Кешированное значение разрешения на запись.
     */
    private Boolean m_callRecordCheck = null;

    /**
     * Records which builder ran last: getRecordingNotification clears it and
     * getWaitingNotification sets it, and getNotification branches on it.
     */
    private boolean isStopping;

    private AppSettings settings;

    /**
     * A single instance, so that removeCallbacks in onRecordStopped can find and remove the same
     * Runnable that postPeriodicTask posted.
     */
    private PeriodicTask periodicTask = new PeriodicTask();

    /**
     * Сессия звонка для аналитики.
     */
    private Analytics m_CallSession = Analytics.getInstance(getContext());

    /**
     * Класс логгирования.
     */
    private Logger logger = LoggerFactory.getLogger("CallRecorderProcessing");

    /**
     * Список подписчиков на события записи.
     */
    private ArrayList<RecorderListener> callbacks = null;

    /**
     * This flag and the three below are read from settings in onCreate and passed as they are to
     * the notification builders.
     */
    private boolean autoSave = false;

    private long startTimeMillis = -1;

    private boolean autoStartFlag = true;

    private boolean autoAnswerFlag = true;

    private boolean saveFlag = true;

    public CallRecordService(Service serviceObj)
    {
        super(serviceObj);
    }

    /**
     * Освобождение подписчиков на события записи.
     */
    private void clearCallbacks()
    {
        // The list is created in onCreate, so this call relies on onCreate having run.
        callbacks.clear();
    }

    private void preparePaths()
    {
        // The name is resolved before the file name is built, because buildFileName puts both
        // m_contactName and m_callDate into the name.
        if (m_pathsPrepared) return;

        resolveContactName();
        captureStartTime();
        buildFileName();

        m_pathsPrepared = true;
    }

    private void captureStartTime()
    {
        m_callDate = java.util.Calendar.getInstance().getTime();
    }

    private void buildFileName()
    {
        // A file name that is already set is kept, so repeated calls give the same path.
        if (!TextUtils.isEmpty(m_fileName)) return;

        String name = FileHelper.toSafeFileName(m_contactName);
        String phone = FileHelper.toSafeFileName(getPhoneNumber());

        SimpleDateFormat fileNameFormat = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");
        // When the format setting equals the native WAV key, the extension comes from the plain
        // WAV key instead; any other setting is used as the extension directly.
        String extension = !settings.getRecordSettings().getFileFormat().equals(getContext().getString(R.string.pref_TF_WAV_NATIVE_k))
                ? settings.getRecordSettings().getFileFormat() : getContext().getString(R.string.pref_TF_WAV_k);
        // The pattern gives "[name]_[phone]_[dd-MM-yyyy]_[HH-mm-ss].ext", because the date format
        // itself adds the inner brackets around date and time.
        m_fileName = String.format("[%s]_[%s]_%s.%s", name, phone, fileNameFormat.format(m_callDate), extension);
    }

    private void resolveContactName()
    {
        if (!TextUtils.isEmpty(m_contactName)) return;

        // The contact lookup runs only when no name has been cached yet.
        m_contactName = CallRecordingUtils.getContactName(getContext(), getPhoneNumber());

        // With no contact match, or only whitespace, the phone number is used as the name, so the
        // file name always has a non-empty first part.
        if (m_contactName == null || m_contactName.trim().equals("")) {
            m_contactName = getPhoneNumber();
        }
    }

    /**
     * Возвращает заголовок записи, полученный из пути к файлу.
     */
    private String getRecordTitle()
    {
        // The title is parsed from the recorder's current file path, so it needs a recorder that
        // already has a path.
        String title = CallRecordingUtils.parseFormatName(getRecorder().getFilePath());
        return title;
    }

    /**
     * Вибрирует в случаях, когда настройки описывают такое поведение.
     */
    private void vibrateOnNotify()
    {
        String val = settings.getRecordSettings().getNotifyMode();
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        // In "notify only" mode, and for any mode key other than the two vibration keys, nothing
        // vibrates.
        if (!val.equals(getContext().getString(R.string.pref_Notify_onlyNotify_k)))
        {
            if (val.equals(getContext().getString(R.string.pref_Notify_notifyAndVibro_k))) {
                // Android patterns alternate off and on starting with a pause: four 100 ms pulses
                // with 100 ms gaps, and -1 means play once.
                long[] values = {100, 100, 100, 100, 100, 100, 100, 100, 100};
                vibrator.vibrate(values, -1);
            }
            else if (val.equals(getContext().getString(R.string.pref_Notify_notifyAndLongVibro_k))) {
                // Five 100 ms pulses, each after a 300 ms pause, ending with a final 300 ms pause;
                // played once.
                long[] values = {300, 100, 300, 100, 300, 100, 300, 100, 300, 100, 300};
                vibrator.vibrate(values, -1);
            }
        }
    }

    /**
     * Определяет, добавлена ли запись в избранное.
     */
    private boolean isFavoriteRecord()
    {
        Cursor cursor = FileRecordRepository.queryById(getContext(), (int)m_callId);
        int favorite = CallRecordValues.getFavoriteClosing(cursor, true, true);
        // True only when the stored favorite value is exactly 1.
        return favorite == 1;
    }

    /**
     * Обновляет уведомление по широковещательному запросу.
     */
    private class NotifyReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this one action triggers a notification refresh; the receiver is registered for
            // that action alone.
            if (intent.getAction().equals("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION"))
                CallRecordService.this.updateNotification();
        }
    }

    @Override
    protected void readCallInfo(Intent intent)
    {
        super.readCallInfo(intent);

        // Call type 1 is logged as incoming and 2 as outgoing; any other value is only logged as
        // an error and processing continues.
        switch (getCallType())
        {
            case 1:
                logger.warn("Тип звонка: Входящий");
                break;

            case 2:
                logger.warn("Тип звонка: Исходящий");
                break;

            default:
                logger.warn(String.format("Тип звонка: %s (ОШИБКА!!! ни чего не пришло!!!)", getCallType()));
                break;
        }

        // The motion listener is needed when either sensor action is enabled; onSensorTriggered
        // decides later which of the two applies.
        if (settings.getRecordSettings().isSensorQuitEnabled() || settings.getRecordSettings().isSensorMuteEnabled()) {
            startProximitySensor();
        }

        if (TextUtils.isEmpty(getPhoneNumber())) {
            // An empty number becomes the localized hidden-number text, so file names, the contact
            // lookup and the database row all get a non-empty value.
            setPhoneNumber(getContext().getString(R.string.txt_HiddenNumber));
        }
    }

    @Override
    public void requestStop()
    {
        // Sends a new start command to this service's own class with the "stopp" extra set, rather
        // than stopping the service directly.
        Intent intent = new Intent(getContext(), getService().getClass());
        intent.putExtra("stopp", true);
        CallRecordingUtils.startServiceCompat(getContext(), intent);
        logger.warn("Остановили сервис записи.");
    }

    @Override
    public NotificationBuilder<?> getRecorderErrorNotification(RecorderBase.RecorderException e)
    {
        // Vibrates according to the notify mode and always returns the help notification, whatever
        // the recorder exception.
        vibrateOnNotify();

        return new HelpNotificationBuilder(this);
    }

    /**
     * Выбирает конфигурацию сообщения об ошибке для соответствующей ошибки записи.
     */
    @Override
    public NotificationBuilder<?> getProcessingErrorNotification(ProcessingBase.ProcessingException exc)
    {
        String err;
        String comment = "";

        // Directory and file creation errors share one two-step hint; these codes are the ones
        // thrown by createRecordFile.
        if (exc.getCode() == ProcessingBase.ErrorCode.INSTANCE.getCreateFileError() || exc.getCode() == ProcessingBase.ErrorCode.INSTANCE.getCreateDirError()) {
            err = exc.getMessage();
            comment = String.format("1. %s.\n 2. %s.", getContext().getString(R.string.txt_comment_ValidDir), getContext().getString(R.string.txt_comment_CheckPermissionWrite));
        }
        else if (exc.getCode() == ProcessingBase.ErrorCode.INSTANCE.getFileExistsError()) {
            err = exc.getMessage();
            comment = String.format("1. %s.", getContext().getString(R.string.txt_comment_DublApp));
        }
        else if (exc.getCode() == ProcessingBase.ErrorCode.INSTANCE.getEmptyPathError()) {
            err = exc.getMessage();
            comment = getContext().getString(R.string.txt_comment_SetDirInSettings);
        }
        else {
            // Unknown codes get an empty message and an empty comment, but still get a crash
            // report and a vibration.
            err = "";
        }

        CrashReporter.Report cr =
                CrashReporter.createReport(getContext(), exc, 2);

        vibrateOnNotify();

        return new ErrorNotificationBuilder(this, err, comment, cr, autoSave);
    }

    /**
     * Формирует сообщение с настройками для вызванной нотификации.
     */
    @Override
    public NotificationBuilder<?> getRecordingNotification()
    {
        // Marks that the recording state is now shown, so the next getNotification call rebuilds
        // this notification.
        isStopping = false;
        return new RecordingNotificationBuilder(
                this,
                RecordNotification.Command.StopRecord,
                "",
                -1,
                isFavoriteRecord(),
                autoSave,
                autoStartFlag,
                autoAnswerFlag,
                saveFlag
        );
    }

    @Override
    public NotificationBuilder<?> getNotification()
    {
        // Returns whichever notification was built last, the waiting or the recording one.
        if (isStopping)
            return this.getWaitingNotification();
        return this.getRecordingNotification();
    }

    @Override
    public NotificationBuilder<?> getWaitingNotification()
    {
        // Besides the call data, it passes the start delay from getStartDelay, so the waiting
        // state can show the configured pause.
        isStopping = true;
        return new ContextRecordingNotificationBuilder(getContext(), getPhoneNumber(), getCallType(), isFavoriteRecord(), autoSave, getStartDelay(), autoStartFlag, autoAnswerFlag, saveFlag);
    }

    @Override
    public int onStartCommand(Intent intent, int startFlag, int startId)
    {
        logger.warn("Начало выполнения процедуры onStartCommand.");

        logger.warn(String.format("Старт ID: %s", startId));
        logger.warn(String.format("Флаг запуска: %s", startFlag));

        // Only adds logging around the base handling; the result from the base class is returned
        // unchanged.
        int res = super.onStartCommand(intent, startFlag, startId);

        logger.warn("Окончание выполнения процедуры onStartCommand.");

        return res;
    }

    /**
     * Проверяет права на запись данного звонка с учетом настроек и абонентской книжки.
     */
    @Override
    public boolean isRecordAllowed()
    {
        // Запоминаем, чтобы два раза не искать.
        if (m_callRecordCheck != null)
            return m_callRecordCheck;

        // Проверяем разрешение на запись абонента, добавленного в адресную книгу.
        boolean fontContact = CallRecordingUtils.isRecordingAllowed(getContext(), getPhoneNumber());

        // Определяем действие в соответствии с настройками (по умолчанию просто пускаем запись).
        String action = getContext().getString(R.string.pref_ActionPelreLinAll_k);

        // Определяем сначала, о каком типе звонка
        switch (getCallType())
        {
            case 1:
                // Types 1 and 2 replace the default action with the incoming or outgoing setting;
                // any other type keeps the record-all default.
                action = settings.getRecordSettings().getIncomingAction();
                break;

            case 2:
                action = settings.getRecordSettings().getOutgoingAction();
                break;
        }

        // Allowed when the action is "all"; otherwise denied for "no recording", for "only
        // contacts" when the number is not a contact, and for "no contacts" when it is. Example:
        // "only contacts" with fontContact false gives false.
        boolean recAllow = action.equals(getContext().getString(R.string.pref_ActionPelreLinAll_k)) ||
                !action.equals(getContext().getString(R.string.pref_ActionCallNoRecAll_k)) &&
                        !(action.equals(getContext().getString(R.string.pref_ActionCallOnlyContact_k)) &
                                !fontContact) &&
                                !(fontContact &
                                        action.equals(getContext().getString(R.string.pref_ActionCallNoOnlyContact_k)));

        // A number-specific rule, where one exists, overrides the result above: a value of 1
        // allows recording, and any other value above -1 denies it.
        int callType = CallRecordingUtils.getCallTypeByNumber(getContext(), getPhoneNumber());

        if (callType > -1)
        {
            recAllow = callType == 1;
        }

        // Cached for the life of the service, so later changes in settings or contacts do not
        // affect this call.
        m_callRecordCheck = recAllow;
        logger.warn(String.format("Проверка на запись данного (конкретного) разговора: %s.", m_callRecordCheck));

        return m_callRecordCheck;
    }

    /**
     * Добавление нового слушателя событий записи.
     * @param listener Слушатель, добавляемый в список.
     */
    public void addCallback(RecorderListener listener)
    {
        callbacks.add(listener);
    }

    @Override
    public int getStartDelay()
    {
        int delay = 0;

        // Unknown call types get no delay; the delay values come straight from settings.
        if (getCallType() == ProcessingBase.CallType.INSTANCE.getIncoming())
        {
            delay = settings.getRecordSettings().getIncomingDelay();
            logger.warn(String.format("Пауза для входящих: %s", delay));
        }
        else if (getCallType() == ProcessingBase.CallType.INSTANCE.getOutgoing())
        {
            delay = settings.getRecordSettings().getOutgoingDelay();
            logger.warn(String.format("Пауза для исходящих: %s", delay));
        }

        return delay;
    }

    public Long getCallDuration()
    {
        // Returns 0 before a recorder exists, instead of calling it.
        if (getRecorder() == null) {
            return 0L;
        }
        return getRecorder().getDuration();
    }

    public int getRecordIdInt()
    {
        // Narrowing cast; the repository calls in this class also take the id as an int.
        return (int) m_callId;
    }

    /**
     * Пишет в лог номер абонента после разбора интента.
     */
    @Override
    protected int readPhoneNumber(Intent intent)
    {
        int res = super.readPhoneNumber(intent);
        logger.warn(String.format("Номер абонента: %s",getPhoneNumber()));
        return res;
    }

    @Override
    protected void readExtras(Intent intent)
    {
        super.readExtras(intent);
    }

    @Override
    public void onCreate()
    {
        logger.warn("Выполнился конструктор.");

        // Legacy mode is used on API levels below 33 (TIRAMISU).
        setLegacyMode(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);

        super.onCreate();

        // Settings are created only after super.onCreate, so the base must not need them during
        // its own onCreate.
        settings = new AppSettings(getContext());
        autoSave = settings.getRecordSettings().isAutoSave();
        autoStartFlag = settings.getRecordSettings().isAutoStart();
        autoAnswerFlag = settings.getRecordSettings().isAutoAnswer();
        saveFlag = settings.getRecordSettings().isSaveEnabled();

        // Stops the separate voice recorder service, so the two recorders do not run at the same
        // time.
        stopRecorderService();

        callbacks = new ArrayList<RecorderListener>();

        // Registered here and unregistered on recorder or processing errors and in onDestroy.
        enableNotifyReceiver();

        logger.warn("Выполнилась процедура onCreate.");
    }

    /**
     * При удалении сервиса проверяет, как долго шла запись.
     * Если разговор был записан и он коротче заданного порога - удаляем файл с записью и саму запись.
     */
    @Override
    public void onDestroy()
    {
        logger.warn("Начало выполняения процедуры onDestroy.");

        super.onDestroy();

        // save means the file stays, remove allows deleting a short recording, and markedForSync
        // means a cloud sync should be scheduled at the end.
        boolean save = true;
        boolean remove = true;
        boolean markedForSync = true;

        if (isRecordStarted())
        {
            // The duration in milliseconds is parsed from the file path; for example, 4500 ms
            // becomes 4 s after truncation.
            int duration = CallRecordingUtils.parseFormatCode(getRecorder().getFilePath());
            long durationSecond = TimeUnit.MILLISECONDS.toSeconds(duration);
            int limit = 0;

            switch (getCallType())
            {
                case 1:
                    limit = settings.getRecordSettings().getIncomingMinDuration();
                    break;

                case 2:
                    limit = settings.getRecordSettings().getOutgoingMinDuration();
                    break;

                default:
                    logger.warn(String.format("Тип звонка: %s (ОШИБКА!!! ни чего не пришло!!!)", getCallType()));
                    break;
            }

            logger.warn(String.format("Продолжительность записанного разговора: %s сек. (%s мс.)", durationSecond, duration));
            logger.warn(String.format("Продолжительность записи для удаления: %s сек.", limit));

            // A limit of 0, including the unknown-type case, turns the check off. Example: limit 5
            // with 4 s deletes the recording, while 6 s keeps it.
            if (limit > 0 && durationSecond <= limit)
            {
                Cursor cursor = null;

                try
                {
                    cursor = FileRecordRepository.queryById(getContext(), (int) m_callId);

                    if (cursor.moveToFirst()) {
                        String comment = CallRecordValues.getComment(cursor);
                        boolean isFavorite = CallRecordValues.getFavorite(cursor) != 0;
                        boolean isEdited = CallRecordValues.getIsEdited(cursor) != 0;

                        // A favorite or edited record is never removed, whatever its length.
                        remove &= !isFavorite & !isEdited;
                        // A comment made of only whitespace counts as empty.
                        remove &= TextUtils.isEmpty(comment) || comment.trim().length() == 0;

                        if (remove)
                        {
                            // save is false only if the file was really deleted; if deletion
                            // fails, the row stays and is updated below.
                            save = !new File(getRecorder().getFilePath()).delete();

                            if (!save) {
                                // The row is removed by _id only after its file is gone, so no row
                                // points to a missing file.
                                int del = FileRecordRepository.deleteWhere(
                                        getContext(),
                                        String.format("%s=?", "_id"),
                                        new String[]{String.valueOf(m_callId)});

                                logger.warn(String.format("Удалили файл: %s", getRecorder().getFilePath()));
                                logger.warn(String.format("Удалили записей из БД: %s", del));

                                // A deleted recording must not start a cloud sync.
                                markedForSync = false;
                            }
                        }
                    }

                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // !save reports whether the recording was dropped as too short.
            CallStats.INSTANCE.onRecordFinished(m_CallSession, durationSecond, !save, getCallType(), getRecordTitle(), settings);

            if (save)
            {
                // Stores the final size and duration; the 0 in the tenth slot clears the flag that
                // was set to 1 at insert time.
                ContentValues cfv = CallRecordValues.createCallRecordValues(
                        null,
                        null,
                        new File(getRecorder().getFilePath()).length(),
                        null,
                        null,
                        -1,
                        duration,
                        null,
                        -1,
                        0,
                        -1,
                        null);

                FileRecordRepository.updateById(getContext(), cfv, (int) m_callId);
                logger.warn("Обновили информацию о записи в БД (Продолжительность записи и сняли флаг скрытой записи.)");

                /*Ставим отметку о синхронизации*/

                Cursor cursor = CloudStatusRepository.queryByType(getContext(), 1);
                // Takes the _id of the cloud status row of type 1; a value of 0 or less skips
                // marking below.
                int cloudId = CursorReader.readIntFromRow(cursor, "_id", true, true);

                cursor = FileRecordRepository.queryByIdProjection(getContext(),
                        new String[]{"Favorite"},
                        (int) m_callId);
                int fav = CallRecordValues.getFavoriteClosing(cursor, true, true);
                boolean isFav = fav > 0;


                // Ставим отметку о том, что запись необходимо синхронизировать.
                if (cloudId > 0 && settings.getCommonSettings().isCloudSyncEnabled())
                {
                    // Разрешена синхронизация только избранных.
                    boolean wantOnlyFavoritesSynced = settings.getCommonSettings().isSyncOnlyFavorites();

                    // Reduces to: sync everything, or only favorites when that option is on. A
                    // favorite here is any value above 0.
                    if (!wantOnlyFavoritesSynced || wantOnlyFavoritesSynced && isFav)
                    {
                        boolean hasPending;
                        // With deferred sync there is no pending check, so the record is always
                        // marked.
                        if (!settings.getCommonSettings().isDeferredSync()) {
                            ArrayList<Integer> ids = new ArrayList<Integer>();
                            ids.add((int) m_callId);
                            hasPending = CallRecordingUtils.hasPendingRecordSyncs(getContext(), ids);
                        } else {
                            hasPending = false;
                        }

                        // Не ставим отметку, если для записи уже есть ожидающая синхронизация.
                        if (!hasPending)
                        {
                            ContentValues cv = new ContentValues();
                            // Sets ActionSync to 1 on the link between this record and that cloud
                            // row.
                            ContentValuesHelper.putNonNegativeInt(cv, "ActionSync", 1);
                            RecordCloudRepository.updateByRecordAndCloud(getContext(), cv, (int) m_callId, cloudId);
                            logger.warn("Обновили информацию о синхронизации");
                        }
                        else
                        {
                            markedForSync = false;
                        }
                    }
                    else
                    {
                        markedForSync = false;
                    }
                }
                else
                {
                    markedForSync = false;
                }
            }
        }

        // A call that never started recording leaves only the row inserted in onPrepareRecord; the
        // SQL keeps it if it is a favorite, edited, or has a non-blank comment.
        if (!isRecordStarted()) {
            // Если запись не стартовала - удаляем пустую запись из БД.
            int del = FileRecordRepository.deleteWhere(
                    getContext(),
                    String.format("%s=? and %s=0 and %s=0 and trim(%s)=''",
                            "_id",
                            "Favorite",
                            "IsEdited",
                            "Comment"),
                    new String[]{String.valueOf(m_callId)});

            logger.warn(String.format("Удалили записей: %s", del));
        }

        // Sent on every destroy, whether the record was saved, deleted or never started.
        sendCallRecordBroadcast();

        // m_callId > 0 ensures a database row was actually inserted in onPrepareRecord; save is
        // false once a short call's row was deleted above.
        if (isRecordStarted() && save && m_callId > 0) {

            // Both queues get the same single id; it is queued only when the file was kept and a
            // row exists.
            RecordSyncHelper.INSTANCE.queueIdsSyncOnly(getContext(), new int[]{(int) m_callId}, true);
            RecordSyncHelper.INSTANCE.queueIdsSync(getContext(), new int[]{(int) m_callId}, true);
        }

        // Callbacks are cleared and the sensor is stopped before any activity is launched.
        clearCallbacks();
        stopProximitySensor();

        final boolean showRecord = isRecordStarted() && save && settings.getRecordSettings().isShowActionsAfterCall();
        // The dialog needs a started, kept record, the "show actions after call" setting, and a
        // favorite value of 0.
        final boolean showDialog =
                showRecord && CallRecordValues.getFavoriteClosing(FileRecordRepository.queryById(getContext(), (int) m_callId), true, true) == 0;

        if (showDialog) {
            // Started from a service context, so NEW_TASK is needed; the other flags keep the
            // screen out of recents and history.
            Intent vi = new Intent(getContext(), CRActionsRecordActivity.class);
            vi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            vi.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            vi.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            vi.addFlags(Intent.FLAG_FROM_BACKGROUND);
            vi.putExtra("EXT_RECORD_ID", (int) m_callId);
            getContext().startActivity(vi);
        }

        // Scheduled only when no dialog opened, so the dialog path leaves sync scheduling to
        // whatever the user does there.
        if (isRecordStarted() && !showDialog && markedForSync){
            WorkScheduler scheduler = WorkScheduler.INSTANCE;
            scheduler.scheduleGoogleDriveSync(getContext(), true);
        }

        disableNotifyReceiver();
        // The id is reset last, after every step above that uses it.
        m_callId = 0;

        logger.warn("Окончание выполняения процедуры onDestroy.");
    }

    @Override
    public boolean isRecordAfterAnswer()
    {
        return settings.getRecordSettings().isRecordAfterAnswer();
    }

    /**
     * Переопределение метода вычиления пути каталога и имени файла для записи.
     */
    @Override
    public String createRecordFile() throws ProcessingBase.ProcessingException
    {
        String folder;

        // Unknown call types write directly into the base folder.
        if (getCallType() == ProcessingBase.CallType.INSTANCE.getIncoming())
        {
            folder = "Incoming";
        }
        else if (getCallType() == ProcessingBase.CallType.INSTANCE.getOutgoing())
        {
            folder = "Outgoing";
        }
        else
        {
            folder = "";
        }

        // Создаём директорию, если её не было.
        String prefDir = CallRecordingUtils.resolvePath(settings.getRecordDir().trim());

        // The folder name is appended straight to the resolved base path, so any separator has to
        // come from resolvePath.
        String dir = prefDir + folder;
        File file = new File(dir);

        if (!file.exists())
        {
            // A failing mkdirs throws CreateDirError, which getProcessingErrorNotification maps to
            // the directory hint.
            if (!file.mkdirs())
            {
                String msg = getContext().getString(R.string.txt_ErrCreateDir, file.getAbsolutePath());
                throw new ProcessingBase.ProcessingException(msg, ProcessingBase.ErrorCode.INSTANCE.getCreateDirError());
            }
        }

        // Must run before fname is built, because it fills in m_fileName.
        preparePaths();

        // Получаем полный путь к файлу.
        String fname = CallRecordingUtils.resolvePath(file.getAbsolutePath()) + m_fileName;

        // The empty-path check compares the joined path and file name.
        if (fname.equals(""))
        {
            String msg = getContext().getString(R.string.txt_ErrPathFileEmpty);
            throw new ProcessingBase.ProcessingException(msg, ProcessingBase.ErrorCode.INSTANCE.getEmptyPathError());
        }

        try
        {
            File fileToBeCreated = new File(fname);

            // createNewFile returns false when the file already exists, which becomes
            // FileExistsError instead of overwriting another recording.
            if (!fileToBeCreated.createNewFile())
            {
                String msg = getContext().getString(R.string.txt_FileIsExist, fname);
                throw new ProcessingBase.ProcessingException(msg, ProcessingBase.ErrorCode.INSTANCE.getFileExistsError());
            }
        }
        catch (IOException e)
        {
            // I/O failures are turned into CreateFileError, with the path in the message.
            e.printStackTrace();
            String msg = getContext().getString(R.string.txt_ErrCreateFile, fname);
            throw new ProcessingBase.ProcessingException(msg, ProcessingBase.ErrorCode.INSTANCE.getCreateFileError());
        }

        // Путь без расширения файла.
        setRecordPath(fname.substring(0, fname.length() - 4));
        // The stored path is fname minus its last four characters, which removes a dot plus a
        // three-letter extension such as ".amr" or ".wav".
        return getRecordPath();
    }

    /**
     * Добавляет информацию о записи в БД, если её там ещё нет.
     * @param startId
     */
    @Override
    protected void onPrepareRecord(int startId)
    {
        super.onPrepareRecord(startId);

        // Inserts only while no row exists, so repeated prepare calls for the same call do not
        // create duplicates.
        if (m_callId <= 0)
        {
            preparePaths();

            // The size is 0 and the tenth slot is 1 at insert; both are updated in onRecordStarted
            // and onDestroy.
            ContentValues cv = CallRecordValues.createCallRecordValues(
                    null,
                    null,
                    0,
                    m_contactName,
                    getPhoneNumber(),
                    getCallType(),
                    -1,
                    CallRecordingUtils.formatDate(m_callDate),
                    -1,
                    1,
                    -1,
                    null);

            Uri iUri = FileRecordRepository.insert3(getContext(), cv);

            if (iUri != null) {
                // The new row id is read from the last segment of the returned URI; if the insert
                // fails, m_callId keeps its previous value.
                m_callId = ContentUris.parseId(iUri);
                logger.warn("Добавили информацию о записи в БД с первыми данными.");
            }
            else
                logger.verbose("Не удалось добавить информацию о записи в БД.");
        }
    }

    /**
     * Удаление слушателя событий записи.
     * @param callback Слушатель, удаляемый из списка.
     */
    public void removeCallback(RecorderListener callback)
    {
        callbacks.remove(callback);
    }

    /**
     * Вызывается при возникновении ошибки записи.
     * @param exc
     */
    @Override
    protected void onRecorderError(RecorderBase.RecorderException exc)
    {
        // Reports the failure to stats, error tracking and Crashlytics before the base handles it.
        CallStats.INSTANCE.onRecordFailed(m_CallSession, settings);
        ErrorTracker.INSTANCE.onRecordError(settings);

        FirebaseCrashlytics.getInstance().recordException(exc);
        logger.logError("Rnb. Приозошла ошибка при старте записи.", exc);

        // The receiver is removed right away, since a failed start ends the notification updates.
        disableNotifyReceiver();

        super.onRecorderError(exc);
    }

    /**
     * Вызывается при возникновении ошибки процессинга.
     * @param exc
     */
    @Override
    protected void onProcessingError(ProcessingBase.ProcessingException exc)
    {
        CallStats.INSTANCE.onRecordFailed(m_CallSession, settings);
        ErrorTracker.INSTANCE.onRecordError(settings);

        FirebaseCrashlytics.getInstance().recordException(exc);
        logger.logError("Rnb. Приозошла ошибка при старте записи.", exc);

        disableNotifyReceiver();

        super.onProcessingError(exc);
    }

    /**
     * Вызывается при успешном старте записи (провели все настройки, старт записи не вернул ошибку).
     */
    @Override
    protected void onRecordStarted()
    {
        super.onRecordStarted();

        logger.warn("Rnb. Стартовали запись.");

        // Fills in the title and file path and sets the tenth slot to 0; other fields are passed
        // as null or -1.
        ContentValues cfv = CallRecordValues.createCallRecordValues(
                getRecordTitle(),
                getRecorder().getFilePath(),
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

        FileRecordRepository.updateById(getContext(), cfv, (int) m_callId);

        logger.warn("Обновили информацию о записи в БД (Сняли флаг скрытой записи.)");

        // A single 70 ms pulse, skipped when no vibrator service is available.
        if (settings.getRecordSettings().isVibrateOnStart())
        {
            Vibrator vibrator = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);

            if (vibrator != null)
                vibrator.vibrate(70);
        }

        if (settings.getRecordSettings().isBeepEnabled()) {
            // Starts the 15-second beep loop, which onRecordStopped removes.
            postPeriodicTask();
        }

        // Listeners are notified in the order they were added, after the database update and the
        // feedback.
        for (int i = 0; i < callbacks.size(); i++)
        {
            callbacks.get(i).onRecordStarted();
        }
    }

    /**
     * Срабатывание датчика: передаёт действие в сервис уведомлений.
     */
    @Override
    public void onSensorTriggered()
    {
        // Ignores sensor events unless the listener was registered on an accelerometer.
        if (!mSensorActive) {
            return;
        }

        boolean started = false;
        Intent intent = new Intent(getContext(), CRNotifyIntService.class);

        // Mute (action 1) takes priority while no recorder exists yet or the recorder is not
        // paused.
        if (settings.getRecordSettings().isSensorMuteEnabled() && (getRecorder() == null || (getRecorder() != null && !getRecorder().isPaused())))
        {
            intent.putExtra("ACTION", 1);
            started = true;
        }
        // Quit (action 5) is used only when mute was not chosen, including when the recorder is
        // already paused.
        if (!started && settings.getRecordSettings().isSensorQuitEnabled())
        {
            intent.putExtra("ACTION", 5);
            started = true;
        }

        // The phone number, call type and a from-service flag are sent so the notification service
        // can act on this call.
        if (started)
        {
            intent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getPhoneNumber(), getPhoneNumber());
            intent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallType(), getCallType());
            intent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFromService(), true);
            intent.putExtra("VIBRATION_ADD_MARK", true);

            CallRecordingUtils.startServiceCompat(getContext(), intent);
        }
    }

    /**
     * Останавливает периодическую задачу после остановки записи.
     */
    @Override
    protected void onRecordStopped()
    {
        super.onRecordStopped();

        // Stops the beep loop; the task re-posts itself, so this removal is the only thing that
        // ends it.
        handler.removeCallbacks(periodicTask);
    }

    /**
     * Отложенный старт записи.
     * @param delay
     */
    @Override
    protected void startDelayed(int delay)
    {
        logger.warn(String.format("Запустим отложеный старт записи с паузой: %s сек.", delay));
        super.startDelayed(delay);
    }

    /**
     * Выставляет параметры записи относящиеся к звонку до его начала из настроек.
     */
    @Override
    public void applyRecordSettings()
    {
        // Sample rate, bit rate, channels, gain and the audio processing options are set for every
        // call; the audio source is set only for incoming and outgoing calls.
        String enc = settings.getRecordSettings().getFileFormat();

        setSampleRate(settings.getRecordSettings().getSampleRate());
        setBitRate(settings.getRecordSettings().getBitRate());

        if (getCallType() == ProcessingBase.CallType.INSTANCE.getIncoming())
        {
            setAudioSource(settings.getRecordSettings().getIncomingAudioSource());
        }
        else if (getCallType() == ProcessingBase.CallType.INSTANCE.getOutgoing())
        {
            setAudioSource(settings.getRecordSettings().getOutgoingAudioSource());
        }

        setChannelCount(settings.getRecordSettings().getChannelCount());
        setAudioGain(settings.getRecordSettings().getAudioGain());

        setNoiseSuppression(settings.getRecordSettings().getNoiseSuppression());
        setEchoCancel(settings.getRecordSettings().getEchoCancel());
        setAutoGainControl(settings.getRecordSettings().getAutoGainControl());

        // AAC maps to the MP4 output format; a format value matching none of the four keys leaves
        // the output format unchanged.
        if (enc.equals(getContext().getString(R.string.pref_TF_AMR_k))) {
            setOutputFormat(ProcessingBase.OutputFormat.AMR);
        } else if (enc.equals(getContext().getString(R.string.pref_TF_AAC_k))) {
            setOutputFormat(ProcessingBase.OutputFormat.MP4);
        } else if (enc.equals(getContext().getString(R.string.pref_TF_WAV_k))) {
            // WAV uses WAVQ on API 29 (Q) and above, and WAV2 below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setOutputFormat(ProcessingBase.OutputFormat.WAVQ);
            } else {
                setOutputFormat(ProcessingBase.OutputFormat.WAV2);
            }
        } else if (enc.equals(getContext().getString(R.string.pref_TF_WAV_NATIVE_k))) {
            setOutputFormat(ProcessingBase.OutputFormat.NATIVE_WAV);
        }
    }

    /**
     * Задача в фоне, каждые 15 секунд издающая короткий сигнал, что идёт запись звонка.
     */
    private class PeriodicTask implements Runnable
    {
        @Override
        public void run()
        {
            // A failed beep is reported and logged but does not stop the loop.
            try
            {
                (new BeepPlayer()).playBeep(getContext());
            }
            catch (Exception e)
            {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            // Re-posts itself every 15000 ms on the base handler until onRecordStopped removes it.
            handler.postDelayed(this, 15000);
        }
    }

    private void enableNotifyReceiver()
    {
        setNotifyReceiverEnabled(true);
    }

    private void disableNotifyReceiver()
    {
        setNotifyReceiverEnabled(false);
    }

    private void setNotifyReceiverEnabled(Boolean enable)
    {
        // Enabling always creates and registers a new receiver and overwrites the stored
        // reference.
        if (enable)
        {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");

            notifyStateReceiver = new NotifyReceiver();

            // On API 33 and above, registration must state whether the receiver is exported; here
            // it is exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(notifyStateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                getContext().registerReceiver(notifyStateReceiver, intentFilter);
            }
        }
        else
        {
            // Disabling when nothing is registered is a no-op, so error paths and onDestroy can
            // both call it.
            if (notifyStateReceiver != null)
            {
                getContext().unregisterReceiver(notifyStateReceiver);
                notifyStateReceiver = null;
            }
        }
    }

    /**
     * Останавливаем сервис записи голоса.
     */
    private void stopRecorderService()
    {
        // Uses stopService on the voice recorder service class; this service keeps running.
        Intent intent = new Intent(getContext(), VoiceRecorderService.class);
        getContext().stopService(intent);
    }

    private void startProximitySensor()
    {
        if (mSensorManager == null)
        {
            mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        // The listener is built once with the shake settings and reused on later starts.
        if (mProximityListener == null)
        {
            // AppSettings keeps the shake values as GeneralSettings' getShakeSensitivityValue/getShakeNumberMovements/getShakeDuration (read here under other names)
            mProximityListener = new ProximityListener(this, settings.getGeneralSettings().getShakeSensitivityValue(), settings.getGeneralSettings().getShakeNumberMovements(), settings.getGeneralSettings().getShakeDuration());
        }
        if (mSensorManager != null)
        {
            // The accelerometer is the sensor actually registered; without one, mSensorActive
            // stays false and sensor events are ignored.
            Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null)
            {
                mSensorManager.registerListener(mProximityListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                mSensorActive = true;
            }
        }
    }

    private void stopProximitySensor()
    {
        if (mSensorManager != null)
        {
            // Unregisters the listener and drops the manager, and clears the active flag so late
            // events are ignored.
            mSensorManager.unregisterListener(mProximityListener);
            mSensorManager = null;
            mSensorActive = false;
        }
    }

    private void postPeriodicTask()
    {
        // Runs the first beep right away; PeriodicTask then schedules the rest itself.
        handler.post(periodicTask);
    }

    private void sendCallRecordBroadcast() {
        // A plain broadcast with no extras, sent from onDestroy at the end of every call.
        final Intent broadcast = new Intent("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING");
        getContext().sendBroadcast(broadcast);
    }
}
