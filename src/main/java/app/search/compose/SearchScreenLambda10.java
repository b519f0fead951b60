/*
 * Stateless composable body that passes the label "объектам" and its composer to
 * SearchScreenKt.EmptyView, wrapped in trace markers that run only while tracing is active.
 * SearchScreenSingletons wraps INSTANCE under key 1191667429, which matches the trace key here.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda10 extends Lambda implements Function2 {
    public static final SearchScreenLambda10 INSTANCE = new SearchScreenLambda10();

    SearchScreenLambda10() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1191667429, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-10.<anonymous> (SearchScreen.kt:150)");
        }
        SearchScreenKt.EmptyView("объектам", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments to the typed overload, so wrong argument types throw
        // ClassCastException. Always returns Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
