/*
 * Composable body that draws the top app bar of the templates screen. It uses the theme's top bar
 * colour, the title from TemplatesScreenComposables.getLambda1(), and extra padding from a
 * modifier.
 */
package app.templates;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.AppBarKt;

import androidx.compose.runtime.Composer;

import theme.ThemeColors;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import compose.DpJava;
import compose.PaddingJava;

final class TemplatesLambda2 extends Lambda implements Function2 {
    public static final TemplatesLambda2 INSTANCE = new TemplatesLambda2();

    TemplatesLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-208139941, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-2.<anonymous> (TemplatesScreen.kt:156)");
            }
            // The colour is read through the composer, so it follows the theme in effect at
            // composition time.
            long color = ThemeColors.INSTANCE.getTopBarColor(composer, 6);
            // Despite its name, this value fills TopAppBar's elevation parameter, so the bar is
            // drawn with zero elevation.
            float zeroPadding = DpJava.dp(0);
            // Only the second of the four padding values is non-zero, which adds 10 dp on that
            // side and none elsewhere.
            Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(10), 0.0f, 0.0f);
            AppBarKt.TopAppBar(TemplatesScreenComposables.INSTANCE.getLambda1(), modifier, null, null, color, 0L, zeroPadding, composer, 1572918, 44);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
