/*
 * Draws the thirdDialogFirstButton label for a RowScope slot: content upper-cases it with
 * Locale.ROOT and renders it semi-bold, and invoke casts the scope, composer and mask and returns
 * Unit.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class DialogLambda6 extends Lambda implements Function3 {
    public static final DialogLambda6 instance = new DialogLambda6();

    DialogLambda6() {
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 gives 16 & 81 = 16 and skips when allowed; changed 64 gives 64
            // and runs, since bit 6 is inside the mask.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key equals DialogLambdas' wrapper key; traceEventEnd below closes this event.
            ComposerKt.traceEventStart(826643118, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-6.<anonymous> (Dialogs.kt:94)");
        }
        String upperCase = StringResources_androidKt.stringResource(StringRes.thirdDialogFirstButton, composer, 0).toUpperCase(Locale.ROOT);
        // 131038 is 131070 minus 32, so text and fontWeight are explicit; 196608, 3 << 16, is
        // fontWeight's change bits.
        TextKt.Text(upperCase, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
