// Stands for io.evsavia.services.processing.ProcessingBase, the call-processing core of the call-recording engine library
// (a device-level library no registry serves): only the members the app's call processing (app.pelrelin.service
// CallRecorderService through app.pelrelin.base.CallServiceBase), the notification builders and CRNotifyIntService call.
// A start intent carries the phone number, call type and a manual-start flag (ExtraKey); the processing decides whether
// to record (shouldRecord), waits the start pause, asks for the output path and records it with MediaRecorder
// (recorder.audio.MediaRecorderWrapper) until the service is destroyed. Its hooks (on...) are for the subclass.
package io.evsavia.services.processing;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import io.evsavia.recorder.base.RecorderBase;
import recorder.audio.MediaRecorderWrapper;

public abstract class ProcessingBase {

    public static final class CallTypes {
        public static final CallTypes INSTANCE = new CallTypes();
        public int getIncoming() { return 1; }
        public int getOutgoing() { return 2; }
    }

    /** The call types under the names pelrelin.service.CallRecordService reads. */
    public static final class CallDirection {
        public static final int incoming = 1, outgoing = 2;
    }

    public static final class ErrorCodes {
        public static final ErrorCodes INSTANCE = new ErrorCodes();
        public static final int createDirectory = 1, createFile = 2, fileExists = 3, emptyPath = 4;
        public int getCreateDirError() { return 1; }
        public int getCreateFileError() { return 2; }
        public int getFileExistsError() { return 3; }
        public int getEmptyPathError() { return 4; }
    }

    /** The start intent's three extras, each read under the names its callers give it. */
    public static final class ExtraKey {
        public static final ExtraKey INSTANCE = new ExtraKey();
        private static final String NUMBER = "io.evsavia.extra.PHONE_NUMBER", TYPE = "io.evsavia.extra.CALL_TYPE",
                MANUAL = "io.evsavia.extra.MANUAL";
        public String getPhoneNumberKey() { return NUMBER; }
        public String getFileNameKey() { return NUMBER; }
        public String getStringKey() { return NUMBER; }
        public String getCallTypeKey() { return TYPE; }
        public String getCallIdKey() { return TYPE; }
        public String getIntKey() { return TYPE; }
        public String getFromSensorKey() { return MANUAL; }
        public String getFlagKey() { return MANUAL; }
        public String getBooleanKey() { return MANUAL; }
    }

    public enum OutputFormat {
        AMR("amr", MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB),
        MP4("m4a", MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC),
        // MediaRecorder writes no PCM: the WAV formats are recorded with the platform's default container here.
        WAV2("wav", MediaRecorder.OutputFormat.DEFAULT, MediaRecorder.AudioEncoder.DEFAULT),
        WAVQ("wav", MediaRecorder.OutputFormat.DEFAULT, MediaRecorder.AudioEncoder.DEFAULT);

        final String extension;
        final int container, encoder;

        OutputFormat(String extension, int container, int encoder) {
            this.extension = extension;
            this.container = container;
            this.encoder = encoder;
        }
    }

    public static class ProcessingException extends Exception {
        private final int code;

        public ProcessingException(String message, int code) { super(message); this.code = code; }

        public int getCode() { return code; }

        public int getErrorCode() { return code; }
    }

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String phoneNumber = "";
    private int callType = -1;
    private String contactName;
    private String baseFileName;
    private OutputFormat audioFormat = OutputFormat.AMR;
    private int audioSource, sampleRate, bitRate, channelCount;
    private int outputFormat = -1, audioEncoder = -1;
    private RecorderBase currentRecord;
    private boolean startPending;
    private final Runnable startTask = this::startRecord;

    public ProcessingBase(Context context) { this.context = context; }

    public Context getContext() { return context; }

