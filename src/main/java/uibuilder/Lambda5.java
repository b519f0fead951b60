/*
 * Empty actions slot for the top app bar: it receives the RowScope that TopAppBar supplies but
 * emits nothing, so no action buttons appear. UiBuilderBodyKt passes the lambda5 wrapper as the
 * actions argument.
 */
package uibuilder;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class Lambda5 extends Lambda implements Function3 {
    public static final Lambda5 instance = new Lambda5();

    Lambda5() {
        super(3);
    }

    public final void content(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        // A null receiver throws here, before any composer call is made.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // Both branches leave the composition empty; the else branch only opens and closes a trace
        // event when tracing is on.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-216802788, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-5.<anonymous> (UiBuilderActivity.kt:88)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
