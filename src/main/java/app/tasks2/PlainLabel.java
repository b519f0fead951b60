/*
 * Shows the plain_label string resource with default text styling. invoke unboxes the flags for
 * content, which skips when allowed and otherwise draws one Text between optional trace events.
 * StyledLabelSubtle shows the same resource with a size and colour set.
 * TaskEasyEditSingletons.plainLabel wraps the shared instance.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

final class PlainLabel extends Lambda implements Function2 {
    public static final PlainLabel instance = new PlainLabel();

    PlainLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 2 may skip. changed = 1 always redraws.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must equal the one in TaskEasyEditSingletons.plainLabel.
                ComposerKt.traceEventStart(1435019747, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-16.<anonymous> (TaskEasyEditScreen.kt:1521)");
            }
            // Only the text is supplied; colour, size and font are left unset.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.plain_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The cast of composer throws ClassCastException for non-Composer input.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
