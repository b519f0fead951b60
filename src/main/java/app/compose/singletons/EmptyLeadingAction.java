package app.compose.singletons;

import gm.Function0;

import hm.Lambda;

import tl.Unit;

/**
 * The FAB click handler in callRecordsScreen. A tap on it does nothing.
 */
final class EmptyLeadingAction extends Lambda implements Function0 {
    public static final EmptyLeadingAction INSTANCE = new EmptyLeadingAction();

    EmptyLeadingAction() {
        super(0);
    }

    public final void run() {}

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }
}
