/*
 * Adapts a send channel into a flow collector, so each emitted value is sent to the channel.
 */
package flow.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectorAdapter<T> implements FlowCollector<T> {
    private final SendChannel<T> delegate;

    public CollectorAdapter(SendChannel<? super T> delegate) {
        super();
        this.delegate = (SendChannel) delegate;
    }

    @Override
    public Object emit(T t, Continuation<? super Unit> continuation) {
        Object result = delegate.send(t, continuation);
        // The suspension marker passes through so the caller suspends; any other send result
        // becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
