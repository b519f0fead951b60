/*
 * Composable body with no parameters that draws the screen from UiBuilderBodyKt.buildBody.
 * UiBuilderActivitySingletons wraps the shared instance as lambda1, and Lambda2 places that
 * wrapper inside a Surface.
 */
package uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 instance = new Lambda1();

    Lambda1() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the masked flags equal 2 and the composer allows skipping, the earlier output is
        // kept and nothing new is emitted.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349056514, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-1.<anonymous> (UiBuilderActivity.kt:43)");
            }
            // Passing 0 as changed leaves buildBody to run its own skip check, which then depends
            // only on the composer.
            UiBuilderBodyKt.buildBody($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
