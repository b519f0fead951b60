/*
 * Singleton composable body held as a two-argument function. invoke unpacks the composer and
 * change flags and calls drawDivider, which either skips its group or emits
 * PreferencesComposeKt.buildBody between optional trace start and end calls.
 * PreferencesComposables wraps INSTANCE as dividerLambda, under the same key used here in
 * traceEventStart.
 */
package app.preferences2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class DividerLambda extends Lambda implements Function2 {

    public static final DividerLambda INSTANCE = new DividerLambda();

    DividerLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        drawDivider((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void drawDivider(Composer composer, int changed) {
        // When the masked change flags equal 2 and the composer is skipping, the group is skipped
        // and nothing is emitted or traced.
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(414738085, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-4.<anonymous> (PreferencesComposeActivity.kt:428)");
        }
        PreferencesComposeKt.buildBody(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
