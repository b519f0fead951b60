/*
 * Lets a coroutine suspend until a Play services Task finishes and get its result. An already
 * finished task is read directly; otherwise a completion listener resumes the continuation with
 * the result, the exception, or a cancellation. The public await passes no cancellation token, so
 * cancelling the caller does not cancel the task.
 */
package app.tasks3

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T = awaitImpl(this, null)

private suspend fun <T> awaitImpl(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
    // A finished task skips suspension and falls through to the same result checks below.
    if (!task.isComplete) {
        return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
            task.addOnCompleteListener(ImmediateExecutor) { installedTask ->
                val exception = installedTask.exception
                // The exception is checked before the cancelled flag, so a failed task always
                // surfaces its own exception.
                if (exception != null) {
                    cont.resumeWithException(exception)
                } else if (installedTask.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(installedTask.result)
                }
            }
            // Only when a token source is given does cancelling the coroutine cancel the task too.
            cancellationTokenSource?.run {
                cont.invokeOnCancellation { cancellationTokenSource.cancel() }
            }
        }
    }
    task.exception?.let { e -> throw e }
    // A completed but cancelled task is reported as a CancellationException, as the cancelled
    // coroutine would be.
    if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
    return task.result
}

// The executor the listener runs on (kotlinx-coroutines-play-services' own), which runs it at once on
// the thread that completes the task.
private object ImmediateExecutor : java.util.concurrent.Executor {
    override fun execute(command: Runnable) = command.run()
}
