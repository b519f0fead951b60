/*
 * No-op action that callRecordsWithPagesScreen uses for onNavigateUp when bit 1 of its defaults is
 * set. Running it changes no state.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyDefaultAction extends Lambda implements Function0 {
    public static final EmptyDefaultAction INSTANCE = new EmptyDefaultAction();

    EmptyDefaultAction() {
        super(0);
    }

    public final void run() {}

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
