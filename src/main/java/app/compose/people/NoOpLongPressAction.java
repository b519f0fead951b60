/*
 * Zero-argument callback with an empty body returning Unit. IconButtonRowLambda passes INSTANCE as
 * the onClick of its IconButton, so that button reacts to nothing.
 */
package app.compose.people;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpLongPressAction extends Lambda implements Function0 {
    public static final NoOpLongPressAction INSTANCE = new NoOpLongPressAction();

    NoOpLongPressAction() {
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
