/*
 * Draws the outlined Description material icon, tinted gray, with no content description. It is a
 * Compose function of (Composer, changed flags). TemplateEditScreenKt wraps the shared instance
 * and returns it from getLeadingIconLambda, and ButtonLambda places that wrapper inside its icon
 * button.
 */
package app.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DescriptionKt;

import compose.ColorJava;

/* compiled from: TemplateEditScreen.kt */
final class LeadingIconLambda extends Lambda implements Function2 {
    public static final LeadingIconLambda Instance = new LeadingIconLambda();

    LeadingIconLambda() {
        // Arity two matches the Composer and changed-flags arguments of Function2.
        super(2);
    }

    public final void drawLeadingIcon(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1805664427, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-6.<anonymous> (TemplateEditScreen.kt:173)");
            }
            // The null second argument leaves the icon without an accessibility description,
            // ColorJava.gray() supplies the tint, and 3120 and 4 are the changed and default
            // masks.
            IconKt.Icon(DescriptionKt.getDescription(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken only when $changed & 11 equals 2 (for example $changed 2) and the composer allows
        // skipping, so the icon from the previous composition stays.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // A composer or flag argument of the wrong type throws ClassCastException at these casts.
        drawLeadingIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
