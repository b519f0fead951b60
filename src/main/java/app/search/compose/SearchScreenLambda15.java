/*
 * Stateless composable body that sends the label "контактам" to SearchScreenKt.EmptyView. The
 * label and the call match SearchScreenLambda4, but this body uses its own key, -371332887, in
 * both its trace event and its SearchScreenSingletons wrapper lambda15.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda15 extends Lambda implements Function2 {
    public static final SearchScreenLambda15 INSTANCE = new SearchScreenLambda15();

    SearchScreenLambda15() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-371332887, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-15.<anonymous> (SearchScreen.kt:182)");
        }
        SearchScreenKt.EmptyView("контактам", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the raw arguments, with ClassCastException on a mismatch, and returns
        // Unit.INSTANCE after the typed call.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
