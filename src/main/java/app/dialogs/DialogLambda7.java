/*
 * Draws the thirdDialogSecondButton label for a RowScope slot: content reads and upper-cases the
 * string, then renders it semi-bold, and invoke casts the generic Function3 arguments into content
 * and returns Unit.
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

final class DialogLambda7 extends Lambda implements Function3 {
    public static final DialogLambda7 instance = new DialogLambda7();

    DialogLambda7() {
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 gives 16 & 81 = 16, so a skipping composer jumps past the text;
            // changed 17 gives 17 and the label is drawn again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key equals the one DialogLambdas wraps this block under; the event is open only
            // while a trace records and closes after the text.
            ComposerKt.traceEventStart(916703408, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-7.<anonymous> (Dialogs.kt:104)");
        }
        // Locale.ROOT keeps the upper-casing the same for every device language.
        String upperCase = StringResources_androidKt.stringResource(StringRes.thirdDialogSecondButton, composer, 0).toUpperCase(Locale.ROOT);
        // Weight comes from FontWeight.Companion.getSemiBold(). The 196608 and 131038 masks
        // must stay in step with the set of arguments passed explicitly.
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
