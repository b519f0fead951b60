/*
 * Draws the Menu icon from Icons.INSTANCE.getDefault(), with no content description, a null
 * modifier and a 0L tint argument. invoke unboxes the flags, and content skips or emits the icon.
 * TaskEasyEditSingletons.leadingIconOnly wraps the shared instance under the key traced here.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;

final class LeadingIconOnly extends Lambda implements Function2 {
    public static final LeadingIconOnly instance = new LeadingIconOnly();

    LeadingIconOnly() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Bypassed only when the masked flags equal 2 and the composer is skipping; otherwise the
        // icon is emitted.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key equals the one in the leadingIconOnly field.
                ComposerKt.traceEventStart(-234664903, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-18.<anonymous> (TaskEasyEditScreen.kt:1758)");
            }
            // Takes the icon set from Icons.INSTANCE.getDefault() rather than from Icons.Filled or
            // Icons.Outlined, which the other icon lambdas here use.
            IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the Number flags for content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
