package callservice;

import android.app.Service;
import android.content.Intent;

import java.io.File;

import io.evsavia.recorder.base.RecorderBase;
import io.evsavia.services.processing.ProcessingBase;

import app.notify.NotificationBuilder;

/**
 * The call processing base of pelrelin.service.CallRecordService, with the hooks under the names that
 * service overrides, joined to app.pelrelin.base.CallServiceBase (the same foreground/error notifications run by a
 * Service) and to the processing's own members: the recording rule, the pause before recording, the output path and the
 * stop request. The notification of the current state is the no-error one, else the fallback.
 */
public abstract class CallServiceBase extends app.pelrelin.base.CallServiceBase {
    private String fileType;

    public CallServiceBase(Service service) {
        super(service);
    }

    public abstract NotificationBuilder<?> buildRecorderError(RecorderBase.RecorderException e);

    public abstract NotificationBuilder<?> buildProcessingError(ProcessingBase.ProcessingException e);

    public abstract NotificationBuilder<?> buildDefaultError();

    public abstract NotificationBuilder<?> buildFallbackError();

    public abstract NotificationBuilder<?> buildNoError();

    public abstract boolean isAutoSave();

    public abstract int getRecordLimit();

    public abstract boolean isRecordingEnabled();

    public abstract String createOutputFile() throws ProcessingBase.ProcessingException;

    public abstract void requestStop();

    @Override
    public NotificationBuilder<?> createRecorderErrorState(RecorderBase.RecorderException ex) { return buildRecorderError(ex); }

    @Override
    public NotificationBuilder<?> createProcessingErrorState(ProcessingBase.ProcessingException ex) { return buildProcessingError(ex); }

    @Override
    public NotificationBuilder<?> createStartRecordingState() { return buildDefaultError(); }

    @Override
    public NotificationBuilder<?> createStopRecordingState() { return buildDefaultError(); }

    @Override
    public NotificationBuilder<?> createCurrentState() {
        NotificationBuilder<?> state = buildNoError();
        return state != null ? state : buildFallbackError();
    }

    @Override
    public boolean isAutoSaveEnabled() { return isAutoSave(); }

    @Override
    public int getPauseSeconds() { return getRecordLimit(); }

    @Override
    public boolean shouldRecord() { return isRecordingEnabled(); }

    @Override
    public String createOutputPath() throws ProcessingBase.ProcessingException { return createOutputFile(); }

    @Override
    public void stopRecordService() { requestStop(); }

    @Override
    protected void onIntent(Intent intent) { onStart(intent); }

    /** A start intent, after the processing has read its number and call type. */
    public void onStart(Intent intent) { super.onIntent(intent); }

    public void setLegacyMode(boolean legacy) { setLegacyReceiverEnabled(legacy); }

    public int getCallDirection() { return getCallType(); }

    /** The output path without its extension; the processing format adds its own. */
    public void setFilePath(String path) { setBaseFileName(path); }

    public String getFilePath() { return getOutputFilePath(); }

    public void setFileType(String type) { fileType = type; }

    public String getFileType() { return fileType; }

    public void setAudioSource(int source) { setGainLevel(source); }

    public void setStereo(Boolean stereo) { setChannelCount(Boolean.TRUE.equals(stereo) ? 2 : 1); }

    public void setProcessingFormat(ProcessingBase.OutputFormat format) { setAudioFormat(format); }

    /** The file of this call's recording, or null while nothing is recorded. */
    public File getRecordFile() { return hasRecord() ? new File(getCurrentRecord().getFilePath()) : null; }

    public boolean isRecorded() { return hasRecord(); }
}
