package uibuilder;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.filenames.UiUtils;

import kotlin.jvm.internal.Lambda;

import m0.k_2;
import m0.p2_2;

import s0.c3_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiBuilderBodyKt {

    /**
     * Builds the UI builder screen as a scaffold with a top bar and a placeholder body. A changed
     * value of 0 means the body can be skipped.
     */
    public static final void buildBody(m_2 composer0, final int changed) {
        m_2 $composer = composer0.s(655686226);
        if (changed == 0 && $composer.w()) {
            $composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(655686226, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody (UiBuilderActivity.kt:52)");
            }
            // Looks up the hosting activity from the local context. The close button uses it, and
            // it may be null.
            Activity activity = UiUtils.findActivity($composer.T(AndroidCompositionLocals_androidKt.g()));
            final class ScaffoldTopBar extends Lambda implements Function2 {
                ScaffoldTopBar() {
                    super(2);
                }

                public final void content(m_2 composer, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && composer.w()) {
                        composer.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(509337773, changedFlags, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody.<anonymous> (UiBuilderActivity.kt:57)");
                        }
                        long backgroundColor = AppColors.instance.topBarBackground(composer, 6);
                        UiBuilderActivitySingletons singletons = UiBuilderActivitySingletons.instance;
                        // Builds the top bar from the title, the navigation icon that closes the
                        // activity, the empty actions, and the theme's bar background. The icon
                        // lambda is remembered together with the activity it captured.
                        k_2.d(singletons.getLambda3(), null, (Function2) a1.c_2.e(-656243597, true, new NavigationIconContent(activity), composer, 54), singletons.getLambda5(), backgroundColor,
                                0L, 0.0F, composer, 3462, 98);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((m_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Calls the scaffold with the remembered top bar and lambda6 as its content. The last
            // three numbers are flag and default masks for the long parameter list.
            p2_2.b(null, null, (Function2) a1.c_2.e(509337773, true, new ScaffoldTopBar(), $composer, 54), null, null, null, 0, false, null,
                    false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, UiBuilderActivitySingletons.instance.getLambda6(), $composer, 384, 12582912, 131067);
            if (p_2.J()) {
                p_2.R();
            }
        }
        // This registers how to restart after the group closes. It is skipped when no scope is
        // returned.
        c3_2 scope = $composer.A();
        if (scope != null) {
            final class BodyRestart extends Lambda implements Function2 {
                BodyRestart() {
                    super(2);
                }

                public final void content(m_2 composer, int changedFlags) {
                    // Bit 1 forces the restarted call to recompose instead of skipping.
                    UiBuilderBodyKt.buildBody(composer, q2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((m_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new BodyRestart());
        }
    }

}
