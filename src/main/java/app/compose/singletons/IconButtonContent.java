/*
 * A composable icon that calls IconKt.Icon with the vector resource of IconSet.Default, a null
 * second argument and the default brush from BackgroundBrushes. ComposableSingletons wraps it as
 * lambda5, which IconTextButtonContent places inside a text button.
 */
package app.compose.singletons;

import functions.ComposableLambda2;

import graphics.BackgroundBrushes;

import icons.IconSet;

import jvm.KotlinLambda;

import lang.Unit;

import material.IconKt;

import painters.VectorResources;

import runtime.Composer;
import runtime.ComposerKt;

final class IconButtonContent extends KotlinLambda implements ComposableLambda2 {
    public static final IconButtonContent INSTANCE = new IconButtonContent();

    IconButtonContent() {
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
            ComposerKt.traceEventStart(83511593, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-5.<anonymous> (CallRecordEditScreen.kt:182)");
        }
        // Unlike IconContent, this loads the icon through VectorResources.vectorResource, not
        // through a painter resource.
        IconKt.Icon(VectorResources.vectorResource(IconSet.Default.INSTANCE), null, null, BackgroundBrushes.Companion.getDefault(), composer, 3120, 4);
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
