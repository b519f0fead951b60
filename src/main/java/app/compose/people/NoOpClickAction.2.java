/*
 * Zero-argument callback with an empty body that returns Unit. Its shared INSTANCE is the onClick
 * IconButtonLambda passes to IconButton, so pressing that button changes nothing.
 */
package app.compose.people;

import gm.Function0;
import hm.Lambda;
import tl.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpClickAction extends Lambda implements Function0 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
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
