/*
 * Stateless composable body that calls SearchScreenKt.EmptyView with the two-word label "записям
 * звонков", the same call made by SearchScreenLambda8. SearchScreenSingletons wraps it as lambda19
 * under key 479629037, the same value passed to traceEventStart.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda19 extends Lambda implements Function2 {
    public static final SearchScreenLambda19 INSTANCE = new SearchScreenLambda19();

    SearchScreenLambda19() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(479629037, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-19.<anonymous> (SearchScreen.kt:186)");
        }
        SearchScreenKt.EmptyView("записям звонков", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for raw Function2 callers. Wrong types throw ClassCastException, and the result
        // is always Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
