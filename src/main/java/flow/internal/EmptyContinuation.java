/*
 * Singleton continuation bound to the empty coroutine context; it ignores whatever result it is
 * resumed with.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();
    /**
     * Cached once, so getContext returns the same object on every call.
     */
    private static final CoroutineContext emptyContext = (CoroutineContext) EmptyCoroutineContext.INSTANCE;

    private EmptyContinuation() {
        super();
    }

    @Override
    public CoroutineContext getContext() {
        return emptyContext;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
