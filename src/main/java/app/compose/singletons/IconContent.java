/*
 * A composable icon that calls IconKt.Icon with the painter resource of IconSet.Default, a null
 * second argument and the default brush from BackgroundBrushes. ComposableSingletons wraps it as
 * lambda2, which TextButtonContent uses as the content of its text button.
 */
package app.compose.singletons;

import functions.ComposableLambda2;

import graphics.BackgroundBrushes;

import icons.IconSet;

import jvm.KotlinLambda;

import lang.Unit;

import material.IconKt;

import painters.PainterResources;

import runtime.Composer;
import runtime.ComposerKt;

final class IconContent extends KotlinLambda implements ComposableLambda2 {
    public static final IconContent INSTANCE = new IconContent();

    IconContent() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // The mask 11 keeps bits 0, 1 and 3. A result of 2, as from i = 2, skips when the composer
        // allows it, while i = 0 or i = 3 draws the icon.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(260884466, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-2.<anonymous> (CallRecordEditScreen.kt:150)");
        }
        // Unlike IconButtonContent, this loads the icon through PainterResources.painterResource.
        IconKt.Icon(PainterResources.painterResource(IconSet.Default.INSTANCE), null, null, BackgroundBrushes.Companion.getDefault(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
