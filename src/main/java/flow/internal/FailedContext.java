/*
 * Coroutine context that pairs a throwable with another context and forwards lookups, key removal
 * and folding to that wrapped context.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class FailedContext implements CoroutineContext {
    /**
     * Public and final, so code holding the wrapper can read the failure directly.
     */
    public final Throwable cause;
    private final CoroutineContext context;

    public FailedContext(Throwable cause, CoroutineContext context) {
        super();
        this.cause = cause;
        this.context = context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // The sum is built from the wrapped context alone, so the result is not a FailedContext
        // and carries no cause.
        return this.context.plus(context);
    }
}
