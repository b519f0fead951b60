/*
 * Stateless composable body with a RowScope receiver. After the null check and the skip test, it
 * only opens and closes trace events, so invoking it adds no UI. SearchScreenSingletons registers
 * INSTANCE as lambda3 under key -1062770678.
 */
package app.search.compose;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

final class SearchScreenLambda3 extends Lambda implements Function3 {
    public static final SearchScreenLambda3 INSTANCE = new SearchScreenLambda3();

    SearchScreenLambda3() {
        super(3);
    }

    public final void invoke(RowScope TopAppBar, Composer composer, int changed) {
        // A null receiver throws at once, before the composer is touched.
        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // Nothing changed and the composer may skip: jump to the group end.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Masking with 81 must give exactly 16 to skip. For example 16 and 18 (18 & 81 = 16)
            // skip, while 17 masks to 17 and runs the body.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1062770678, changed, -1, "net.example.example_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-3.<anonymous> (SearchScreen.kt:87)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Three-argument bridge. The first argument must be a RowScope, the second a Composer and
        // the third a non-null Number, and the call returns Unit.INSTANCE.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
