package uibuilder;

import gm.p_2;

import hm.u_2;

import m0.i3_2;
import m0.z1_2;

import s0.m_2;

import tl.f0_2;

final class Lambda2 extends u_2 implements p_2 {
    public static final Lambda2 instance = new Lambda2();

    Lambda2() {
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
                s0.p_2.S(-1243159110, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-2.<anonymous> (UiBuilderActivity.kt:42)");
            }
            // This wraps the body in a surface whose color comes from the theme. The last
            // argument, 59, marks the omitted parameters as defaults, and the lambda1 slot is
            // passed stable.
            i3_2.a(null, null, z1_2.a.a($composer, z1_2.b).c(), 0L, null, 0.0F, UiBuilderActivitySingletons.instance.getLambda1(), $composer, 1572864, 59);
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
