package app.ui.entitydetails;

import gm.Function0;

import hm.Lambda;

import tl.Unit;

/* compiled from: EntitiesScreen.kt */
final class NoOpMenuAction extends Lambda implements Function0 {
    /**
     * Fallback for the trailing action button in buildEntityRowV2, so the button always has a
     * click handler.
     */
    public static final NoOpMenuAction INSTANCE = new NoOpMenuAction();

    NoOpMenuAction() {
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
