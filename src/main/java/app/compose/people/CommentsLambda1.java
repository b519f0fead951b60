package app.compose.people;

import androidx.compose.foundation.layout.PaddingKt;

import f1.Modifier;

import gm.Function2;

import hm.Lambda;

import m0.IconKt;

import p0.r_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import z2.i_2;

import theme.AppTheme;

/**
 * Composable content drawing an icon with on-surface theme colour and no content description.
 */
final class CommentsLambda1 extends Lambda implements Function2 {
    public static final CommentsLambda1 INSTANCE = new CommentsLambda1();

    CommentsLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Runs the body only when $changed says inputs may differ or the composer cannot skip;
     * otherwise asks the composer to skip.
     */
    public final void Content(Composer $composer, int $changed) {
        // Skipped when nothing changed and the composer allows skipping
        if ((($changed & 11) != 2) || !$composer.w()) {
            // Tracing calls are paired: traceEventStart here must be matched by ComposerKt.R()
            // below, both under the same J() check.
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(348890060, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-1.<anonymous> (CommentsScreen.kt:330)");
            }

            // Start padding of zero; the other sides keep their defaults.
            Modifier modifier = PaddingKt.m(Modifier.Companion, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
            IconKt.b(r_2.a(n0.a_2.b_2.a), "", modifier, AppTheme.INSTANCE.getOnSurface(), $composer, 432, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }

        } else {
            $composer.B();
        }
    }
}
