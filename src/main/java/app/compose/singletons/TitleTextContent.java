/*
 * A composable with no receiver that shows the string resource StringRes.titleText as a Material
 * Text. ComposableSingletons wraps its one INSTANCE as lambda1. invoke unboxes the composer and
 * the change flags for content, which may skip, and otherwise draws the text between optional
 * trace events.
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

final class TitleTextContent extends Lambda implements Function2 {
    public static final TitleTextContent INSTANCE = new TitleTextContent();

    TitleTextContent() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // Masking with 11 keeps bits 0, 1 and 3. For example, i = 2 gives 2 and skips if the
        // composer is skipping, while i = 0 or i = 3 draws the text.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(704937425, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-1.<anonymous> (CallRecordEditScreen.kt:136)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.titleText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
