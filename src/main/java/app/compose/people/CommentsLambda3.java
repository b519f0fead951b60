package app.compose.people;

import androidx.compose.foundation.layout.PaddingKt;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.IconButtonKt;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import z2.i_2;

/**
 * Composable content placing a button around the shared lambda2 icon.
 */
final class CommentsLambda3 extends Lambda implements Function2 {
    public static final CommentsLambda3 INSTANCE = new CommentsLambda3();

    CommentsLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Same skip rule as the other lambdas: body runs unless nothing changed and the composer
        // can skip.
        if ((($changed & 11) != 2) || !$composer.w()) {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(-1448432189, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-3.<anonymous> (CommentsScreen.kt:342)");
            }

            // Zero start padding and 6 at the bottom; left and right keep defaults.
            Modifier modifier = PaddingKt.m(Modifier.Companion, i_2.k(0), 0.0F, 0.0F, i_2.k(6), 6, null);
            // The click is NoOpClickAction and the third argument is false; the icon is lambda2
            // from CommentsScreenSingletons, so that field must already be set.
            IconButtonKt.a(NoOpClickAction.INSTANCE, modifier, false, null, CommentsScreenSingletons.INSTANCE.getCommentsLambda2(), $composer, 24630, 12);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }

        } else {
            $composer.B();
        }
    }
}
