/*
 * Renders a dialog message in a two-argument slot: content reads thirdDialogMessage, parses it as
 * HTML and shows the plain text with default styling, and invoke adapts the untyped Function2
 * call.
 */
package app.dialogs;

import android.text.Html;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DialogLambda9 extends Lambda implements Function2 {
    public static final DialogLambda9 instance = new DialogLambda9();

    DialogLambda9() {
        // Arity 2: composer and mask.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2 and skips when allowed; changed 0 gives 0 and
            // runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-715637707, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-9.<anonymous> (Dialogs.kt:84)");
        }
        // toString() on the parsed HTML keeps the characters and drops styling spans; 131070
        // leaves every Text style at its default.
        TextKt.Text(Html.fromHtml(StringResources_androidKt.stringResource(StringRes.thirdDialogMessage, composer, 0)).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
