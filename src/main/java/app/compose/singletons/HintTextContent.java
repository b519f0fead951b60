/*
 * A composable with no receiver that shows the string resource StringRes.hintText as a Material
 * Text. ComposableSingletons wraps its one INSTANCE as lambda7. invoke unboxes the composer and
 * the change flags for content, which may skip, then draws the text between optional trace events.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.res.StringRes;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class HintTextContent extends Lambda implements Function2 {
    public static final HintTextContent INSTANCE = new HintTextContent();

    HintTextContent() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // Masking with 11 keeps bits 0, 1 and 3, and only a result of 2 with a skipping composer
        // skips the body. For example, i = 2 gives 2 and can skip, while i = 3 gives 3 and i = 0
        // gives 0, and both draw the text.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(187482540, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-7.<anonymous> (CallRecordEditScreen.kt:195)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.hintText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Wrong argument types throw at the casts, and a null second argument fails at intValue.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
