/*
 * Stateless composable body that calls SearchScreenKt.EmptyView with the two-word label "записям
 * звонков" and the current composer. Key 1524310567 tags both its trace event and its
 * SearchScreenSingletons wrapper lambda8.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda8 extends Lambda implements Function2 {
    public static final SearchScreenLambda8 INSTANCE = new SearchScreenLambda8();

    SearchScreenLambda8() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1524310567, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-8.<anonymous> (SearchScreen.kt:148)");
        }
        SearchScreenKt.EmptyView("записям звонков", composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Wrong argument types throw ClassCastException. Otherwise the call returns Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
