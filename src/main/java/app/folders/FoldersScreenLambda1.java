/*
 * Row-scoped composable body that draws nothing: when it is not skipped it only opens and closes a
 * trace section. FoldersScreenLambdas wraps its singleton under the same key, -867460651, that it
 * passes to the tracer.
 */
package app.folders;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class FoldersScreenLambda1 extends Lambda implements Function3 {
    public static final FoldersScreenLambda1 INSTANCE = new FoldersScreenLambda1();

    FoldersScreenLambda1() {
        super(3);
    }

    public final void render(RowScope rowScope, Composer composer, int changed) {
        // Throws a NullPointerException for a null RowScope receiver before any composer call is
        // made.
        Intrinsics.checkNotNullParameter(rowScope, "$this$BuildDesignAppBar");
        // Skips only when changed & 81 equals 16 and the composer allows skipping. For changed =
        // 16 the mask gives 16 and the group is skipped; for changed = 0 it gives 0 and the body
        // runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867460651, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-1.<anonymous> (FoldersScreen.kt:109)");
            }
            // The end call comes straight after the start because there is no content between
            // them.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
