package app.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontFamilyKt;

import res.ColorRes;
import app.res.StringRes;
import compose.FontJava;

/* compiled from: TemplateEditScreen.kt */
final class IconContentLambda extends Lambda implements Function2 {
    public static final IconContentLambda Instance = new IconContentLambda();

    IconContentLambda() {
        super(2);
    }

    /**
     * Renders the screen title text in the text color resource; it takes no inputs other than the
     * composer.
     */
    public final void drawIcon(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Tracing is optional; the start and end calls must stay paired so the trace stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1227939028, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-1.<anonymous> (TemplateEditScreen.kt:43)");
            }
            // The final mask 131066 marks which optional parameters take defaults; the color
            // argument is passed explicitly, so its bit is cleared compared with the 131070 used
            // elsewhere.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.screenTitle, $composer, 0), null, ColorResources_androidKt.colorResource(ColorRes.textColor, $composer, 0), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when nothing changed and skipping is allowed; the previous output for this
        // group is kept.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        drawIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
