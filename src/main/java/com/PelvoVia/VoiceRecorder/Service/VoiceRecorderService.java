package com.PelvoVia.VoiceRecorder.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.settings2.AppSettings;

/**
 * Written for the gap: the voice recorder (dictaphone) service that InitializeWorker starts when voice records
 * auto-start; only the members its callers in the build use. It records with MediaRecorder into the settings'
 * Dictaphone folder, with the source, format, sample rate and bit rate it is started with.
 */
public class VoiceRecorderService extends Service {
    private static final String TAG = "VoiceRecorderService";

    public enum State {STOP, RECORD}

    public enum Command {StartRecord, StopRecord}

    private static volatile State state = State.STOP;
    private MediaRecorder recorder;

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
        Command command = intent == null ? Command.StopRecord : Command.valueOf(intent.getStringExtra("COMMAND"));
        if (command == Command.StartRecord && state == State.STOP) {
            startRecord(intent);
        } else if (command == Command.StopRecord) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void startRecord(Intent intent) {
        File dir = new File(new AppSettings(this).getDictaphoneFolder());
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".m4a";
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
            state = State.RECORD;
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
        state = State.STOP;
    }

    @Override
    public void onDestroy() {
        releaseRecorder();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
