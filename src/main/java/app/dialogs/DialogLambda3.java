/*
 * Draws the secondDialogButton label for a RowScope slot in a Text with default styling, not
 * upper-cased or weighted; invoke casts the untyped scope, composer and mask, calls content and
 * returns Unit.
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

final class DialogLambda3 extends Lambda implements Function3 {
    public static final DialogLambda3 instance = new DialogLambda3();

    DialogLambda3() {
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed 16 gives 16 & 81 = 16 and skips when allowed; changed 17 has bit 0
            // set and redraws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1645790951, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-3.<anonymous> (Dialogs.kt:63)");
        }
        // 131070 leaves only bit 0, the text, unset, so every style argument uses its default.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.secondDialogButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null mask throws NullPointerException while unboxing.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
