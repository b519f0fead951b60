/*
 * Draws a button label inside a RowScope slot: the singleton's content method looks up the
 * firstDialogButton string through the composer and shows it in a Text with every style left at
 * its default, while invoke unpacks the untyped Function3 call into content and returns Unit.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class DialogLambda1 extends Lambda implements Function3 {
    public static final DialogLambda1 instance = new DialogLambda1();

    DialogLambda1() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 gives 16 & 81 = 16 and skips if the composer allows it; changed
            // 17 has bit 0 set, gives 17, and runs the body.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-803908533, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-1.<anonymous> (Dialogs.kt:36)");
        }
        // In 131070 every default bit is set except bit 0, so only the text argument is explicit.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.firstDialogButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
