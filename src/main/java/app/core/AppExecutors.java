/*
 * Holds three executors for app-wide use: a single disk thread, a fixed network pool of three
 * threads, and one that runs tasks on the Android main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */

public class AppExecutors {

    /**
     * A single-thread executor, so disk tasks run one at a time in the order they are submitted.
     */
    private final Executor diskExecutor;

    private final Executor networkExecutor;

    private final Executor mainExecutor;

    private AppExecutors(Executor diskExecutor, Executor networkExecutor, Executor mainExecutor) {
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    public Executor getDiskExecutor() {
        return diskExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the task on the main looper, so it runs later even when execute is
            // called from the main thread itself.
            handler.post(command);
        }
    }
}
