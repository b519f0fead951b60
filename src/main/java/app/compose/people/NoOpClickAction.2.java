package app.compose.people;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpClickAction extends Lambda implements Function0 {
    /**
     * Shared click handler that ignores the tap and always returns Unit.
     */
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
