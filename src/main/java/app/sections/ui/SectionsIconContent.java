package app.sections.ui;

import androidx.compose.foundation.layout.n_2;

import functions.ComposableLambda2;

import icons.Icons;

import internal.KotlinLambda;

import lang.Unit;

import material.IconKt;

import runtime.Composer;
import runtime.ComposerKt;

import theme.AppColors;

import ui.Modifier;

import unit.DimensKt;

import vectors.IconVectorKt;

final class SectionsIconContent extends KotlinLambda implements ComposableLambda2 {
    public static final SectionsIconContent INSTANCE;

    static {
        INSTANCE = new SectionsIconContent();
    }
    SectionsIconContent() { super(2); }

    @Override
    public Object invoke(Object s, Object n) {

        final Composer s2 = ((Composer)s);
        final int changed = ((Number) n).intValue();
        render(s2, changed);
        return Unit.INSTANCE;
    }
    public final void render(final Composer s, final int n) {
        // Skips only when the force bit is clear and the composer reports no change.
        if ((n & 0xB) == 0x2 && s.getSkipping()) {
            s.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1615143853, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-2.<anonymous> (SectionsScreen.kt:170)");
            }
            // The empty content description leaves the icon unlabelled for accessibility services.
            // The tint follows the primary colour.
            IconKt.Icon(IconVectorKt.getIcon(Icons.Filled.INSTANCE), "", n_2.m(Modifier.Companion, DimensKt.dp(0), 0.0f, 0.0f, 0.0f, 14, null), AppColors.getColorPrimary(s, 0), s, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
