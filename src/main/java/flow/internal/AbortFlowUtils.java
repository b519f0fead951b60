/*
 * Rethrows an abort exception unless its owner is the given collector by reference, so only that
 * owner absorbs it.
 */
package flow.internal;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowUtils {
    public static final void rethrowIfNotOwner(AbortFlowException exception, FlowCollector<?> owner) {
        if (exception.owner != owner) {
            throw exception;
        }
    }
}
