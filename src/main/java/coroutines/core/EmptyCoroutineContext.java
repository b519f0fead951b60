/*
 * A context with no elements, kept as a single instance: get finds nothing, minusKey returns
 * itself, fold returns the initial value without calling the operation, and plus returns the other
 * context unchanged.
 */
package coroutines.core;

import functions.ComposableLambda2;

import internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0L;
    public static final EmptyCoroutineContext instance;

    static {
        instance = new EmptyCoroutineContext();
    }
    
    /**
     * Deserialization returns the shared instance instead of a new copy, so identity checks
     * against instance still hold.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(final R initial, final ComposableLambda2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    public int hashCode() {
        return 0;
    }
    
    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * The constructor is private so that instance is the only object this class creates outside
     * deserialization.
     */
    private EmptyCoroutineContext() {}
}
