/*
 * Stateless composable body that renders EmptyView with the label "разговорам" unless the skip
 * test passes. SearchScreenSingletons wraps INSTANCE as lambda7 under key -456851512, and the
 * trace event uses the same key.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda7 extends Lambda implements Function2 {
    public static final SearchScreenLambda7 INSTANCE = new SearchScreenLambda7();

    SearchScreenLambda7() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-456851512, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-7.<anonymous> (SearchScreen.kt:147)");
        }
        SearchScreenKt.EmptyView("разговорам", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts to the typed overload and returns Unit.INSTANCE, as Function2 needs a return
        // value.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
