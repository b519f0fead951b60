package app.compose.people;

import gm.Function0;
import hm.Lambda;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpTapAction extends Lambda implements Function0 {
    /**
     * Tap handler that ignores input and always returns Unit.
     */
    public static final NoOpTapAction INSTANCE = new NoOpTapAction();

    NoOpTapAction() {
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
