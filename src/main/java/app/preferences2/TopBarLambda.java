/*
 * Singleton three-argument composable body for a top app bar's row content. invoke casts its
 * arguments to a RowScope, a composer and change flags and calls drawTopBar. drawTopBar checks the
 * receiver and skips the group when allowed; otherwise it runs a trace start and end with nothing
 * emitted in between. PreferencesComposables wraps INSTANCE as topBarLambda and exposes it through
 * getTopBarLambda.
 */
package app.preferences2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class TopBarLambda extends Lambda implements Function3 {

    public static final TopBarLambda INSTANCE = new TopBarLambda();

    TopBarLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawTopBar((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawTopBar(RowScope $this$TopAppBar, Composer composer, int changed) {
        // A null RowScope receiver makes this call throw, naming $this$TopAppBar.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // This body masks the flags differently from the two-argument lambdas: the group is
        // skipped when the masked flags equal 16 and the composer is skipping.
        if ((changed & 0b1010001) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-638489193, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-3.<anonymous> (PreferencesComposeActivity.kt:163)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
