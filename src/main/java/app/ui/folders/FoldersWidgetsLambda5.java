/*
 * Passes the FolderWidget body, FoldersWidgetsComposables lambda4, as the seventh argument of
 * i3_2.a. It uses the same skip guard and the same ComposerKt.J-gated S and R calls as
 * FoldersWidgetsLambda4.
 */
package app.ui.folders;

import gm.Function2;

import hm.Lambda;

import app.theme.material.i3_2;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

final class FoldersWidgetsLambda5 extends Lambda implements Function2 {
    public static final FoldersWidgetsLambda5 INSTANCE = new FoldersWidgetsLambda5();

    FoldersWidgetsLambda5() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-812383108, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$FoldersWidgetsKt.lambda-5.<anonymous> (FoldersWidgets.kt:460)");
            }
            // The argument shape matches MoneyWidgetLambda4's Surface call: six null or zero
            // values, the content lambda, the composer, then 1572864 and 63; getLambda4 is read on
            // each render.
            i3_2.a(null, null, 0L, 0L, null, 0.0f, FoldersWidgetsComposables.INSTANCE.getLambda4(), composer, 1572864, 63);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
