package audioplayer;

import hm.Lambda;

import gm.Function0;

import tl.Unit;

/**
 * Click handler for the third control button; clicking it has no effect.
 */
final class NoOpActionD extends Lambda implements Function0<Unit> {
    public static final NoOpActionD INSTANCE = new NoOpActionD();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionD() {
        super(0);
    }
}
