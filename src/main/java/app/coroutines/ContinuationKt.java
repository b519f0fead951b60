/*
 * Creates completable results tied to an optional parent handle, and completes them from a wrapped
 * result value.
 */
package app.coroutines;

public final class ContinuationKt {

    public static final <T> CompletableResult<T> createContinuation(JobHandle context) {
        return new CompletableResultImpl<>(context);
    }

    /**
     * Bit 0 of mask set means the context was omitted, so null is passed.
     */
    public static CompletableResult createContinuation$default(JobHandle context, int mask, Object marker) {
        return createContinuation((mask & 1) != 0 ? null : context);
    }

    /**
     * A value carrying a failure completes exceptionally; any other value completes normally.
     */
    public static final <T> boolean resumeSafely(CompletableResult<T> continuation, Object value) {
        Throwable error = lang.RecordingUtils.exceptionOrNull(value);
        return error == null ? continuation.complete((T) value) : continuation.completeExceptionally(error);
    }
}
