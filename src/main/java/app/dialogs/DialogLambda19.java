/*
 * Draws the seventhDialogFirstButton label for a RowScope slot: content upper-cases the string
 * with Locale.ROOT and renders it semi-bold, and invoke casts the scope, composer and boxed mask,
 * calls content and returns Unit.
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

final class DialogLambda19 extends Lambda implements Function3 {
    public static final DialogLambda19 instance = new DialogLambda19();

    DialogLambda19() {
        // Arity 3: scope, composer and mask.
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 gives 16 & 81 = 16 and skips when the composer allows; changed 1
            // gives 1 and runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1684421187, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-19.<anonymous> (Dialogs.kt:367)");
        }
        String upperCase = StringResources_androidKt.stringResource(StringRes.seventhDialogFirstButton, composer, 0).toUpperCase(Locale.ROOT);
        // 131038 marks only text and fontWeight as supplied, and 196608, 3 << 16, carries the
        // change bits for fontWeight.
        TextKt.Text(upperCase, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        // Returns Unit.INSTANCE because the generic invoke must return an Object.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
