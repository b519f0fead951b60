/*
 * Abstract test deciding whether a slot is accepted and which continuations wait on it.
 */
package flow.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class SlotSelector<F> {
    public abstract boolean accepts(F slot);

    public abstract Continuation<Unit>[] waitersFor(F slot);
}
