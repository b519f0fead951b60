/*
 * Draws the fixed text "Новая задача" at 18 sp, coloured with a copy of ColorJava.gray() made with
 * 0.8f. The text comes from a literal, not a string resource, so it does not change with the
 * resource configuration. invoke forwards to content, which skips or draws.
 * TaskEasyEditSingletons.newTaskLabel wraps the shared instance.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import compose.ColorJava;

final class NewTaskLabel extends Lambda implements Function2 {
    public static final NewTaskLabel instance = new NewTaskLabel();

    NewTaskLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 2 with a skipping composer skips; other masked values draw.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must equal the one in TaskEasyEditSingletons.newTaskLabel.
                ComposerKt.traceEventStart(-1680700611, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-11.<anonymous> (TaskEasyEditScreen.kt:1326)");
            }
            // The size is 18 sp, compared with 16 sp in the resource-based labels.
            TextKt.Text("Новая задача", null, ColorJava.copy(ColorJava.gray(), 0.8f), TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags for content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
