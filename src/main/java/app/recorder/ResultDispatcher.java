/*
 * Reports pending results and dispatches a request code to a RecordingEvents handler.
 */
package app.recorder;

public interface ResultDispatcher {
    int getPendingCount();

    void dispatch(int requestCode, RecordingEvents handler, boolean immediate);
}
