package app.ui.entitydetails;

import gm.Function0;

import hm.Lambda;

import tl.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpAction extends Lambda implements Function0 {
    /**
     * Shared no-op used when buildEntitiesScreen gets no onBack.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void run() {
    }

    @Override // gm.Function0
    public Object invoke() {
        run();
        return Unit.a;
    }
}
