/*
 * Renders the thirdDialogTitle string in a two-argument slot at 20 sp in bold; invoke casts
 * composer and boxed mask, calls content and returns Unit.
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

final class DialogLambda8 extends Lambda implements Function2 {
    /**
     * Shared instance wrapped once by DialogLambdas.
     */
    public static final DialogLambda8 instance = new DialogLambda8();

    DialogLambda8() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2 and skips when allowed; changed 3 has bit 0 set,
            // gives 3, and draws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1386815796, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-8.<anonymous> (Dialogs.kt:76)");
        }
        // 131030 is 131070 minus 8 and 32, so fontSize and fontWeight are explicit; 199680 is 3072
        // + 196608, their change bits at shifts 10 and 16.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.thirdDialogTitle, composer, 0), null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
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
