package audioplayer;

import hm.Lambda;

import gm.Function0;

import tl.Unit;

/**
 * Click handler for the second control button; clicking it has no effect.
 */
final class NoOpActionC extends Lambda implements Function0<Unit> {
    public static final NoOpActionC INSTANCE = new NoOpActionC();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionC() {
        super(0);
    }
}
