/*
 * Draws the StringRes.labelText string with default Text styling, as a Compose function of
 * (Composer, changed flags). TemplateEditScreenKt hands out the wrapped instance through
 * getTextLabelLambda. invoke casts and unboxes its two arguments before calling drawLabel.
 */
package app.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.res.StringRes;

/* compiled from: TemplateEditScreen.kt */
final class TextLabelLambda extends Lambda implements Function2 {
    public static final TextLabelLambda Instance = new TextLabelLambda();

    TextLabelLambda() {
        // Arity two matches the Composer and Integer arguments of Function2.
        super(2);
    }

    public final void drawLabel(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-273232652, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-5.<anonymous> (TemplateEditScreen.kt:158)");
            }
            // The resource is read again on each recomposition that is not skipped, and the 131070
            // defaults mask leaves all styling to Text's defaults.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.labelText, $composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipped only when $changed & 11 equals 2 (for example $changed 2) and the composer
        // reports skipping.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // A wrong argument type throws ClassCastException at these casts before any drawing.
        drawLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
