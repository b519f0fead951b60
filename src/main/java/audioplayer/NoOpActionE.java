package audioplayer;

import hm.Lambda;

import gm.Function0;

import tl.Unit;

/**
 * Click handler for the fourth control button; clicking it has no effect.
 */
final class NoOpActionE extends Lambda implements Function0<Unit> {
    public static final NoOpActionE INSTANCE = new NoOpActionE();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionE() {
        super(0);
    }
}
