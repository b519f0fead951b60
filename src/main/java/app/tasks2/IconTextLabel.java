/*
 * Shows the leading_icon_label string resource in a font family built from FontRes.label_font,
 * with all other text settings left at defaults. invoke unboxes the flags for content, which skips
 * or draws the Text. LeadingIconLabel draws the same output under a different key.
 * TaskEasyEditSingletons.iconTextLabel wraps the shared instance.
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

final class IconTextLabel extends Lambda implements Function2 {
    public static final IconTextLabel instance = new IconTextLabel();

    IconTextLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 with a skipping composer skips. Any other value under mask 0xb draws the
        // Text.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must match TaskEasyEditSingletons.iconTextLabel.
                ComposerKt.traceEventStart(-992224390, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-3.<anonymous> (TaskEasyEditScreen.kt:720)");
            }
            // The FontFamily is built from FontJava.font on every run of this branch, not cached
            // in the composer.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.leading_icon_label, composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(FontJava.font(FontRes.label_font)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casting to Composer fails with ClassCastException if Compose is bypassed with another
        // type.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
