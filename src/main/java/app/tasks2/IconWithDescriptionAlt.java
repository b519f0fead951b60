/*
 * Draws a filled Star icon with the content description "Localized description", 0 dp as the first
 * padding value, and a tint from AppColors.iconTint. invoke casts and unboxes the arguments for
 * content, which skips or emits the icon. TaskEasyEditSingletons.iconWithDescriptionAlt wraps the
 * shared instance.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import compose.DpJava;
import compose.PaddingJava;

final class IconWithDescriptionAlt extends Lambda implements Function2 {
    public static final IconWithDescriptionAlt instance = new IconWithDescriptionAlt();

    IconWithDescriptionAlt() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 may skip. changed = 3 or 8 changes the masked value, so the icon is drawn.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must stay equal to the iconWithDescriptionAlt field's key.
                ComposerKt.traceEventStart(-1214433727, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-21.<anonymous> (TaskEasyEditScreen.kt:1864)");
            }
            // Unlike IconWithDescription, the tint comes from AppColors.iconTint, which is read
            // while composing.
            IconKt.Icon(StarKt.getStar(Icons.Filled.INSTANCE), "Localized description", PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f), AppColors.iconTint(composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Hands the unboxed flags to content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
