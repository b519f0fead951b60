/*
 * A composable text button whose click action is the no-op EmptyButtonAction and whose content is
 * the icon in lambda2. ComposableSingletons wraps it as lambda3, so composing lambda3 draws
 * IconContent inside a button.
 */
package app.compose.singletons;

import functions.ComposableLambda2;

import jvm.KotlinLambda;

import lang.Unit;

import material.TextButtonKt;

import runtime.Composer;
import runtime.ComposerKt;

final class TextButtonContent extends KotlinLambda implements ComposableLambda2 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    TextButtonContent() {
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
            ComposerKt.traceEventStart(-636023978, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-3.<anonymous> (CallRecordEditScreen.kt:147)");
        }
        // lambda2 is read from ComposableSingletons each time this composes, not stored in this
        // object.
        TextButtonKt.TextButton(EmptyButtonAction.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda2(), composer, 24582, 14);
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
