/*
 * Stateless composable body that hands the label "прайс-листу" to SearchScreenKt.EmptyView unless
 * the skip test lets Compose jump past the group. SearchScreenSingletons registers INSTANCE as
 * lambda11 under key -1122137788, the same key as the trace event below.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda11 extends Lambda implements Function2 {
    public static final SearchScreenLambda11 INSTANCE = new SearchScreenLambda11();

    SearchScreenLambda11() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1122137788, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-11.<anonymous> (SearchScreen.kt:151)");
        }
        SearchScreenKt.EmptyView("прайс-листу", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null second argument fails on intValue before the typed invoke runs, and every
        // completed call returns Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
