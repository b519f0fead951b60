/*
 * Composable body that draws nothing; it only brackets itself with trace events when tracing is
 * active. PersonEditScreenSingletons wraps INSTANCE as emptyContent under key 1630143857, and
 * ScreenPreviewLambda passes it first among its four empty content blocks.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class EmptyLambda extends Lambda implements Function2 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    EmptyLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderEmpty((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderEmpty(Composer it, int $changed) {
        // Only $changed & 11 == 2 permits skipping. $changed 0 gives 0 ^ 2 = 2, so with no change
        // information this empty body still runs.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1630143857, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-18.<anonymous> (PersonEditScreen.kt:1491)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
