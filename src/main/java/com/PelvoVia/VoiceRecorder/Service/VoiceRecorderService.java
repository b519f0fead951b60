/*
 * Commands reach onStartCommand from start() or from the notification's stop intent, and each one
 * first re-enters the foreground. StartRecord while stopped runs startRecord. StopRecord calls
 * stopSelf, so onDestroy's releaseRecorder closes the recorder and finishes the row. The state and
 * the record id are static volatile fields, so the widget reads them without binding, while bound
 * clients reach instance methods through RecorderBinder. State changes only in startRecord (to
 * RECORD) and in releaseRecorder (to STOP).
 */
package com.PelvoVia.VoiceRecorder.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ContentUris;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.core.app.NotificationCompat;

import app.data.DictaphoneMapper;
import app.filenames.PendingIntentFlags;
import app.preferences.NotificationChannels;
import app.settings2.AppSettings;
import com.PelvoVia.General.Providers.NameFileRepository;
import io.ceilings.R;

/**
 * The voice recorder (dictaphone) service that InitializeWorker starts when voice records
 * auto-start; only the members its callers in the build use. It records with MediaRecorder into the settings'
 * Dictaphone folder, with the source, format, sample rate and bit rate it is started with.
 * The widget (ConfigureWidgetService) starts and stops it by intent action and reads its state and record id;
 * VRNotifyIntService binds to it for the record being made and the position of a new mark. Each recording is a
 * row of the records table (IsRecorded 1 while recording), named label_dd-MM-yyyy_HH-mm-ss as
 * DictaphoneMapper.buildRecordValues reads names; every state change asks the widgets to redraw.
 * While it records it runs in the foreground with its notification: stop, and the edit, favorite and mark buttons
 * (as the voice-record settings show them) that go to VRNotifyIntService with the widget's ACTION values; the
 * notification is redrawn on ACTION_RECEIVER_UPDATE_NOTIFICATION (the favorite icon follows the record).
 */
