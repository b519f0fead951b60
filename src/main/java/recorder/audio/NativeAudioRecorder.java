/*
 * Drives an AudioRecordNative capture with a worker thread for the subclass. The constructor
 * stores the settings and calls initialize(), which queries AudioRecord for the minimum buffer
 * size, initializes the native layer and creates the native recorder. start() starts that
 * recorder, sets RECORD and launches processAudio() on a new thread. stop() sets STOP, stops the
 * native recorder, joins that thread, clears both references and then calls onStopped(). Because
 * of the join, processAudio() must return once the state leaves RECORD, or stop() blocks.
 */
package recorder.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.recorder.native2.AudioRecordNative;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for recorders built on AudioRecordNative.
 */
public abstract class NativeAudioRecorder extends RecorderBase {

    private final int audioSource;

    private final int sampleRate;
    private final int channelConfig;
    private final int audioEncoding;
    @NotNull
    private final String outputFile;
    @Nullable
    private Thread thread;
    private @Nullable AudioRecordNative nativeRecorder;
    /**
     * bufferSize is assigned in initialize() from AudioRecord.getMinBufferSize and is 0 until
     * then.
     */
    private int bufferSize;

    public NativeAudioRecorder(int audioSource, int sampleRate, int channelConfig, int audioEncoding,
                               @NotNull String outputFile) {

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

    public final AudioRecordNative getNativeRecorder() {
        return nativeRecorder;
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

        // getMinBufferSize returns a negative error code, ERROR_BAD_VALUE or ERROR, when the rate,
        // channel mask or encoding cannot be used.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);

        // On success the method returns early, so the code after this block runs only when the
        // size query failed.
        if (bufferSize != AudioRecord.ERROR_BAD_VALUE && bufferSize != AudioRecord.ERROR) {
            try {
                AudioRecordNative.nativeInit();
                try{
                    Thread.sleep(150L);
                }catch(InterruptedException e){
                    // An interrupt during the pause is only logged and does not abort
                    // initialization. Catching the exception clears the thread's interrupt flag.
                    e.printStackTrace();
                }

                nativeRecorder = new AudioRecordNative(audioSource, sampleRate, 1, 16, bufferSize);
                return;
            } catch (Exception e) {
                throw new RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.",
                e, RecorderBase.ErrorCode.Companion.getRecorderError());
            }
        }
        // Stereo gets its own error code so callers can tell it apart from other bad settings. For
        // example, a failed query with CHANNEL_IN_STEREO yields getStereoNotSupportedError, while
        // CHANNEL_IN_MONO yields getBufferSizeError.
        if(channelConfig == AudioFormat.CHANNEL_IN_STEREO){
            throw new RecorderException("Неудалось получить минимальнй размера буфера. "
                    + "Возможно устройство не поддерживает запись в стерео режиме.",
                    RecorderBase.ErrorCode.Companion.getStereoNotSupportedError());
        }
        throw new RecorderException("Неудалось получить минимальнй размера буфера",
                RecorderBase.ErrorCode.Companion.getBufferSizeError());
    }

    @Override
    public void start() throws RecorderException {
        try {
            // With no native recorder, start returns silently: the state is unchanged and no
            // thread is started.
            if (nativeRecorder == null) return;
            nativeRecorder.start();
            setStartTime(System.currentTimeMillis());
            setState(RecorderBase.State.RECORD);
        } catch (Exception e) {
            // A failed start forces STOP and rethrows with the original cause. The thread block
            // below is then skipped because the exception leaves the method.
            setState(RecorderBase.State.STOP);
            throw new RecorderException(String.format("Не удалось запустить AudioRecorder. Файл записи: %s", getOutputFile()),
                    e, RecorderBase.ErrorCode.Companion.getRecorderError());
        }
        if (getState() == State.RECORD) {
            // The worker starts only after the state is RECORD, so processAudio sees RECORD from
            // its first check.
            thread = new Thread(() -> NativeAudioRecorder.this.processAudio());
            thread.start();
        }
    }


    /** Runs on the recording thread once recording has started. */
    protected abstract void processAudio();

    @Override
    public void stop() {
        try {
            // When there is no native recorder, stop returns early and onStopped is not called. A
            // second stop() after a completed one therefore does nothing.
            if (nativeRecorder == null) return;
            // STOP is set before the native stop, so the worker can observe the change before the
            // join below waits for it.
            setState(RecorderBase.State.STOP);
            nativeRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Thread worker = thread;
        // Join is skipped when stop() runs on the worker itself, because a thread joining itself
        // would wait forever.
        if (worker != null && worker != Thread.currentThread()) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                // The interrupt status is restored, and cleanup continues without waiting for the
                // worker any longer.
                Thread.currentThread().interrupt();
            }
        }
        // Clearing both references makes a later start() return early and a repeated stop() a
        // no-op.
        nativeRecorder = null;
        thread = null;
        onStopped();
    }

    /** Called after the recorder has been stopped. */
    protected abstract void onStopped();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
