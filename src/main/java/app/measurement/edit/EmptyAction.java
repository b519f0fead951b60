package app.measurement.edit;

import gm.Function0;

import tl.Unit;

/**
 * Shared zero-argument callback that does nothing.
 */
final class EmptyAction extends hm.Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.a;
    }
}
