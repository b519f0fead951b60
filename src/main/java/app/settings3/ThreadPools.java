/*
 * Groups three executors: a single-thread one that runs tasks one at a time in submission order, a
 * fixed pool of 3 threads, and one that hands tasks to the Android main thread. The public
 * constructor builds all three, and only the first is exposed, through getDiskExecutor.
 */
package app.settings3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPools {
    private final Executor diskExecutor;
    private final Executor networkExecutor;
    private final Executor mainExecutor;

    private ThreadPools(Executor diskExecutor, Executor networkExecutor, Executor mainExecutor) {
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    public Executor getDiskExecutor() {
        return diskExecutor;
    }

    public ThreadPools() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
            new MainThreadExecutor());
    }

    // Posts every task to the main looper.
    private static class MainThreadExecutor implements Executor {
        /**
         * The Handler is bound to the main looper, so posted tasks run later on the main thread,
         * even when execute is called from that thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
