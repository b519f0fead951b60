package app.compose.people;

import gm.Function0;
import hm.Lambda;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpDismissAction extends Lambda implements Function0 {
    /**
     * Shared dismiss handler used by the preview; does nothing and returns Unit.
     */
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    NoOpDismissAction() {
        super(0);
    }

    @Override // gm.Function0
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
