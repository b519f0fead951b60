/*
 * A second composable slot that draws nothing and only emits trace events when it runs. It has its
 * own key, so Compose keeps it apart from PlaceholderBlock.
 * TaskEasyEditSingletons.placeholderBlockAlt wraps it and has no getter for it.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlaceholderBlockAlt extends Lambda implements Function2 {
    public static final PlaceholderBlockAlt instance = new PlaceholderBlockAlt();

    PlaceholderBlockAlt() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 with a skipping composer skips. Any other masked value runs the empty body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must match TaskEasyEditSingletons.placeholderBlockAlt.
                ComposerKt.traceEventStart(826930099, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-24.<anonymous> (TaskEasyEditScreen.kt:2015)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags; content emits no UI.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
