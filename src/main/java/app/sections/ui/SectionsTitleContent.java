package app.sections.ui;

import functions.ComposableLambda2;

import graphics.BackgroundBrushes;

import internal.KotlinLambda;

import lang.Unit;

import app.theme.material.TextKt;

import app.res.StringRes;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerKt;

import unit.TextSizes;

final class SectionsTitleContent extends KotlinLambda implements ComposableLambda2 {
    public static final SectionsTitleContent INSTANCE;

    static {
        INSTANCE = new SectionsTitleContent();
    }
    SectionsTitleContent() { super(2); }

    /**
     * n is the changed mask. (n & 0xB) == 2 means no force bit and nothing changed, so the
     * composer may skip rendering.
     */
    public final void render(final Composer s, final int n) {
        if ((n & 0xB) == 0x2 && s.getSkipping()) {
            s.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-137858411, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-1.<anonymous> (SectionsScreen.kt:145)");
            }
            final String text = StringResources.getText(StringRes.T4, s, 0);
            final long sp = TextSizes.sp(16);
            // copy takes only its first argument, 0.8f; the mask 14 leaves the other three at
            // their defaults. Text is drawn at 16 sp.
            TextKt.Text(text, null, BackgroundBrushes.copy$default(BackgroundBrushes.Companion.getBrush(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
