/*
 * Wraps a content lambda so it can be passed as an inner composable. invoke unboxes its two
 * arguments, and renderContent then either skips or passes the content to b2_2.a.
 */
package app.theme.material;

import gm.Function2;

import hm.Lambda;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

final class a2_2$a$a extends Lambda implements Function2 {

    final Function2<Composer, Integer, Unit> content;

    a2_2$a$a(Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    public final void renderContent(Composer composer, int arg) {
        // Bits 11 of arg equal to 2 mean the inputs are unchanged; together with w() that allows
        // B() to skip the call.
        if ((arg & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }

        if (ComposerKt.J()) {
            ComposerKt.S(181426554, arg, -1, "androidx.compose.material.MaterialTheme.<anonymous>.<anonymous> (MaterialTheme.kt:81)");
        }
        b2_2.a(this.content, composer, 0);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        renderContent((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
