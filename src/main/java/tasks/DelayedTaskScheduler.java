package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * What the sync/backup services use: a Handler on the main looper (their Java side calls postDelayed and
 * removeCallbacks on it), with the schedule/remove names SyncSpRecordIService calls.
 */
public class DelayedTaskScheduler extends Handler {
    public DelayedTaskScheduler() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        removeCallbacks(task);
    }
}
