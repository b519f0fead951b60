package audioplayer;

import hm.Lambda;

import gm.Function0;

import tl.Unit;

/**
 * Click handler for the fifth control button; clicking it has no effect.
 */
final class NoOpActionF extends Lambda implements Function0<Unit> {
    public static final NoOpActionF INSTANCE = new NoOpActionF();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionF() {
        super(0);
    }
}
