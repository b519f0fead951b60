/*
 * Draws the StringRes.contentText string as plain Text, as a Compose function of (Composer,
 * changed flags). The single instance is wrapped by TemplateEditScreenKt and returned from
 * getTextContentLambda. invoke adapts the boxed arguments and passes them to drawText.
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
final class TextContentLambda extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every use of the wrapper.
     */
    public static final TextContentLambda Instance = new TextContentLambda();

    TextContentLambda() {
        super(2);
    }

    public final void drawText(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1642386627, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-4.<anonymous> (TemplateEditScreen.kt:131)");
            }
            // Unlike IconContentLambda, no color is passed, and the mask 131070 leaves color and
            // all other optional Text parameters at their defaults.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.contentText, $composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Example: $changed 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end;
        // $changed 0 fails the test and the text is redrawn.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // drawText returns nothing, so Unit.INSTANCE is supplied as the result Function2 callers
        // expect.
        drawText((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
