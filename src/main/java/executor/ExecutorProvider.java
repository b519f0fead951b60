/*
 * Holds the shared ExecutorFactory, which by default builds single-thread pools that shut down
 * their thread when idle.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();
    /**
     * Volatile, so every thread reads the latest reference; nothing in this class assigns it after
     * the default.
     */
    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public ExecutorProvider() {
    }

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {
        DefaultExecutorFactory() {
        }

        @Override
        public ExecutorService newExecutor(ThreadFactory factory, PowerMode powerMode) {
            // powerMode is passed on but createExecutor does not read it, so both modes give a
            // pool of one thread.
            return createExecutor(1, factory, powerMode);
        }

        public ExecutorService createExecutor(int coreSize, ThreadFactory factory, final PowerMode powerMode) {
            // The queue is unbounded, so tasks wait in order without limit while the single thread
            // is busy.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize,
                    coreSize,
                    60,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    factory);
            // Lets even core threads end after 60 idle seconds, so an unused pool holds no thread.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
            // reconfigure the pool.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
