/*
 * Singleton collector that drops every emitted value and returns Unit at once, never suspending.
 */
package flow.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyCollector implements FlowCollector<Object> {
    public static final EmptyCollector instance = new EmptyCollector();

    /**
     * Private, so the static instance is the only one.
     */
    private EmptyCollector() {
        super();
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
