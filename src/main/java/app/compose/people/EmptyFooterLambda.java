/*
 * Composable body that emits nothing beyond an optional trace section. PersonEditScreenSingletons
 * wraps INSTANCE as emptyFooterContent under key 1968647027, and ScreenPreviewLambda passes it as
 * the third of four empty content blocks it hands to personEditScreen.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class EmptyFooterLambda extends Lambda implements Function2 {
    public static final EmptyFooterLambda INSTANCE = new EmptyFooterLambda();

    EmptyFooterLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderEmptyFooter((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderEmptyFooter(Composer it, int $changed) {
        // Example: $changed 10 gives 10 & 11 = 10 and 10 ^ 2 = 8, so the body runs even when the
        // composer could skip.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1968647027, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-20.<anonymous> (PersonEditScreen.kt:1491)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
