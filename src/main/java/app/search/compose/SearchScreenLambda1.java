/*
 * Stateless composable body that draws the filled arrow-back vector through Material IconKt.Icon,
 * passing null as the second argument so no description string is given. The drawing sits between
 * trace markers that run only while tracing is active. SearchScreenSingletons wraps INSTANCE under
 * key -1206460228, the same key this body passes to traceEventStart.
 */
package app.search.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SearchScreenLambda1 extends Lambda implements Function2 {
    public static final SearchScreenLambda1 INSTANCE = new SearchScreenLambda1();

    SearchScreenLambda1() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Masking with 11 leaves 2 for changed values such as 2 or 6 (6 & 11 = 2), so these
            // skip when the composer allows it. Values such as 3 or 10 stay 3 or 10 and always
            // fall through to draw the icon.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1206460228, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-1.<anonymous> (SearchScreen.kt:74)");
        }
        IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped bridge for callers that use the raw Function2. A non-Composer first argument
        // throws ClassCastException, a null second argument fails on intValue, and the result is
        // always Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
