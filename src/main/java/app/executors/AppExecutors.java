/*
 * Bundles three executors built together by the public constructor; only the disk one is exposed
 * through a getter.
 */
package app.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds a single-thread executor, a pool of three threads and an executor that posts to the main thread.
 */
public class AppExecutors {

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public AppExecutors() {
        // The disk executor runs one task at a time in submission order, and the network pool runs
        // up to three at once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting to a main-Looper Handler runs each command later on the main thread, in the
            // order posted.
            mainThreadHandler.post(command);
        }
    }
}
