/*
 * Shows a Russian placeholder title for the orders section through ComponentsKt.title, and is held
 * as ordersPlaceholderLambda. This is the same pattern as the tasks, notes and records
 * placeholders, differing only in the title literal.
 */
package app.ui.compose;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class OrdersPlaceholderLambda extends Lambda implements Function2 {
    public static final OrdersPlaceholderLambda INSTANCE = new OrdersPlaceholderLambda();

    OrdersPlaceholderLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1848942965, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-4.<anonymous> (MainComposeActivity.kt:1025)");
            }
            // The title is a constant string, so its output only changes if the enclosing layout
            // changes.
            ComponentsKt.title("Здесь будут заказы...", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous title output.
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
