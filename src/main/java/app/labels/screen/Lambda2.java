/*
 * Draws one icon: the outlined AppIcons painter, tinted with AppTheme's tint. invoke unboxes the
 * Composer and the flags and calls Content. Content either skips its group or emits the icon
 * inside optional trace events.
 */
package app.labels.screen;

import functions.Function2;

import icons.AppIcons;

import internal.KotlinLambda;

import lang.Unit;

import material.IconKt;

import outlined.PainterResources;

import runtime.Composer;
import runtime.ComposerKt;

import theme.AppTheme;

final class Lambda2 extends KotlinLambda implements Function2 {
    public static final Lambda2 INSTANCE = new Lambda2();

    Lambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Skipping happens only when both the flag test matches and the composer reports that it
        // is skipping.
        if ((i & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnding();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2104490063, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-2.<anonymous> (LabelsScreen.kt:453)");
        }
        // The outlined painter differs from Lambda1, which takes its painter from the filled
        // painter resources.
        IconKt.Icon(PainterResources.painterResource(AppIcons.Outlined.INSTANCE), null, null, AppTheme.INSTANCE.getTint(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
