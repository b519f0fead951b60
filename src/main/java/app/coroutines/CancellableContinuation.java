/*
 * Extends the job handle contract with a cancel attempt that carries a cause.
 */
package app.coroutines;

public interface CancellableContinuation extends JobHandle {
    boolean tryCancel(Throwable cause);
}
