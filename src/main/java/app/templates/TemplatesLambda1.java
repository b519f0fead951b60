package app.templates;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import gm.p_2;

import h2.j_2;

import hm.u_2;

import s0.m_2;

import tl.f0_2;

/**
 * Two-argument composable that shows the templates title text.
 */
final class TemplatesLambda1 extends u_2 implements p_2 {
    public static final TemplatesLambda1 INSTANCE = new TemplatesLambda1();

    TemplatesLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // The lambda skips its work only when the changed bits say nothing changed and the
        // composer allows skipping. Otherwise it renders, and in the skip case it calls B.
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(-1774708961, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-1.<anonymous> (TemplatesScreen.kt:159)");
            }
            // The title is looked up from a string resource through the composer. The last two
            // arguments are flag masks the callee reads for its defaulted parameters.
            ComponentsKt.TitleText(j_2.b(StringRes.templates_title, composer, 0), null, false, false, null, composer, 0, 30);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