public class VoiceRecorderService extends Service {
    private static final String TAG = "VoiceRecorderService";
    /**
     * startForeground and the receiver's notify share this id, so a redraw replaces the foreground
     * notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 4;

    public enum State {STOP, RECORD, PAUSE}

    public enum Command {StartRecord, StopRecord}

    /**
     * Static and volatile so that the widget's static getState and getRecordId calls see what the
     * service writes, without binding; the value lasts as long as the process, not the service
     * instance.
     */
    private static volatile State state = State.STOP;
    private MediaRecorder recorder;
    private static volatile int recordId;
    /**
     * Wall-clock start in milliseconds; both getFileEncodingType and the row update in
     * releaseRecorder subtract it from the current time.
     */
    private long startedAt;
    private File recordFile;
    private final IBinder binder = new RecorderBinder();
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // buildNotification reads recordFile's name and the row by recordId, so nothing is
            // redrawn while stopped.
            if (state != State.STOP)
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, buildNotification());
        }
    };

    public class RecorderBinder extends Binder {
        public VoiceRecorderService getService() {
            return VoiceRecorderService.this;
        }
    }

    /** The records table id of the recording being made; 0 when none. */
    public static int getRecordId() {
        return recordId;
    }

    /** Milliseconds recorded so far: the position a new time mark takes. */
    public int getFileEncodingType() {
        // Elapsed wall-clock time, not the encoder's position: started at 10,000 ms and read at
        // 12,500 ms, it gives 2,500; the int cast holds up to about 24 days.
        return state == State.STOP ? 0 : (int) (System.currentTimeMillis() - startedAt);
    }

    public static State getState() {
        return state;
    }

    /** Sends a command to the service; foreground starts it as a foreground service. */
    public static void start(Context context, boolean foreground, Command command, int audioSource, int outputFormat,
                             int sampleRate, int bitRate) {
        // The recording parameters travel as extras; startRecord reads each with its own default
        // (MIC, MPEG_4, 44100 Hz, 128000 bit/s) for intents that lack them.
        Intent intent = new Intent(context, VoiceRecorderService.class)
                .putExtra("COMMAND", command.name())
                .putExtra("AUDIO_SOURCE", audioSource)
                .putExtra("OUTPUT_FORMAT", outputFormat)
                .putExtra("SAMPLE_RATE", sampleRate)
                .putExtra("BIT_RATE", bitRate);
        // startForegroundService obliges the service to call startForeground soon after, which
        // onStartCommand does through enterForeground before anything else.
        if (foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent and the stop action mean StopRecord, and the start action means
        // StartRecord; any other intent must carry a Command name in its COMMAND extra.
        Command command = intent == null || "com.PelvoVia.action.ACTION_STOP_RECORD".equals(intent.getAction())
                ? Command.StopRecord : "com.PelvoVia.action.ACTION_START_RECORD".equals(intent.getAction())
                ? Command.StartRecord : Command.valueOf(intent.getStringExtra("COMMAND"));
        // This runs for stops too, so a service begun with startForegroundService meets its
        // foreground obligation even when it only stops.
        enterForeground();
        // A StartRecord that arrives while recording is ignored, keeping the current file and row.
        if (command == Command.StartRecord && state == State.STOP) {
            startRecord(intent);
        } else if (command == Command.StopRecord) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void startRecord(Intent intent) {
        File dir = new File(new AppSettings(this).getDictaphoneFolder());
        String name = getString(R.string.tab_label_Dictaphone).replace(' ', '-')
                + new SimpleDateFormat("_dd-MM-yyyy_HH-mm-ss").format(new Date()) + ".m4a";
        try {
            // MediaRecorder needs this order: source, then format, then encoder, then the encoder
            // settings and output file, then prepare and start; setting the encoder before the
            // format throws IllegalStateException.
            recorder = new MediaRecorder();
            recorder.setAudioSource(intent.getIntExtra("AUDIO_SOURCE", MediaRecorder.AudioSource.MIC));
            recorder.setOutputFormat(intent.getIntExtra("OUTPUT_FORMAT", MediaRecorder.OutputFormat.MPEG_4));
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(intent.getIntExtra("SAMPLE_RATE", 44100));
            recorder.setAudioEncodingBitRate(intent.getIntExtra("BIT_RATE", 128000));
            recorder.setOutputFile(new File(dir, name).getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // State becomes RECORD only once start has succeeded, and that state is what tells
            // releaseRecorder to call stop.
            startedAt = System.currentTimeMillis();
            state = State.RECORD;
            recordFile = new File(dir, name);
            // The row is inserted only after recording has begun, so a failed prepare or start
            // leaves no row behind.
            Uri row = NameFileRepository.insert(this, DictaphoneMapper.buildRecordValues(this,
                    recordFile.getAbsolutePath(), false, 0, null, 0, 1));
            // A null Uri leaves recordId at 0, which releaseRecorder reads as no row to finish.
            recordId = row == null ? 0 : (int) ContentUris.parseId(row);
            // This replaces enterForeground's bare notification with the full one, now that
            // recordFile and recordId are set.
            startForeground(NOTIFICATION_ID, buildNotification());
            updateWidgets();
        } catch (Exception e) {
            Log.e(TAG, "start record", e);
            releaseRecorder();
            stopSelf();
        }
    }

    private void enterForeground() {
        try {
            // While stopped there is no file to name, so a bare notification with the app name
            // satisfies startForeground.
            startForeground(NOTIFICATION_ID, state == State.STOP
                    ? new NotificationCompat.Builder(this, NotificationChannels.getChannelId(this))
                    .setSmallIcon(R.drawable.ic_notify_status)
                    .setContentTitle(getString(R.string.app_name)).build()
                    : buildNotification());
        } catch (IllegalStateException e) {
            Log.e(TAG, "start foreground", e);
        }
    }

    /**
     * This runs after a failed start and again from onDestroy. The second call finds recorder null
     * and recordId 0, so it only resets state, drops the foreground notification and redraws the
     * widgets.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured;
                // catching it lets release still run.
                if (state == State.RECORD) recorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop record", e);
            }
            recorder.release();
            recorder = null;
        }
        // The row is finished with the file's length in bytes and the elapsed milliseconds, before
        // recordId is cleared.
        if (recordId > 0) {
            NameFileRepository.updateById(this, DictaphoneMapper.buildContentValues(null, null, recordFile.length(),
                    null, (int) (System.currentTimeMillis() - startedAt), null, -1, null, -1, 0), recordId);
        }
        recordId = 0;
        state = State.STOP;
        // Passing true removes the notification along with the foreground status.
        stopForeground(true);
        updateWidgets();
    }

    /** The recording's notification; the buttons' request codes and intents are the widget's (ConfigureWidgetService). */
    private Notification buildNotification() {
        // Settings are read on each build, so a redraw picks up buttons switched on or off since
        // the last one.
        AppSettings.VoiceRecordSettings settings = new AppSettings(this).getVoiceRecordSettings();
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, NotificationChannels.getChannelId(this));
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE");
        Intent stopIntent = new Intent(this, VoiceRecorderService.class).setAction("com.PelvoVia.action.ACTION_STOP_RECORD");
        notification.addAction(R.drawable.ic_notify_stop, getString(R.string.notify_btn_label_Stop),
                PendingIntent.getService(this, 1, stopIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT)));
        if (settings.isBtnEditVisible())
            notification.addAction(R.drawable.ic_notify_comment,
                    getString(R.string.notify_btn_label_AddComment), notifyAction(3, 2));
        if (settings.isBtnFavVisible()) {
            // The row is looked up by recordId on every build; the icon shows "on" only when
            // getFavorite returns 1.
            int favorite = DictaphoneMapper.getFavorite(NameFileRepository.queryById(this, recordId), true, true);
            notification.addAction(favorite == 1 ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off,
                    getString(R.string.notify_btn_label_AddFav), notifyAction(4, 3));
        }
        if (settings.isBtnAddMarkVisible())
            notification.addAction(R.drawable.ic_notify_mark,
                    getString(R.string.notify_btn_label_AddMark), notifyAction(5, 4));
        // The ticker and the content text both use the file name, which is why this must not run
        // before recordFile is set.
        if (settings.isTickerNotificationVR())
            notification.setTicker(recordFile.getName());
        return notification.setSmallIcon(R.drawable.ic_notify_status)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(recordFile.getName())
                .setContentIntent(PendingIntent.getActivity(this, 0, launchIntent,
                        PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT)))
                .build();
    }

    /**
     * Every button targets VRNotifyIntService and differs only in its ACTION extra. Distinct
     * request codes keep the PendingIntents apart; otherwise FLAG_UPDATE_CURRENT would let the
     * last button's extras overwrite the others.
     */
    private PendingIntent notifyAction(int action, int requestCode) {
        Intent intent = new Intent(this, VRNotifyIntService.class).putExtra("ACTION", action);
        return PendingIntent.getService(this, requestCode, intent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("com.PelvoVia.Intent.action.ACTION_RECEIVER_UPDATE_NOTIFICATION");
        // API 33 added the export flag to registerReceiver; here the receiver is registered
        // exported, and older releases take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(updateReceiver, filter);
        }
    }

    private void updateWidgets() {
        sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
        // The first broadcast is implicit, while this one is limited to this package and asks
        // every widget to update.
        sendBroadcast(new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET")
                .setPackage(getPackageName()).putExtra("EXTRA_UPDATE_ALL", true));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(updateReceiver);
        // Every stop path ends here, both StopRecord's stopSelf and the stopSelf after a failed
        // start.
        releaseRecorder();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
