/*
 * Draws the confirm label for a RowScope slot, the same output as DialogLambda10 and
 * DialogLambda13 under a different key: content upper-cases confirmButton and renders it
 * semi-bold, and invoke unpacks the Function3 arguments.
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

final class DialogLambda15 extends Lambda implements Function3 {
    public static final DialogLambda15 instance = new DialogLambda15();

    DialogLambda15() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 80 gives 80 & 81 = 80, not 16, so the body runs even when the
            // composer is skipping.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-953313336, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-15.<anonymous> (Dialogs.kt:310)");
        }
        String upperCase = StringResources_androidKt.stringResource(StringRes.confirmButton, composer, 0).toUpperCase(Locale.ROOT);
        // 196608 is 3 << 16, the change bits for fontWeight, the sixth argument; 131038 clears
        // that argument's default bit 5 from 131070.
        TextKt.Text(upperCase, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        // A mask argument that is not a Number throws ClassCastException here.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
