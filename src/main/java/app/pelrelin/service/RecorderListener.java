package app.pelrelin.service;

/**
 * Told by the call processing (CallRecorderService) once a recording has started; CRNotifyIntService
 * waits on it to finish a notification action on the new record.
 */
public interface RecorderListener {
    void handleRecorderCallback();

    /** The processing's name for the same call. */
    default void onRecordingStarted() { handleRecorderCallback(); }
}
