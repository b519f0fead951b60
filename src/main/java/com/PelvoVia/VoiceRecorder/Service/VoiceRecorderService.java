package com.PelvoVia.VoiceRecorder.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ContentUris;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.data.DictaphoneMapper;
import app.settings2.AppSettings;
import com.PelvoVia.General.Providers.NameFileRepository;

/**
 * Written for the gap: the voice recorder (dictaphone) service that InitializeWorker starts when voice records
 * auto-start; only the members its callers in the build use. It records with MediaRecorder into the settings'
 * Dictaphone folder, with the source, format, sample rate and bit rate it is started with.
 * The widget (ConfigureWidgetService) starts and stops it by intent action and reads its state and record id;
 * VRNotifyIntService binds to it for the record being made and the position of a new mark. Each recording is a
 * row of the records table (IsRecorded 1 while recording), named label_dd-MM-yyyy_HH-mm-ss as
 * DictaphoneMapper.buildRecordValues reads names; every state change asks the widgets to redraw.
 */
public class VoiceRecorderService extends Service {
    private static final String TAG = "VoiceRecorderService";

    public enum State {STOP, RECORD, PAUSE}

    public enum Command {StartRecord, StopRecord}

    private static volatile State state = State.STOP;
    private MediaRecorder recorder;
    private static volatile int recordId;
    private long startedAt;
    private File recordFile;
    private final IBinder binder = new RecorderBinder();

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
        return state == State.STOP ? 0 : (int) (System.currentTimeMillis() - startedAt);
    }

    public static State getState() {
        return state;
    }

    /** Sends a command to the service; foreground starts it as a foreground service. */
    public static void start(Context context, boolean foreground, Command command, int audioSource, int outputFormat,
                             int sampleRate, int bitRate) {
        Intent intent = new Intent(context, VoiceRecorderService.class)
                .putExtra("COMMAND", command.name())
                .putExtra("AUDIO_SOURCE", audioSource)
                .putExtra("OUTPUT_FORMAT", outputFormat)
                .putExtra("SAMPLE_RATE", sampleRate)
                .putExtra("BIT_RATE", bitRate);
        if (foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Command command = intent == null || "com.PelvoVia.action.ACTION_STOP_RECORD".equals(intent.getAction())
                ? Command.StopRecord : "com.PelvoVia.action.ACTION_START_RECORD".equals(intent.getAction())
                ? Command.StartRecord : Command.valueOf(intent.getStringExtra("COMMAND"));
        if (command == Command.StartRecord && state == State.STOP) {
            startRecord(intent);
        } else if (command == Command.StopRecord) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void startRecord(Intent intent) {
        File dir = new File(new AppSettings(this).getDictaphoneFolder());
        String name = getString(io.ceilings.R.string.tab_label_Dictaphone).replace(' ', '-')
                + new SimpleDateFormat("_dd-MM-yyyy_HH-mm-ss").format(new Date()) + ".m4a";
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(intent.getIntExtra("AUDIO_SOURCE", MediaRecorder.AudioSource.MIC));
            recorder.setOutputFormat(intent.getIntExtra("OUTPUT_FORMAT", MediaRecorder.OutputFormat.MPEG_4));
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(intent.getIntExtra("SAMPLE_RATE", 44100));
            recorder.setAudioEncodingBitRate(intent.getIntExtra("BIT_RATE", 128000));
            recorder.setOutputFile(new File(dir, name).getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startedAt = System.currentTimeMillis();
            state = State.RECORD;
            recordFile = new File(dir, name);
            Uri row = NameFileRepository.insert(this, DictaphoneMapper.buildRecordValues(this,
                    recordFile.getAbsolutePath(), false, 0, null, 0, 1));
            recordId = row == null ? 0 : (int) ContentUris.parseId(row);
            updateWidgets();
        } catch (Exception e) {
            Log.e(TAG, "start record", e);
            releaseRecorder();
            stopSelf();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                if (state == State.RECORD) recorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop record", e);
            }
            recorder.release();
            recorder = null;
        }
        if (recordId > 0) {
            NameFileRepository.updateById(this, DictaphoneMapper.buildContentValues(null, null, recordFile.length(),
                    null, (int) (System.currentTimeMillis() - startedAt), null, -1, null, -1, 0), recordId);
        }
        recordId = 0;
        state = State.STOP;
        updateWidgets();
    }

    private void updateWidgets() {
        sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
        sendBroadcast(new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET")
                .setPackage(getPackageName()).putExtra("EXTRA_UPDATE_ALL", true));
    }

    @Override
    public void onDestroy() {
        releaseRecorder();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
