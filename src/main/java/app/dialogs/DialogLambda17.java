/*
 * Renders a dialog title in a two-argument composable slot: content reads sixthDialogTitle and
 * shows it at 20 sp in bold, and invoke casts composer and boxed mask before delegating and
 * returns Unit.
 */
package app.dialogs;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

final class DialogLambda17 extends Lambda implements Function2 {
    public static final DialogLambda17 instance = new DialogLambda17();

    DialogLambda17() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2 and skips when allowed; changed 10 gives 10 and
            // runs the body.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-35195493, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-17.<anonymous> (Dialogs.kt:289)");
        }
        // 131030 is 131070 minus 8 and 32, clearing bits 3 and 5 so fontSize and fontWeight are
        // explicit; 199680 is 3072 + 196608, the change bits for those two arguments.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.sixthDialogTitle, composer, 0), null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