    public String getPhoneNumber() { return phoneNumber; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public int getCallType() { return callType; }

    public void setContactName(String contactName) { this.contactName = contactName; }

    public RecorderBase getCurrentRecord() { return currentRecord; }

    public boolean hasRecord() { return currentRecord != null; }

    /** The phone-state receiver of older systems; calls come here as start intents. */
    public void setLegacyReceiverEnabled(boolean enabled) { }

    public void setBaseFileName(String baseFileName) { this.baseFileName = baseFileName; }

    public String getOutputFilePath() { return baseFileName + "." + audioFormat.extension; }

    public void setAudioFormat(OutputFormat format) { audioFormat = format; }

    /** The audio source the recorder records from (0: the microphone). */
    public void setGainLevel(int level) { audioSource = level; }

    public void setSampleRate(int rate) { sampleRate = rate; }

    public void setBitRate(int rate) { bitRate = rate; }

    public void setChannelCount(int count) { channelCount = count; }

    /** The MediaRecorder output format and encoder, in place of the processing format's own. */
    public void setOutputFormat(int format) { outputFormat = format; }

    public void setAudioEncoder(int encoder) { audioEncoder = encoder; }

    public void setAutoGainEnabled(boolean enabled) { }

    public void setSilenceThreshold(int threshold) { }

    public void setDelayOnStart(int delay) { }

    public void setMaxRecordLength(int length) { }

    public boolean isAutoSaveEnabled() { return true; }

    public abstract boolean shouldRecord();

    public abstract int getPauseSeconds();

    public abstract void applySettings();

    public abstract String createOutputPath() throws ProcessingException;

    public abstract void stopRecordService();

    public void onCreate() { }

    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return Service.START_NOT_STICKY;
        int result = onPrepareIntent(intent);
        onIntent(intent);
        boolean manual = intent.getBooleanExtra(ExtraKey.MANUAL, false);
        if (currentRecord == null && !startPending && (manual || shouldRecord())) {
            applySettings();
            int delay = manual ? 0 : getPauseSeconds();
            if (delay > 0) onDelayedStart(delay);
            else startRecord();
        }
        onFinishIntent(intent);
        return result;
    }

    protected int onPrepareIntent(Intent intent) {
        if (intent.hasExtra(ExtraKey.NUMBER) && intent.getStringExtra(ExtraKey.NUMBER) != null)
            phoneNumber = intent.getStringExtra(ExtraKey.NUMBER);
        if (intent.getIntExtra(ExtraKey.TYPE, -1) > 0) callType = intent.getIntExtra(ExtraKey.TYPE, -1);
        return Service.START_NOT_STICKY;
    }

    protected void onIntent(Intent intent) { }

    protected void onFinishIntent(Intent intent) { }

    protected void onDelayedStart(int delay) {
        startPending = true;
        handler.postDelayed(startTask, delay * 1000L);
    }

    private void startRecord() {
        startPending = false;
        onRecordStart(0);
        try {
            createOutputPath();
            currentRecord = new MediaRecorderWrapper(audioSource > 0 ? audioSource : MediaRecorder.AudioSource.MIC,
                    outputFormat >= 0 ? outputFormat : audioFormat.container,
                    audioEncoder >= 0 ? audioEncoder : audioFormat.encoder, channelCount, sampleRate, bitRate, getOutputFilePath()) { };
            currentRecord.start();
            onRecordStarted();
        } catch (ProcessingException e) {
            onProcessingError(e);
        } catch (RecorderBase.RecorderException e) {
            onRecorderError(e);
        }
    }

    protected void onRecordStart(int state) { }

    protected void onRecordStarted() { }

    protected void onRecordStopping() { }

    protected void onRecorderError(RecorderBase.RecorderException e) { stopRecordService(); }

    protected void onProcessingError(ProcessingException e) { stopRecordService(); }

    public void onDestroy() {
        handler.removeCallbacks(startTask);
        if (currentRecord != null && currentRecord.isRecording()) {
            onRecordStopping();
            currentRecord.stop();
        }
    }
}
