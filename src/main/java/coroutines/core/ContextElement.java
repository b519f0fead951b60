/*
 * Base class for a context element that is its own single-entry context. It stores the key given
 * at construction and forwards minusKey, get, fold and plus to the Element default
 * implementations, so a subclass needs only to call the constructor with its key.
 */
package coroutines.core;

import functions.ComposableLambda2;

import internal.Intrinsics;

public abstract class ContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public ContextElement(final CoroutineContext.Key<?> key) {
        // The key is checked before it is stored, and getKey returns this same object for the
        // element's whole lifetime.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    // CoroutineContext.Element default implementations (Kotlin interface default delegation)
    @Override
    public CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(final R initial, final ComposableLambda2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
