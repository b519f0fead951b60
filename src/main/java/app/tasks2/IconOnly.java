/*
 * Draws a single filled ArrowBack icon with a null content description, a null modifier and a 0L
 * tint argument. invoke unboxes the flags and calls content, which skips when allowed and
 * otherwise emits the icon between trace events. TaskEasyEditSingletons.iconOnly wraps the shared
 * instance.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

final class IconOnly extends Lambda implements Function2 {
    public static final IconOnly instance = new IconOnly();

    IconOnly() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 2 with a skipping composer bypasses the icon. changed = 3 redraws
        // it.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches TaskEasyEditSingletons.iconOnly.
                ComposerKt.traceEventStart(-418162222, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-2.<anonymous> (TaskEasyEditScreen.kt:611)");
            }
            // IconOnlySmall makes an identical call; only the lambda key differs.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed flags are unboxed before the mask test.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
