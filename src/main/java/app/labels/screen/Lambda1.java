/*
 * Draws one icon: the filled AppIcons painter, tinted with the tint from BackgroundBrushes. invoke
 * unboxes the Composer and the change flags and forwards them to Content. Content may skip its
 * whole group, or otherwise emits the icon between optional trace start and end events.
 */
package app.labels.screen;

import filled.PainterResources;

import functions.Function2;

import graphics.BackgroundBrushes;

import icons.AppIcons;

import internal.KotlinLambda;

import lang.Unit;

import material.IconKt;

import runtime.Composer;
import runtime.ComposerKt;

final class Lambda1 extends KotlinLambda implements Function2 {
    public static final Lambda1 INSTANCE = new Lambda1();

    Lambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // When the flag test matches and the composer is skipping, the group is skipped and
        // nothing is emitted again.
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnding();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359374351, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-1.<anonymous> (LabelsScreen.kt:393)");
        }
        // The tint is read from a static companion getter, not through the composer, so it does
        // not depend on composition state.
        IconKt.Icon(PainterResources.painterResource(AppIcons.Filled.INSTANCE), null, null, BackgroundBrushes.Companion.getTint(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
