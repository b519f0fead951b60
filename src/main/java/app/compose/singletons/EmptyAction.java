/*
 * No-op action that buildCallRecordsScreen uses for onBack when bit 8 of its defaults is set.
 * invoke runs nothing and returns Unit.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void run() {}

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
