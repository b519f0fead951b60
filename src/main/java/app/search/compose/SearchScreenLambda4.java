/*
 * Stateless composable body that passes the label "контактам" to SearchScreenKt.EmptyView when not
 * skipped, with trace markers around it while tracing is active. SearchScreenSingletons wraps
 * INSTANCE as lambda4 under key -2105370453, matching the trace key.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda4 extends Lambda implements Function2 {
    public static final SearchScreenLambda4 INSTANCE = new SearchScreenLambda4();

    SearchScreenLambda4() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105370453, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-4.<anonymous> (SearchScreen.kt:144)");
        }
        SearchScreenKt.EmptyView("контактам", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the raw arguments, so a mismatch throws ClassCastException. Always returns
        // Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
