/*
 * Zero-argument callback that does nothing and returns Unit. ScreenPreviewLambda hands its
 * INSTANCE to personEditScreen as the sixth argument of the preview call.
 */
package app.compose.people;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    NoOpDismissAction() {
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
