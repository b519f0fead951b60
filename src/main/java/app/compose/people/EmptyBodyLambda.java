/*
 * Composable body with no output: past the skip check it only opens and closes a trace section,
 * and only while tracing is on. PersonEditScreenSingletons wraps INSTANCE as emptyBodyContent
 * under key 1799395442, and ScreenPreviewLambda passes it second of its four empty content blocks.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class EmptyBodyLambda extends Lambda implements Function2 {
    public static final EmptyBodyLambda INSTANCE = new EmptyBodyLambda();

    EmptyBodyLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderEmptyBody((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderEmptyBody(Composer it, int $changed) {
        // Only $changed & 11 equal to 2 allows a skip. A value of 2 may skip, while 3 gives 3 ^ 2
        // = 1 and runs.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1799395442, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-19.<anonymous> (PersonEditScreen.kt:1491)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
