/*
 * Composable body that shows the rounded Quickreply icon beside a label from the
 * templates_action_label string resource, drawn by the IconWithText component.
 * TemplatesScreenComposables exposes it through getLambda5().
 */
package app.templates;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.QuickreplyKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class TemplatesLambda5 extends Lambda implements Function2 {
    public static final TemplatesLambda5 INSTANCE = new TemplatesLambda5();

    TemplatesLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This follows the same skip rule as the other template lambdas: with unchanged inputs and
        // a skipping composer, execution jumps to the group end.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key used for lambda5 in TemplatesScreenComposables.
                ComposerKt.traceEventStart(-933434914, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-5.<anonymous> (TemplatesScreen.kt:230)");
            }
            // stringResource reads through the composer, so the label follows the current
            // configuration's language whenever it is recomposed.
            ComponentsKt.IconWithText(QuickreplyKt.getQuickreply(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.templates_action_label, composer, 0), null, null, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
