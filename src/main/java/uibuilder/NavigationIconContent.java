package uibuilder;

import android.app.Activity;

import gm.p_2;

import hm.u_2;

import m0.q1_2;

import s0.m_2;

import tl.f0_2;

/**
 * The navigation icon slot, an icon button that finishes the captured activity.
 */
final class NavigationIconContent extends u_2 implements p_2 {
    final Activity activity;

    NavigationIconContent(Activity activity) {
        super(2);
        this.activity = activity;
    }

    public final void content(m_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.w()) {
            $composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-656243597, $changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody.<anonymous>.<anonymous> (UiBuilderActivity.kt:80)");
            }
            // The flag value 24576 marks the icon lambda argument as static. The mask 14 leaves
            // the modifier, the enabled state and the interaction source at their defaults.
            q1_2.a(new FinishActivityAction(activity), null, false, null, UiBuilderActivitySingletons.instance.getLambda4(), $composer, 24576, 14);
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
