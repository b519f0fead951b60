package app.profile3;

import androidx.compose.foundation.ClickableKt;

import f1.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.IconKt;

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;

import s1.d_2;

import kotlin.Unit;

/**
 * Two-argument composable lambda drawing an icon that toggles the shared expanded flag when
 * clicked.
 */
final class ClickableIconContent extends Lambda implements Function2 {
    final d_2 icon;
    final MutableState<Boolean> expanded;

    ClickableIconContent(d_2 icon, MutableState<Boolean> expanded) {
        super(2);
        this.icon = icon;
        this.expanded = expanded;
    }

    public final void content(Composer composer, int i) {
        // Skip path: when the change bits say nothing relevant changed and the composer allows
        // skipping, recomposition is skipped entirely.
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-739759952, i, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:567)");
            }
            d_2 iconImage = icon;
            Modifier.a_2 companion = Modifier.a_5;
            composer.S(-650963610);
            MutableState<Boolean> expandedState = expanded;
            // Reuse the remembered click handler, creating it on first composition
            Object value = composer.g();
            // The sentinel means nothing is remembered yet, so the handler is created once and
            // stored; later compositions reuse the same instance.
            if (value == Composer.a.a()) {
                value = new BooleanFlagToggleAction(expandedState);
                composer.J(value);
            }
            Function0 toggle = (Function0) value;
            composer.I();
            // The click modifier is applied to the icon itself, so the whole icon area is the
            // toggle target.
            IconKt.b(iconImage, null, ClickableKt.d(companion, false, null, null, toggle, 7, null), 0L, composer, 48, 8);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
