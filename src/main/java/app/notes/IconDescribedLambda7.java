package app.notes;

import androidx.compose.foundation.layout.PaddingKt;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.theme.material.IconKt;

import s0.Composer;
import s0.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

import z2.Dp;

/**
 * Content of lambda7: an icon with a description, tinted with the primary colour.
 */
final class IconDescribedLambda7 extends Lambda implements Function2 {
    public static final IconDescribedLambda7 INSTANCE = new IconDescribedLambda7();

    IconDescribedLambda7() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704062112, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-7.<anonymous> (NoteEditScreen.kt:1224)");
            }
            // A new modifier is built on every run that is not skipped.
            Modifier modifier = PaddingKt.m(Modifier.Companion, Dp.k(0), 0.0f, 0.0f, 0.0f, 14, null);
            // The description is a literal English string, not a string resource, so it stays the
            // same in every locale.
            IconKt.b(o0.n_2.a(n0.a_2.a_3.a), "Localized description", modifier, AppColors.getColorPrimary($composer, 0), $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        Content((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
