package uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import s0.m_2;

import kotlin.Unit;

final class Lambda4 extends Lambda implements Function2 {
    public static final Lambda4 instance = new Lambda4();

    Lambda4() {
        super(2);
    }

    /**
     * The skip test and the paired trace calls work the same way as in Lambda1.
     */
    public final void content(m_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.w()) {
            $composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(40642575, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-4.<anonymous> (UiBuilderActivity.kt:83)");
            }
            // Draws the navigation icon. Passing null for the description leaves the icon without
            // an accessibility label.
            r1_2.b(o0.c_2.a(n0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
