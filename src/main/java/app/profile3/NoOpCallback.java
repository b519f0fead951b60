package app.profile3;

import gm.Function0;

import hm.Lambda;

import tl.Unit;

/**
 * Shared zero-argument callback that does nothing; it behaves the same as NoOpAction.
 */
final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override // gm.Function0
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
