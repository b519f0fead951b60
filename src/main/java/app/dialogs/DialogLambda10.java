/*
 * Draws the confirm label for a RowScope button slot: content fetches the confirmButton string,
 * upper-cases it and renders it semi-bold, and invoke casts the three untyped arguments, calls
 * content and returns Unit.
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

final class DialogLambda10 extends Lambda implements Function3 {
    public static final DialogLambda10 instance = new DialogLambda10();

    DialogLambda10() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(533489401, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-10.<anonymous> (Dialogs.kt:141)");
        }
        String upperCase = StringResources_androidKt.stringResource(StringRes.confirmButton, composer, 0).toUpperCase(Locale.ROOT);
        // 131038 is 131070 minus 32, clearing bit 5 so the sixth argument, fontWeight, counts as
        // given; 196608 is 3 << 16, the change bits of that same argument.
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
