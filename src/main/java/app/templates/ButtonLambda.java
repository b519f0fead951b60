/*
 * Draws an icon button whose click does nothing and whose content is the leading-icon lambda held
 * by TemplateEditScreenKt. It is a stateless Compose function of (Composer, changed flags).
 * TemplateEditScreenKt wraps the shared instance under the same key that this class passes to
 * traceEventStart, and invoke unboxes its arguments and forwards them to drawButton.
 */
package app.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

/* compiled from: TemplateEditScreen.kt */
final class ButtonLambda extends Lambda implements Function2 {
    public static final ButtonLambda instance = new ButtonLambda();

    ButtonLambda() {
        // Arity two matches the Composer and changed-flags arguments taken by invoke.
        super(2);
    }

    public final void drawButton(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1080971079, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-7.<anonymous> (TemplateEditScreen.kt:170)");
            }
            // EmptyClickAction.Instance is the onClick handler, and the trailing ints are the
            // changed and default masks for IconButton.
            IconButtonKt.IconButton(EmptyClickAction.Instance, null, false, null, TemplateEditScreenKt.instance.getLeadingIconLambda(), $composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // With $changed 2, 2 & 11 equals 2, so when the composer reports skipping the earlier
        // output is kept; with $changed 0 the test fails and the button is drawn.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        drawButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
