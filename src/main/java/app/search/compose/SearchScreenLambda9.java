/*
 * Stateless composable body that passes the label "шаблонам" to EmptyView, skipping the call when
 * Compose allows it and tracing it while tracing is active. SearchScreenSingletons wraps INSTANCE
 * as lambda9 under key -789494650, matching the trace key.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda9 extends Lambda implements Function2 {
    public static final SearchScreenLambda9 INSTANCE = new SearchScreenLambda9();

    SearchScreenLambda9() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-789494650, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-9.<anonymous> (SearchScreen.kt:149)");
        }
        SearchScreenKt.EmptyView("шаблонам", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the changed flags from any Number and always returns Unit.INSTANCE after the
        // typed call.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
