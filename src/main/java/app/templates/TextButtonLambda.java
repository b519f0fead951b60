/*
 * Draws the string resource StringRes.textButtonText with default Text styling, as a Compose
 * function of (Composer, changed flags). TemplateEditScreenKt wraps the shared instance and hands
 * it out from getTextButtonLambda. invoke casts the Composer, unboxes the flags and calls
 * drawTextButton.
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
final class TextButtonLambda extends Lambda implements Function2 {
    /**
     * The class has no fields, so this single instance can serve every composition.
     */
    public static final TextButtonLambda Instance = new TextButtonLambda();

    TextButtonLambda() {
        super(2);
    }

    public final void drawTextButton(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-673832168, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-8.<anonymous> (TemplateEditScreen.kt:186)");
            }
            // stringResource reads the text through the composer during composition, so it follows
            // the app's current resources; the mask 131070 leaves all styling at its defaults.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.textButtonText, $composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken when $changed & 11 equals 2 and the composer allows skipping, which leaves the
        // text composed earlier in place.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // A second argument that is not a Number throws ClassCastException here.
        drawTextButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
