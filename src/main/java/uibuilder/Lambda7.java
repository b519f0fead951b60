package uibuilder;

import gm.p_2;

import hm.u_2;

import s0.m_2;

import tl.f0_2;

final class Lambda7 extends u_2 implements p_2 {
    public static final Lambda7 instance = new Lambda7();

    Lambda7() {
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
                s0.p_2.S(1275788953, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-7.<anonymous> (UiBuilderActivity.kt:174)");
            }
            // This shows the same body as Lambda1, reached from another place in the activity.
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
