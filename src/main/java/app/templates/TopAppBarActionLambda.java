/*
 * Content for a RowScope slot that emits nothing. It is a Compose function taking a RowScope
 * receiver, a Composer and changed flags. TemplateEditScreenKt wraps it and returns it from
 * getTopAppBarActionLambda. invoke casts the three arguments and calls drawTopAppBarAction.
 */
package app.templates;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: TemplateEditScreen.kt */
final class TopAppBarActionLambda extends Lambda implements Function3 {
    public static final TopAppBarActionLambda Instance = new TopAppBarActionLambda();

    TopAppBarActionLambda() {
        super(3);
    }

    public final void drawTopAppBarAction(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        // A null scope throws here, even though the body never uses the scope.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1478495081, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-3.<anonymous> (TemplateEditScreen.kt:60)");
            }
            // Nothing is emitted between trace start and end, so the trace section is empty but
            // still closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // With $changed 16, 16 & 81 equals 16, so a skipping composer jumps straight to the group
        // end.
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object rowScope, Object composer, Object changed) {
        drawTopAppBarAction((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
