/*
 * Draws the fifthDialogButton label for a RowScope slot: content upper-cases the string with
 * Locale.ROOT and renders it semi-bold, and invoke adapts the untyped Function3 call and returns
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

final class DialogLambda14 extends Lambda implements Function3 {
    public static final DialogLambda14 instance = new DialogLambda14();

    DialogLambda14() {
        // Arity 3 matches invoke's scope, composer and mask.
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while a trace is recording; the key equals the one DialogLambdas wraps
            // this block under, and traceEventEnd below closes it.
            ComposerKt.traceEventStart(-1216880283, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-14.<anonymous> (Dialogs.kt:273)");
        }
        String upperCase = StringResources_androidKt.stringResource(StringRes.fifthDialogButton, composer, 0).toUpperCase(Locale.ROOT);
        // 131038 is the default mask 131070 minus 32, so text and fontWeight are explicit and
        // every other Text argument takes its default.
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
