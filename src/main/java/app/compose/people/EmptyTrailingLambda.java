/*
 * Composable body with no output of its own, apart from a trace section while tracing is on.
 * PersonEditScreenSingletons wraps INSTANCE as emptyTrailingContent under key 2137898612, and
 * ScreenPreviewLambda passes it as the last of four empty content blocks.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class EmptyTrailingLambda extends Lambda implements Function2 {
    public static final EmptyTrailingLambda INSTANCE = new EmptyTrailingLambda();

    EmptyTrailingLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderEmptyTrailing((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderEmptyTrailing(Composer it, int $changed) {
        // $changed 6 gives 6 & 11 = 2, so it skips when the composer allows. The bit of value 4
        // lies outside mask 11 and does not matter here.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2137898612, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-21.<anonymous> (PersonEditScreen.kt:1491)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
