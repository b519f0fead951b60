package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.theme.material.r1_2;

import m1.x1_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

final class FoldersWidgetsLambda3 extends Lambda implements Function2 {
    public static final FoldersWidgetsLambda3 INSTANCE = new FoldersWidgetsLambda3();

    FoldersWidgetsLambda3() {
        super(2);
    }

    /**
     * Skips only when (i & 11) == 2 and composer.w() is true, e.g. i = 2 may skip, i = 3 never
     * does.
     */
    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            // Trace start and the ComposerKt.R() end run only together, both gated by
            // ComposerKt.J().
            if (ComposerKt.J()) {
                ComposerKt.S(-1974016275, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$FoldersWidgetsKt.lambda-3.<anonymous> (FoldersWidgets.kt:362)");
            }
            // Same body as lambdas 1 and 2; only the key and trace text differ.
            r1_2.b(q0.e_2.a(n0.a_2.c_2.a), "", null, x1_2.b.d(), composer, 3120, 4);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
