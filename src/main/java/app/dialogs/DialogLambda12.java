/*
 * Renders a dialog message in a two-argument composable slot: content reads fourthDialogMessage,
 * turns its HTML markup into plain text and shows it at 16 sp, and invoke casts composer and mask
 * before delegating.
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

import androidx.compose.ui.unit.TextUnitKt;

final class DialogLambda12 extends Lambda implements Function2 {
    public static final DialogLambda12 instance = new DialogLambda12();

    DialogLambda12() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2 and skips when allowed; changed 3 keeps bit 0,
            // gives 3, and the text is drawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1154661019, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-12.<anonymous> (Dialogs.kt:128)");
        }
        // toString() on the parsed HTML drops its styling spans, leaving plain characters; 131062
        // clears bit 3 for the explicit fontSize, and 3072 is 3 << 10, that argument's change
        // bits.
        TextKt.Text(Html.fromHtml(StringResources_androidKt.stringResource(StringRes.fourthDialogMessage, composer, 0)).toString(), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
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
