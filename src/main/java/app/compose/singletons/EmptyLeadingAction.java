/*
 * Click action of the floating button drawn by callRecordsScreen. It does nothing, so pressing the
 * button changes no state.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyLeadingAction extends Lambda implements Function0 {
    public static final EmptyLeadingAction INSTANCE = new EmptyLeadingAction();

    EmptyLeadingAction() {
        super(0);
    }

    public final void run() {}

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
