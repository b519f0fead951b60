/*
 * Builds a platform AudioRecord from the stored settings and runs capture on a worker thread for
 * the subclass. The constructor calls initialize(), which checks the minimum buffer size, builds
 * an AudioFormat and an AudioRecord, and confirms the record reached STATE_INITIALIZED, releasing
 * it otherwise. start() begins recording, sets RECORD and launches processAudio() on a new thread.
 * stop() sets STOP, stops the record, joins that thread, releases the record and calls
 * onStopped(). Because of the join, the subclass's processAudio() must return after the state
 * leaves RECORD for stop() to finish.
 */
package recorder.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;

import io.evsavia.recorder.base.RecorderBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for recorders built on AudioRecord.
 */
public abstract class RecordImpl extends RecorderBase {
    @NotNull
    private final Context context;
    @NotNull
    private final Intent intent;
    private final int audioSource;
    private final int sampleRate;
    private final int channelConfig;
    private final int audioEncoding;
    @NotNull
    private final String outputFile;
    @Nullable
    private Thread thread;
    /**
     * audioRecord is null before initialize succeeds, after a failed state check, and after
     * stop().
     */
    @Nullable
    private AudioRecord audioRecord;
    /**
     * bufferSize holds the minimum byte count from AudioRecord.getMinBufferSize and is also the
     * size passed to the builder.
     */
    private  int bufferSize;

    public RecordImpl(@NotNull Context context, @NotNull Intent intent,
                      int audioSource, int sampleRate, int channelConfig, int audioEncoding,
                      @NotNull String outputFile) {
        this.context = context;
        this.intent = intent;
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioEncoding = audioEncoding;
        this.outputFile = outputFile;

        // The checked exception is rethrown without being declared on the constructor.
        try {
            initialize();
        } catch (RecorderException e) {
            throw sneakyThrow(e);
        }
    }

    @NotNull
    @Override
    public String getOutputFile() {
        return outputFile;
    }

    public final int getAudioEncoding() {
        return audioEncoding;
    }

    @Nullable
    public final AudioRecord getAudioRecord() {
        return audioRecord;
    }

    public final int getBufferSize() {
        return bufferSize;
    }

    public final int getChannelConfig() {
        return channelConfig;
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    public void initialize() throws RecorderException {

        // Определение минимального размера буфера для текущих настроек аудио записи.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        // A negative result means the rate, channel mask or encoding cannot be used, so no
        // AudioRecord is attempted.
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE || bufferSize == AudioRecord.ERROR) {
            // Stereo gets a separate error code. For example, an unsupported CHANNEL_IN_STEREO
            // gives getStereoNotSupportedError, while any other mask gives getBufferSizeError.
            if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
                throw new RecorderException("Неудалось получить минимальнй размера буфера. "
                        + "Возможно устройство не поддерживает запись в стерео режиме.",
                        RecorderBase.ErrorCode.Companion.getStereoNotSupportedError());
            }
            throw new RecorderException("Неудалось получить минимальнй размера буфера",
                    RecorderBase.ErrorCode.Companion.getBufferSizeError());
        }

        //Установка аудио формата.
        AudioFormat audioFormat=new AudioFormat.Builder()
                .setEncoding(audioEncoding)
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .build();

        //Создание экземпляра класс AudioRecord.
        try {
            // AudioChecks.verify() is inside the try, so anything it throws is reported as the
            // same initialization failure as the builder.
            AudioChecks.verify();
            audioRecord = FormatUtils.newAudioRecordBuilder()
                    .setAudioSource(audioSource)
                    .setAudioFormat(audioFormat)
                    .setBufferSizeInBytes(bufferSize)
                    .build();
        } catch (Exception e) {
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.",
                    e, RecorderBase.ErrorCode.Companion.getRecorderError());
        }

        // A built AudioRecord can still come back uninitialized. It is then released and cleared,
        // so start() and stop() treat the instance as having no recorder.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.",
                    RecorderBase.ErrorCode.Companion.getRecorderError());
        }
    }

    @Override
    public void start() throws RecorderException {
        try {
            // With no record, start returns silently, leaving the state unchanged and starting no
            // thread.
            if (audioRecord == null) return;
            audioRecord.startRecording();
            setStartTime(System.currentTimeMillis());
            setState(RecorderBase.State.RECORD);
        } catch (Exception e) {
            // A failed start frees the native resources and forces STOP before rethrowing with the
            // original cause.
            audioRecord.release();
            setState(RecorderBase.State.STOP);
            throw new RecorderException(String.format("Не удалось запустить AudioRecorder. Файл записи: %s", getOutputFile()),
                    e, RecorderBase.ErrorCode.Companion.getRecorderError());
        }
        if (getState() == State.RECORD) {
            // The worker is launched only once the state is RECORD, so processAudio begins in that
            // state.
            thread = new Thread(() -> RecordImpl.this.processAudio());
            thread.start();
        }
    }


    /** Runs on the recording thread once recording has started. */
    protected abstract void processAudio();

    @Override
    public void stop() {
        try {
            // Without a record, stop returns before onStopped, so a repeated stop() after a
            // completed one does nothing.
            if (audioRecord == null) return;
            setState(RecorderBase.State.STOP);
            audioRecord.stop();
            Thread worker = thread;
            // Join is skipped when stop() is called from the worker itself, because a thread
            // joining itself never returns.
            if (worker != null && worker != Thread.currentThread()) {
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    // The interrupt status is restored and release proceeds without waiting for
                    // the worker any longer.
                    Thread.currentThread().interrupt();
                }
            }
            // Release follows the join, so after a normal join the worker has finished with the
            // record before it is freed.
            audioRecord.release();
        } catch (Exception e) {
            // A failure in stop, join or release is only logged; the fields below are still
            // cleared and onStopped still runs.
            e.printStackTrace();
        }
        audioRecord = null;
        thread = null;
        onStopped();
    }

    /** Called after the recorder has been stopped and released. */
    protected abstract void onStopped();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
