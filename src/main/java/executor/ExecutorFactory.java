/*
 * Contract for creating an executor from a thread factory and a power mode.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(final ThreadFactory threadFactory, final PowerMode powerMode);
}
