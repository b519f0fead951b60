/*
 * Draws the filled ArrowBack material icon with no content description, as a Compose function of
 * (Composer, changed flags). TemplateEditScreenKt holds it wrapped in a composable lambda returned
 * by getNavIconLambda. invoke unboxes the flags and calls drawNavIcon.
 */
package app.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

/* compiled from: TemplateEditScreen.kt */
final class NavIconLambda extends Lambda implements Function2 {
    public static final NavIconLambda Instance = new NavIconLambda();

    NavIconLambda() {
        super(2);
    }

    public final void drawNavIcon(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1954466742, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-2.<anonymous> (TemplateEditScreen.kt:56)");
            }
            // Unlike LeadingIconLambda, no tint color is given here, only 0L together with a
            // different defaults mask.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached when $changed & 11 equals 2, for example $changed 2, and the composer can skip,
        // so the arrow drawn earlier is reused.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        drawNavIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
