/*
 * Composable body that draws the filled Add icon with a fixed content description.
 * TemplatesScreenComposables exposes it as lambda4 through getLambda4().
 */
package app.templates;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class TemplatesLambda4 extends Lambda implements Function2 {
    public static final TemplatesLambda4 INSTANCE = new TemplatesLambda4();

    TemplatesLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The icon is skipped when the composer can skip and the change bits show unchanged
        // inputs, so it keeps its previous output.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key used for lambda4 in TemplatesScreenComposables.
                ComposerKt.traceEventStart(1133557615, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-4.<anonymous> (TemplatesScreen.kt:218)");
            }
            // The description is fixed text rather than a string resource, so it is not translated
            // along with the screen's resource strings.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
