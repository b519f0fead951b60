/*
 * Composable body that draws the templates title text from a string resource.
 * TemplatesScreenComposables wraps it as lambda1, and the top app bar in TemplatesLambda2 uses it
 * as its title slot.
 */
package app.templates;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class TemplatesLambda1 extends Lambda implements Function2 {
    public static final TemplatesLambda1 INSTANCE = new TemplatesLambda1();

    TemplatesLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the composer can skip and the change bits show unchanged inputs, skipToGroupEnd
        // keeps the previous output; otherwise the title is emitted again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key matches the key given to composableLambdaInstance for lambda1.
                ComposerKt.traceEventStart(-1774708961, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-1.<anonymous> (TemplatesScreen.kt:159)");
            }
            ComponentsKt.TitleText(StringResources_androidKt.stringResource(StringRes.templates_title, composer, 0), null, false, false, null, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
