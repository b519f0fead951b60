/*
 * Integer state flow built on a shared flow that replays one value, seeded at construction and
 * updated under the instance lock.
 */
package flow.internal;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class MutableIntStateFlow extends SharedFlowImpl<Integer> implements StateFlow<Integer> {
    public MutableIntStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) N()).intValue();
        }
    }

    public final boolean addToValue(int delta) {
        synchronized (this) {
            // Read and emit hold one lock, so concurrent adds don't interleave; Integer.MAX_VALUE
            // plus 1 wraps to Integer.MIN_VALUE.
            return tryEmit(((Number) N()).intValue() + delta);
        }
    }
}
