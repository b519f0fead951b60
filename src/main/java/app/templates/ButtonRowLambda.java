/*
 * Draws a label from the string resource StringRes.buttonText as Compose content that runs with a
 * RowScope receiver. The receiver makes it a three-argument function. TemplateEditScreenKt hands
 * it out wrapped through getButtonRowLambda, and invoke casts the three arguments before calling
 * drawButtonRow.
 */
package app.templates;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.res.StringRes;

/* compiled from: TemplateEditScreen.kt */
final class ButtonRowLambda extends Lambda implements Function3 {
    /**
     * One shared instance is enough because the class holds no fields.
     */
    public static final ButtonRowLambda Instance = new ButtonRowLambda();

    ButtonRowLambda() {
        super(3);
    }

    public final void drawButtonRow(RowScope $this$Button, Composer $composer, int $changed) {
        // The RowScope receiver must be non-null, so a null throws before anything is drawn, even
        // though the body never uses the scope.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // The trace start here is paired with the traceEventEnd below under the same check, so
            // an opened trace section is always closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(644527023, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-9.<anonymous> (TemplateEditScreen.kt:210)");
            }
            // Only the string is supplied, and the final mask leaves every other Text parameter at
            // its default.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.buttonText, $composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // With $changed 16, 16 & 81 is 16, so a skipping composer jumps past this group; with
        // $changed 0 the test fails and the label is redrawn.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object changed) {
        drawButtonRow((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
