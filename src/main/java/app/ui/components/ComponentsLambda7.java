package app.ui.components;

import androidx.compose.foundation.layout.n_2;

import f1.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import app.res.StringRes;

import m0.TextKt;

import q2.b0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

import x.w0_2;

import z2.Dp;

import h2.j_2;

/**
 * TextButton content: the resource label in upper case, with set weight and alignment.
 */
final class ComponentsLambda7 extends Lambda<Unit> implements Function3<w0_2, Composer, Integer, Unit> {
    public static final ComponentsLambda7 INSTANCE = new ComponentsLambda7();

    ComponentsLambda7() {
        super(3);
    }

    public final void content(w0_2 TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip only when the masked flags equal 16.
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-65356116, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-7.<anonymous> (Components.kt:500)");
        }
        // The modifier call passes an explicit zero-dp value; the trailing 1 and null leave its
        // other argument at the default.
        Modifier modifier = n_2.k(Modifier.a_5, 0.0f, Dp.k(0), 1, null);
        b0_2 fontWeight = b0_2.b.f();
        // Locale.ROOT keeps the upper-casing independent of the device language, so letters such
        // as the Turkish dotted i map the same way everywhere.
        String upperCase = j_2.b(StringRes.buttonLabel, composer, 0).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The mask 130524 clears the default bits for the modifier, the font weight and the
        // alignment, all three of which are passed. Flags 196656 covers them as well.
        TextKt.b(upperCase, modifier, 0L, 0L, null, fontWeight, null, 0L, null, w2.j_2.h(w2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // Function3
    public Unit invoke(w0_2 scope, Composer composer, Integer changed) {
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
