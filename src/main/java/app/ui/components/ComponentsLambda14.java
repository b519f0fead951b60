package app.ui.components;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import m0.TextKt;

import m1.x1_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Text content using a resource string at reduced opacity.
 */
final class ComponentsLambda14 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda14 INSTANCE = new ComponentsLambda14();

    ComponentsLambda14() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-497707258, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-14.<anonymous> (Components.kt:1105)");
        }
        String text = j_2.b(StringRes.dimmedText, composer, 0);
        // The base colour is copied with alpha 0.8. The value 14 marks the other three channel
        // arguments as defaults, so they keep the base values.
        long textColor = x1_2.n(x1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
        // Flags 384 covers the supplied colour. The mask 131066 clears the colour's default bit.
        TextKt.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
