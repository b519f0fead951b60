package app.preferences2;

import c2.k0_2;

import e2.g_2;

import f1.c_2;
import f1.j_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.a4_2;

import q2.n_2;
import q2.r_2;

import res.ColorsRes;
import app.res.StringRes;

import s0.k4_2;
import s0.k_2;
import s0.m_2;
import s0.y_2;

import kotlin.Unit;

import x.h_2;
import kotlin.jvm.functions.Function0;

final class PreferencesContentLambda extends Lambda implements Function2 {

    public static final PreferencesContentLambda INSTANCE = new PreferencesContentLambda();


    PreferencesContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        drawContent((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The low bits of changed carry the parameter-change flags; when they show nothing changed and
     * the composer can skip, the group is skipped.
     */
    public final void drawContent(m_2 composer, int changed) {
        // A value of 2 in these bits means nothing this lambda reads has changed, so the last
        // output can be reused.
        if ((changed & 0b1011) == 2 && composer.w()) {
            composer.B();
            return;
        }
        // Tracing is only begun when it is enabled, and it is always ended at the bottom of this
        // method.
        if (s0.p_2.J()) {
            s0.p_2.S(714511596, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-1.<anonymous> (PreferencesComposeActivity.kt:135)");
        }
        // Column node holding the header text
        j_2.a_2 m = j_2.a_5;
        k0_2 viewGroup = h_2.a(x.a_2.a.g(), c_2.a.k(), composer, 0);
        int ulid = k_2.a(composer, 0);
        y_2 composer2 = composer.E();
        j_2 horizontalSlideWindow2 = f1.h_2.e(composer, m);
        g_2.a_2 horizontalSlide = g_2.k;
        Function0<g_2> end = horizontalSlide.a();
        // The node may only be built on the expected applier type; anything else goes to k_2.c.
        if (!(composer.y() instanceof s0.g_2)) {
            k_2.c();
        }
        composer.v();
        // When inserting, the node is created through the factory; otherwise the existing node is
        // reused.
        if (composer.n()) {
            composer.H(end);
        } else {
            composer.G();
        }
        m_2 rowScopeInstance = k4_2.a(composer);
        k4_2.b(rowScopeInstance, viewGroup, horizontalSlide.c());
        k4_2.b(rowScopeInstance, composer2, horizontalSlide.e());
        Function2 overlappingElements = horizontalSlide.b();
        // The hash is written again only on insert or when it differs from the stored value, which
        // avoids redundant updates.
        if (rowScopeInstance.n() || !Intrinsics.areEqual(rowScopeInstance.g(), ulid)) {
            rowScopeInstance.J(ulid);
            rowScopeInstance.f(ulid, overlappingElements);
        }
        k4_2.b(rowScopeInstance, horizontalSlideWindow2, horizontalSlide.d());
        x.k_2 column2 = x.k_2.a;
        a4_2.b(h2.j_2.b(StringRes.preferencesTitle, composer, 0), null, 0L, 0L, null, null, n_2.b(r_2.d(ColorsRes.titleFont, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
        // Closes the node opened by composer.v(); the begin and end calls must stay paired.
        composer.P();
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }
}
