package app.platform;

import android.util.Log;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.BraleMex.services.CleanupWorker;

import java.util.concurrent.TimeUnit;

/**
 * Manages scheduling of periodic cleanup work using WorkManager.
 */
public final class CleanupScheduler {

  public static final app.platform.CleanupScheduler INSTANCE = new app.platform.CleanupScheduler();
  private static final String TAG = app.platform.CleanupScheduler.class.getSimpleName();

  /**
   * Schedules or cancels the cleanup background worker.
   *
   * @param action true to schedule periodic cleanup, false to cancel
   */
  public final void schedule(boolean action) {
    // Repeats every 12 hours. A fresh request with a new id is built on every call, even when
    // cancelling.
    WorkRequest builtRequest = ((PeriodicWorkRequest.Builder)
            (new PeriodicWorkRequest.Builder(CleanupWorker.class, 12L, TimeUnit.HOURS)).a("cleanup")).b();
    WorkRequest cleanupWork = (PeriodicWorkRequest) builtRequest;
    Log.d(TAG, "cleanupWork.id = " + cleanupWork.a());
    Log.d(TAG, "cleanupWork action = " + action);
    // Both branches use the string "cleanup"; keep it identical in the builder and in the cancel
    // call.
    if (action == true){
      WorkManager.d().a("cleanup");
      WorkManager.d().enqueue(cleanupWork);
    } else {
      WorkManager.d().a("cleanup");
    }
  }

  private CleanupScheduler() {
  }
}
