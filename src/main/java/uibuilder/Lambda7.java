/*
 * Composable body with no parameters that draws UiBuilderBodyKt.buildBody, like Lambda1 but under
 * its own key. UiBuilderActivitySingletons holds its wrapper as lambda7, which has no getter
 * there.
 */
package uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class Lambda7 extends Lambda implements Function2 {
    public static final Lambda7 instance = new Lambda7();

    Lambda7() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the masked flags equal 2 and the composer allows skipping, the earlier body is kept
        // without calling buildBody.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1275788953, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-7.<anonymous> (UiBuilderActivity.kt:174)");
            }
            // Passing 0 as changed lets buildBody decide whether to skip from the composer's state
            // alone.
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
