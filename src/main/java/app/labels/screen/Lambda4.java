/*
 * Draws the filled AppIcons image as a vector resource, tinted with a colour resolved during
 * composition. invoke unboxes its arguments into Content, which may skip its group or emit the
 * icon between optional trace events.
 */
package app.labels.screen;

import filled.VectorResources;

import functions.Function2;

import icons.AppIcons;

import internal.KotlinLambda;

import lang.Unit;

import material.IconKt;

import runtime.Composer;
import runtime.ComposerKt;

import theme.AppColors;

final class Lambda4 extends KotlinLambda implements Function2 {
    public static final Lambda4 INSTANCE = new Lambda4();

    Lambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // When the flags match and the composer is skipping, the group is skipped and the icon is
        // left as it was.
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnding();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1582323754, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-4.<anonymous> (LabelsScreen.kt:497)");
        }
        // AppColors.getTint takes the composer, so the tint is read inside composition, unlike the
        // static tints used in Lambda1 and Lambda2.
        IconKt.Icon(VectorResources.vectorResource(AppIcons.Filled.INSTANCE), null, null, AppColors.getTint(composer, 0), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
