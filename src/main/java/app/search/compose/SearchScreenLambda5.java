/*
 * Stateless composable body that calls EmptyView with the label "задачам" and the current
 * composer, unless Compose reports nothing changed and allows a skip. Key -124208374 tags both its
 * trace event and its SearchScreenSingletons wrapper lambda5.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda5 extends Lambda implements Function2 {
    public static final SearchScreenLambda5 INSTANCE = new SearchScreenLambda5();

    SearchScreenLambda5() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-124208374, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-5.<anonymous> (SearchScreen.kt:145)");
        }
        SearchScreenKt.EmptyView("задачам", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The boxed flags are unboxed through intValue, and the result is always Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
