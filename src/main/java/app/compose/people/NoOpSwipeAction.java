/*
 * Zero-argument callback that runs an empty body and returns Unit. IconButtonWithTextLambda passes
 * INSTANCE as its IconButton's onClick, making the button inert.
 */
package app.compose.people;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpSwipeAction extends Lambda implements Function0 {
    public static final NoOpSwipeAction INSTANCE = new NoOpSwipeAction();

    NoOpSwipeAction() {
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
