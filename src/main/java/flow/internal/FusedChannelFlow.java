/*
 * Channel flow operator that collects its upstream flow straight into the downstream collector;
 * fusing yields a new instance over the same upstream.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FusedChannelFlow<T> extends ChannelFlowOperator<T, T> {
    public FusedChannelFlow(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected ChannelFlow<T> fuseWith(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Only the context, capacity and overflow settings change; the upstream flow is shared.
        return new FusedChannelFlow(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Flow<T> upstream() {
        return flow;
    }

    @Override
    protected Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result = flow.collect(collector, continuation);
        // A suspended collect hands the marker back; a finished one reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public FusedChannelFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps one argument for a default: bit 2 the empty context, bit 4 the
        // literal -3, bit 8 SUSPEND. Mask 12 keeps the context but uses -3 and SUSPEND; the marker
        // is ignored.
        this(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
