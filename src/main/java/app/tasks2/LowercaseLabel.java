/*
 * Shows the value_label string resource converted to lower case, with default text styling. invoke
 * unboxes the flags for content. content skips when allowed, and otherwise reads the resource,
 * lowercases it and emits one Text. TaskEasyEditSingletons.lowercaseLabel wraps the shared
 * instance.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.res.StringRes;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

final class LowercaseLabel extends Lambda implements Function2 {
    public static final LowercaseLabel instance = new LowercaseLabel();

    LowercaseLabel() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 2 with a skipping composer skips. changed = 3 redraws.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must equal the one in TaskEasyEditSingletons.lowercaseLabel.
                ComposerKt.traceEventStart(-733210546, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-8.<anonymous> (TaskEasyEditScreen.kt:1097)");
            }
            String text = StringResources_androidKt.stringResource(StringRes.value_label, composer, 0).toLowerCase(Locale.ROOT);
            // Checks the non-null result before it is used.
            Intrinsics.checkNotNullExpressionValue(text, "toLowerCase(...)");
            // String.valueOf on this non-null string returns the same text.
            TextKt.Text(String.valueOf(text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags passed by Compose.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
