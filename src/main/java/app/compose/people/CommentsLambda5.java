package app.compose.people;

import androidx.compose.foundation.layout.PaddingKt;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.IconKt;

import q0.m2_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import z2.i_2;

import theme.AppColors;

/**
 * Composable content drawing an icon in the primary colour with an empty description.
 */
final class CommentsLambda5 extends Lambda implements Function2 {
    public static final CommentsLambda5 INSTANCE = new CommentsLambda5();

    CommentsLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Body runs unless nothing changed and skipping is allowed.
        if ((($changed & 11) != 2) || !$composer.w()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(-1941455243, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-5.<anonymous> (CommentsScreen.kt:415)");
            }

            // Only the start padding is set, to zero.
            Modifier modifier = PaddingKt.m(Modifier.Companion, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            // Colour comes from the composer, so it tracks the active theme.
            IconKt.b(m2_2.a(n0.a_2.c_2.a), "", modifier, AppColors.getPrimary($composer, 0), $composer, 432, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }

        } else {
            $composer.B();
        }
    }
}
