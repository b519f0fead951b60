/*
 * Stateless composable body that passes the label "заметкам" to SearchScreenKt.EmptyView, the same
 * call made by SearchScreenLambda6. Here the skip test uses if/else in place of an early return.
 * SearchScreenSingletons wraps it as lambda17 under key -2093335573, the key also traced here.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda17 extends Lambda implements Function2 {
    public static final SearchScreenLambda17 INSTANCE = new SearchScreenLambda17();

    SearchScreenLambda17() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The whole body sits in the else branch, so a skipped call does nothing after
            // skipToGroupEnd, just as the early-return form does in the other bodies.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2093335573, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-17.<anonymous> (SearchScreen.kt:184)");
            }
            SearchScreenKt.EmptyView("заметкам", composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument fails here before the typed invoke runs.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
