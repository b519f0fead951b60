/*
 * Callbacks for recording start, stop, pause and finish with outcome, plus an elapsed-seconds
 * query.
 */
package app.recorder;

public interface RecordingEvents {
    void onStarted();

    void onStopped();

    int getElapsedSeconds();

    void onPaused();

    void onFinished(Boolean success);
}
