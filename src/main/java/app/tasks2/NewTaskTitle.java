/*
 * Draws the literal "Новая задача" at 18 sp in a gray-based colour, the same output as
 * NewTaskLabel but under its own key. invoke unboxes the flags, and content skips or emits the
 * Text. TaskEasyEditSingletons.newTaskTitle wraps the shared instance.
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

final class NewTaskTitle extends Lambda implements Function2 {
    public static final NewTaskTitle instance = new NewTaskTitle();

    NewTaskTitle() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The Text is bypassed only when the masked flags equal 2 and the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must match TaskEasyEditSingletons.newTaskTitle.
                ComposerKt.traceEventStart(456305789, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-5.<anonymous> (TaskEasyEditScreen.kt:943)");
            }
            // The text is a fixed literal, so it is not taken from StringRes.
            TextKt.Text("Новая задача", null, ColorJava.copy(ColorJava.gray(), 0.8f), TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException on wrong argument types.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
