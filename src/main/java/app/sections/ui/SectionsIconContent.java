/*
 * A singleton two-argument lambda that draws the vector returned by getIcon for Icons.Filled,
 * tinted with the app's primary colour. invoke casts its arguments to a composer and an int and
 * forwards them to render. SectionsScreenSingletons wraps INSTANCE in a composable lambda under
 * the same key that render uses for tracing.
 */
package app.sections.ui;


import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

import androidx.compose.ui.Modifier;


import vectors.IconVectorKt;
import compose.DpJava;
import compose.PaddingJava;

final class SectionsIconContent extends Lambda implements Function2 {
    public static final SectionsIconContent INSTANCE;

    static {
        INSTANCE = new SectionsIconContent();
    }
    SectionsIconContent() { super(2); }

    @Override
    public Object invoke(Object s, Object n) {

        final Composer s2 = ((Composer)s);
        final int changed = ((Number) n).intValue();
        render(s2, changed);
        return Unit.INSTANCE;
    }
    public final void render(final Composer s, final int n) {
        // When the changed bits under mask 0xB equal 2 and the composer allows skipping, the
        // previous output is kept and nothing is drawn again.
        if ((n & 0xB) == 0x2 && s.getSkipping()) {
            s.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1615143853, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-2.<anonymous> (SectionsScreen.kt:170)");
            }
            // The icon gets an empty content description, and its tint is read from AppColors
            // inside this composition.
            IconKt.Icon(IconVectorKt.getIcon(Icons.Filled.INSTANCE), "", PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f), AppColors.getColorPrimary(s, 0), s, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
