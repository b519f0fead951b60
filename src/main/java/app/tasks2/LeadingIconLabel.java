/*
 * Shows the leading_icon_label string resource in a font family made from FontRes.label_font, with
 * the same call as IconTextLabel but under a separate key. invoke forwards to content, which skips
 * or draws the Text between trace events. TaskEasyEditSingletons.leadingIconLabel wraps the shared
 * instance, and that field is initialised first in the class.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;

import app.res.FontRes;
import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import compose.FontJava;

final class LeadingIconLabel extends Lambda implements Function2 {
    public static final LeadingIconLabel instance = new LeadingIconLabel();

    LeadingIconLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 2 with a skipping composer skips. A set low bit forces the Text
        // to be drawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must match TaskEasyEditSingletons.leadingIconLabel.
                ComposerKt.traceEventStart(678415796, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-1.<anonymous> (TaskEasyEditScreen.kt:598)");
            }
            // A new FontFamily is created each time this branch runs.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.leading_icon_label, composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(FontJava.font(FontRes.label_font)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts fail with ClassCastException on unexpected argument types.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
