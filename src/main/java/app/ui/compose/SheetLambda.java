/*
 * Composes MainComposeActivityKt.setStartPageView as the content of the sheet slot.
 * MainComposeSingletons holds it as sheetLambda and exposes it through getSheetLambda().
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SheetLambda extends Lambda implements Function2 {
    public static final SheetLambda INSTANCE = new SheetLambda();

    SheetLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1815516772, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-16.<anonymous> (MainComposeActivity.kt:1796)");
            }
            // Passes 0 as the changed flags, giving setStartPageView no changed information.
            MainComposeActivityKt.setStartPageView(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Both branches above return, so this line runs only when the body is skipped.
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
