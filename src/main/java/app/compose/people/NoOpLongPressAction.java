package app.compose.people;

import gm.Function0;
import hm.Lambda;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpLongPressAction extends Lambda implements Function0 {
    /**
     * Handler that ignores the event and always returns Unit.
     */
    public static final NoOpLongPressAction INSTANCE = new NoOpLongPressAction();

    NoOpLongPressAction() {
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
