/*
 * Renders a dialog message in a two-argument slot: content reads sixthDialogMessage, parses it as
 * HTML, keeps only the plain text and shows it at 16 sp, and invoke adapts the untyped Function2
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

import androidx.compose.ui.unit.TextUnitKt;

final class DialogLambda18 extends Lambda implements Function2 {
    public static final DialogLambda18 instance = new DialogLambda18();

    DialogLambda18() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Same key as the composable lambda DialogLambdas builds around this block; the event
            // is closed by traceEventEnd after the text is emitted.
            ComposerKt.traceEventStart(-739058468, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-18.<anonymous> (Dialogs.kt:297)");
        }
        // 131062 is 131070 minus 8, so fontSize is the only styled argument passed; 3072 is 3 <<
        // 10, its change bits.
        TextKt.Text(Html.fromHtml(StringResources_androidKt.stringResource(StringRes.sixthDialogMessage, composer, 0)).toString(), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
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
