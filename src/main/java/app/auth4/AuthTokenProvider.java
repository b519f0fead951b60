/*
 * Abstract token source that registers listeners, fetches a token asynchronously as a Play
 * services Task, and invalidates it.
 */
package app.auth4;

import com.google.android.gms.tasks.Task;

import util.RecordingUtils;

public abstract class AuthTokenProvider<T> {
    public abstract void addTokenListener(RecordingUtils<T> tRecordingUtils);

    public abstract Task<String> fetchToken();

    public abstract void invalidateToken();
}
