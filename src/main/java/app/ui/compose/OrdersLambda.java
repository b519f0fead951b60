/*
 * Shows SearchScreenKt.EmptyView with a Russian topic fragment for orders. MainComposeSingletons
 * holds it as ordersLambda and exposes it through getOrdersLambda(). TalksLambda and RecordsLambda
 * use the same call with their own fragments.
 */
package app.ui.compose;

import app.search.compose.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class OrdersLambda extends Lambda implements Function2 {
    public static final OrdersLambda INSTANCE = new OrdersLambda();

    OrdersLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867611433, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-9.<anonymous> (MainComposeActivity.kt:1583)");
            }
            // Unlike EmptyViewLambda, which passes null, this passes a non-null string as the
            // first argument.
            SearchScreenKt.EmptyView("заказам...", composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the existing empty view is left in place.
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
