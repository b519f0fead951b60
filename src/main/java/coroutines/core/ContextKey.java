/*
 * Key that ties a derived element type to a base key, so lookups by either key can match it.
 * Chains of these keys collapse to one root: when the base is itself a ContextKey, the constructor
 * stores that key's own root.
 */
package coroutines.core;

import functions.Function1;

import internal.Intrinsics;

public abstract class ContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final Function1<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.Key<?> topmostKey;

    public ContextKey(final CoroutineContext.Key<B> baseKey, final Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        this.topmostKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey(final CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Example: C built on B, and B built on K, gives C a root of K, so C.isSubKey(K) is true
        // but C.isSubKey(B) is false.
        return key == this || this.topmostKey == key;
    }

    public final E tryCast(final CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.safeCast.invoke(element);
    }
}
