package app.compose.people;

import androidx.compose.foundation.layout.PaddingKt;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.IconKt;

import q0.l_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import z2.i_2;

import theme.AppColors;

/**
 * Composable content drawing an icon in the secondary colour with an empty description.
 */
final class CommentsLambda2 extends Lambda implements Function2 {
    public static final CommentsLambda2 INSTANCE = new CommentsLambda2();

    CommentsLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Body is skipped through $composer.B() when nothing changed and skipping is allowed.
        if ((($changed & 11) != 2) || !$composer.w()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(1912260703, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-2.<anonymous> (CommentsScreen.kt:347)");
            }

            // Zero start padding only; the remaining sides use defaults.
            Modifier modifier = PaddingKt.m(Modifier.Companion, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            // The colour is read from the composer, so it follows the current theme at each
            // composition.
            IconKt.b(l_2.a(n0.a_2.c_2.a), "", modifier, AppColors.getSecondary($composer, 0), $composer, 432, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }

        } else {
            $composer.B();
        }
    }
}
