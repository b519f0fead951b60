/*
 * Zero-argument callback with an empty body returning Unit. TintedIconButtonLambda passes INSTANCE
 * as the onClick of its IconButton, so clicks have no effect.
 */
package app.compose.people;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpTapAction extends Lambda implements Function0 {
    public static final NoOpTapAction INSTANCE = new NoOpTapAction();

    NoOpTapAction() {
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
