package uibuilder;

import gm.p_2;

import hm.u_2;

import s0.m_2;

import tl.f0_2;

final class Lambda1 extends u_2 implements p_2 {
    public static final Lambda1 instance = new Lambda1();

    Lambda1() {
        super(2);
    }

    /**
     * A changed mask of 2 in bits 0xb means nothing changed. If the composer can skip, it skips
     * the body, otherwise it rebuilds it.
     */
    public final void content(m_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.w()) {
            $composer.B();
        } else {
            // The trace calls run only while tracing is on, and S and R must always come in pairs.
            if (s0.p_2.J()) {
                s0.p_2.S(-349056514, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-1.<anonymous> (UiBuilderActivity.kt:43)");
            }
            // This shows the same body as Lambda7.
            UiBuilderBodyKt.buildBody($composer, 0);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return f0_2.a;
    }
}
