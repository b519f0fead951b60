/*
 * Row-scoped composable content that draws nothing. When it runs it only opens and closes an
 * optional trace section; otherwise it tells the composer to skip its group.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

final class EmptyBoxLambda extends Lambda implements Function3 {
    public static final EmptyBoxLambda INSTANCE = new EmptyBoxLambda();

    EmptyBoxLambda() {
        super(3);
    }

    public final void Content(RowScope Button, Composer composer, int i) {
        // A null receiver fails here, before the composer is touched.
        Intrinsics.checkNotNullParameter(Button, "$this$null");
        // The body is skipped only when i & 81 equals 16 and the composer allows skipping. For
        // example, i = 16 gives 16 and may skip, while i = 17 gives 17 and always runs.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(225571051, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-4.<anonymous> (TasksScreen.kt:548)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both branches return, so skipToGroupEnd is reached only on the skip path.
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A third argument that is not a Number throws ClassCastException before Content runs.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
