/*
 * Stateless composable body that draws the outlined search vector through Material IconKt.Icon,
 * passing null as the second argument so no description string is given. It sits between trace
 * markers that run only while tracing is active. SearchScreenSingletons registers INSTANCE as
 * lambda2 under key -585379501, matching the trace key.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda2 extends Lambda implements Function2 {
    public static final SearchScreenLambda2 INSTANCE = new SearchScreenLambda2();

    SearchScreenLambda2() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Only changed values that mask to 2 with 11 can skip, for example 2 or 6. A value
            // such as 3 masks to 3 and draws the icon even when the composer is skipping.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-585379501, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-2.<anonymous> (SearchScreen.kt:81)");
        }
        IconKt.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the raw arguments to the typed overload and returns Unit.INSTANCE, as Function2
        // needs a return value.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
