/*
 * A composable text button whose click action is the no-op EmptyIconAction and whose content is
 * the icon in lambda5. ComposableSingletons wraps it as lambda6, so composing lambda6 draws
 * IconButtonContent inside a button.
 */
package app.compose.singletons;

import functions.ComposableLambda2;

import jvm.KotlinLambda;

import lang.Unit;

import material.TextButtonKt;

import runtime.Composer;
import runtime.ComposerKt;

final class IconTextButtonContent extends KotlinLambda implements ComposableLambda2 {
    public static final IconTextButtonContent INSTANCE = new IconTextButtonContent();

    IconTextButtonContent() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // The mask 11 keeps bits 0, 1 and 3. The body is skipped only for a result of 2 with a
        // skipping composer, for example i = 2.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1442923405, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-6.<anonymous> (CallRecordEditScreen.kt:179)");
        }
        // lambda5 is fetched from ComposableSingletons at each composition, not captured when this
        // object is created.
        TextButtonKt.TextButton(EmptyIconAction.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda5(), composer, 24582, 14);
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
