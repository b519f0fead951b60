package app.preferences2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import o0.c_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Draws the icon for the preferences screen as a shared composable singleton.
 */
final class IconLambda extends Lambda implements Function2 {

    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        drawIcon((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * When the change flags show nothing new and the composer can skip, the existing icon is kept.
     */
    public final void drawIcon(m_2 composer, int changed) {
        if ((changed & 0b1011) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(1649136266, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-2.<anonymous> (PreferencesComposeActivity.kt:158)");
        }
        // The 48 flag and the mask 12 are call-site change and default bits that belong to this
        // exact argument list.
        r1_2.b(c_2.a(n0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

}
