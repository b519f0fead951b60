/*
 * Draws an outlined Alarm icon with the content description "Localized description". The tint is a
 * copy of ColorJava.darkGray() made with 0.7f, and the first padding value is 0 dp. invoke unboxes
 * the change flags and calls content, which skips or emits the icon.
 * TaskEasyEditSingletons.iconWithDescription wraps the shared instance under the traced key.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AlarmKt;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;

final class IconWithDescription extends Lambda implements Function2 {
    public static final IconWithDescription instance = new IconWithDescription();

    IconWithDescription() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only for a masked value of 2 while the composer is skipping. For example, changed
        // = 10 gives 10 & 0xb = 10, so the icon is drawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key equals the one in TaskEasyEditSingletons.iconWithDescription.
                ComposerKt.traceEventStart(-2065107230, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-20.<anonymous> (TaskEasyEditScreen.kt:1835)");
            }
            // The content description is a fixed literal, not a string resource.
            IconKt.Icon(AlarmKt.getAlarm(Icons.Outlined.INSTANCE), "Localized description", PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f), ColorJava.copy(ColorJava.darkGray(), 0.7f), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Unit result satisfies Function2's return type.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
