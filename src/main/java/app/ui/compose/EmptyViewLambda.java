/*
 * Shows SearchScreenKt.EmptyView for the main screen and is held as emptyViewLambda. TalksLambda,
 * RecordsLambda and OrdersLambda each pass a Russian topic string; this one passes null.
 */
package app.ui.compose;

import app.search.compose.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class EmptyViewLambda extends Lambda implements Function2 {
    public static final EmptyViewLambda INSTANCE = new EmptyViewLambda();

    EmptyViewLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-631829757, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-10.<anonymous> (MainComposeActivity.kt:1588)");
            }
            // The first argument is null here, unlike the string passed by its three sibling
            // lambdas.
            SearchScreenKt.EmptyView(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
