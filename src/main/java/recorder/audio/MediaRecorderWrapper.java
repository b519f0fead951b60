/*
 * Wraps an Android MediaRecorder as a RecorderBase. The constructor stores the audio settings,
 * creates the MediaRecorder, and configures and prepares it immediately, so a constructed instance
 * is ready to start. start() begins capture and records the start time and the RECORD state.
 * stop() sets STOP, then stops and releases the recorder. Each failure path in preparing and
 * starting resets and releases the MediaRecorder before throwing a RecorderException with the
 * original cause.
 */
package recorder.audio;

import android.media.MediaRecorder;

import io.evsavia.recorder.base.RecorderBase;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public abstract class MediaRecorderWrapper extends RecorderBase {
    private int audioSource;
    private int outputFormat;
    private int audioEncoder;
    /**
     * A zero or negative channelCount, samplingRate or bitRate keeps the MediaRecorder default,
     * because prepareRecorder applies each one only when it is positive.
     */
    private int channelCount;
    private int samplingRate;
    private int bitRate;
    @NotNull
    private String outputFile;
    private MediaRecorder mediaRecorder;

    public MediaRecorderWrapper(int audioSource, int outputFormat, int audioEncoder,
                                int channelCount, int samplingRate, int bitRate, @NotNull String outputFile) {
        this.audioSource = audioSource;
        this.outputFormat = outputFormat;
        this.audioEncoder = audioEncoder;
        this.channelCount = channelCount;
        this.samplingRate = samplingRate;
        this.bitRate = bitRate;
        this.outputFile = outputFile;
        this.mediaRecorder = new MediaRecorder();
        // The checked exception is rethrown without being declared on the constructor.
        try {
            // prepareRecorder runs inside the constructor, so an override in a subclass would run
            // before that subclass's own fields are assigned.
            prepareRecorder();
        } catch (RecorderException e) {
            // sneakyThrow throws e itself, so callers receive the original RecorderException and
            // the throw keyword here is never reached.
            throw sneakyThrow(e);
        }
    }

    public void prepareRecorder() throws RecorderException {
        try {
            // MediaRecorder requires this order: source, then output format, then encoder and
            // optional parameters, then output file, then prepare(). Calling these out of order
            // raises IllegalStateException, which the second catch handles.
            mediaRecorder.setAudioSource(this.audioSource);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(this.audioEncoder);
            if (this.channelCount > 0)
                mediaRecorder.setAudioChannels(this.channelCount);
            if (this.samplingRate > 0)
                mediaRecorder.setAudioSamplingRate(this.samplingRate);
            if (this.bitRate > 0)
                mediaRecorder.setAudioEncodingBitRate(this.bitRate);
            this.outputFile = this.outputFile;
            mediaRecorder.setOutputFile(this.outputFile);
            mediaRecorder.prepare();
        }
        catch (IOException e) {
            // Reset followed by release frees the native recorder, so a failed prepare leaves
            // nothing open.
            mediaRecorder.reset();
            mediaRecorder.release();
            throw new RecorderException(String.format("Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", outputFile),
                    e, RecorderBase.ErrorCode.Companion.getRecorderError());
        }
       catch (Exception e) {
            // Other failures, such as invalid parameter values, get the same cleanup and error
            // code as an IOException.
            mediaRecorder.reset();
            mediaRecorder.release();
            throw new RecorderException(String.format("Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", outputFile),
                    e, RecorderBase.ErrorCode.Companion.getRecorderError());
        }
    }

    @NotNull
    @Override
    public String getOutputFile() {
        return outputFile;
    }

    @Override
    public void start() throws RecorderException {
        try {
            mediaRecorder.start();
            // The start time and the RECORD state are set only after mediaRecorder.start()
            // returns, so a failed start leaves the start time untouched.
            setStartTime(System.currentTimeMillis());
            setState(RecorderBase.State.RECORD);
        } catch (Exception e) {
            mediaRecorder.reset();
            mediaRecorder.release();
            setState(RecorderBase.State.STOP);
            throw new RecorderException(String.format("Не удалось запустить MediaRecorder. Файл записи: %s", outputFile),
                    e, RecorderBase.ErrorCode.Companion.getRecorderError());
        }
    }

    @Override
    public void stop() {
        try{
            // STOP is set before the native stop, so the state changes even if stop() throws.
            // MediaRecorder.stop() throws a RuntimeException when no valid data was captured, and
            // that exception is only logged here.
            setState(RecorderBase.State.STOP);
            mediaRecorder.stop();
            mediaRecorder.reset();
        } catch(IllegalStateException e){
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }
        // release is outside the try, so it runs even when stop or reset failed.
        mediaRecorder.release();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
