package app.folders;

import androidx.compose.foundation.layout.PaddingKt;

import ui.Modifier;

import functions.Function2;

import jvm.Lambda;

import material.IconKt;

import q0.m2_2;

import runtime.Composer;
import runtime.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

import unit.Dp;

/**
 * Icon with an empty content description, a zero-padded modifier and the app icon tint.
 */
final class FoldersScreenLambda4 extends Lambda implements Function2 {
    public static final FoldersScreenLambda4 INSTANCE = new FoldersScreenLambda4();

    FoldersScreenLambda4() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Skips the whole group when nothing changed and the composer is skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1897397133, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-4.<anonymous> (FoldersScreen.kt:330)");
            }
            // Padding of 0 dp on the first edge; 14 marks the other three as defaults.
            Modifier modifier = PaddingKt.m(Modifier.Companion, Dp.k(0), 0.0f, 0.0f, 0.0f, 14, null);
            // The tint is read from AppColors during composition, so it follows theme changes; 432
            // is a flag passed through unchanged.
            IconKt.b(m2_2.a(n0.a_2.c_2.a), "", modifier, AppColors.getIconTint(composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
