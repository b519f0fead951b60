package app.compose.singletons;

import gm.Function0;

import hm.Lambda;

import tl.Unit;

/**
 * Default no-op back action for buildCallRecordsScreen.
 */
final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void run() {}

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }
}
