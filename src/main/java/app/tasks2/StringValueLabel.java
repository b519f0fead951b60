/*
 * Shows the value_label string resource with default styling, first passed through String.valueOf.
 * invoke unboxes the flags, and content skips or draws the Text. CaptionLabel shows the same
 * resource with a size and colour set. TaskEasyEditSingletons.stringValueLabel wraps the shared
 * instance under the key traced here.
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

final class StringValueLabel extends Lambda implements Function2 {
    public static final StringValueLabel instance = new StringValueLabel();

    StringValueLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips when the masked flags equal 2 and the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must match the stringValueLabel field's key.
                ComposerKt.traceEventStart(1442109444, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-14.<anonymous> (TaskEasyEditScreen.kt:1475)");
            }
            // For a non-null resource string, String.valueOf returns that string, so the displayed
            // text is the resource text.
            TextKt.Text(String.valueOf(StringResources_androidKt.stringResource(StringRes.value_label, composer, 0)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags for content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
