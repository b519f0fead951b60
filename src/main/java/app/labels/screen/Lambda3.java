/*
 * Shows the labels_text string resource as plain text. invoke unboxes the Composer and the flags
 * into Content, which skips its group when it can and otherwise emits one Text inside optional
 * trace events.
 */
package app.labels.screen;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class Lambda3 extends Lambda implements Function2 {
    public static final Lambda3 INSTANCE = new Lambda3();

    Lambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Unlike the other bodies, this one checks the composer through getSkipping and
        // skipToGroupEnd.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2069720596, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-3.<anonymous> (LabelsScreen.kt:476)");
        }
        // The string is resolved through the composer on each run, so it follows the current
        // resources. Every other Text argument is left at its default, as the final mask argument
        // signals.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.labels_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
