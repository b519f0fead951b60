/*
 * Coroutine dispatcher singleton that sends every block to the shared Schedulers.scheduler with
 * DispatcherConstants.TASK_MODE, ignoring the coroutine context. Plain and yield dispatch differ
 * only in the final flag they pass. limitedParallelism validates the request and returns this
 * dispatcher itself when no narrower limit is needed.
 */
package app.threading;

import app.storage.StoragePaths;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

final class ThreadPoolDispatcher extends CoroutineDispatcher {
    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    private ThreadPoolDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block runs on the shared scheduler; nothing from the context reaches it.
        Schedulers.scheduler.execute(block, DispatcherConstants.TASK_MODE, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Passes true where dispatch passes false; the block and the mode are unchanged.
        Schedulers.scheduler.execute(block, DispatcherConstants.TASK_MODE, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // The count is validated before either branch, so invalid input never gets a limited view.
        StoragePaths.checkParallelism(parallelism);
        // At or above the maximum no extra limit is needed.
        return parallelism >= DispatcherConstants.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }
}
