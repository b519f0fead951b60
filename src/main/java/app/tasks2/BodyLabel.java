/*
 * Draws one composable label: the body_label string resource at 16 sp, coloured with
 * ColorJava.copy(ColorJava.gray(), 0.8f). Compose calls invoke, which unboxes the change flags and
 * passes them to content. content either skips or emits the Text. The one shared instance is
 * wrapped by TaskEasyEditSingletons.bodyLabel under the same key that content uses for tracing.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import compose.ColorJava;

/**
 * Kept stateless, so the single instance can serve every call site.
 */
final class BodyLabel extends Lambda implements Function2 {
    public static final BodyLabel instance = new BodyLabel();

    BodyLabel() {
        // The arity 2 given to Lambda matches Function2: a Composer plus the packed change flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer is skipping. For example,
        // changed = 2 gives 2 & 0xb = 2, so it may skip. changed = 3 gives 3, so it always draws.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one given to composableLambdaInstance for bodyLabel, so
                // traces line up with that wrapper.
                ComposerKt.traceEventStart(259133650, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-22.<anonymous> (TaskEasyEditScreen.kt:1924)");
            }
            String text = StringResources_androidKt.stringResource(StringRes.body_label, composer, 0);
            // getSp packs 16 sp into a long TextUnit, which is why the size is held in a long.
            long fontSize = TextUnitKt.getSp(16);
            TextKt.Text(text, null, ColorJava.copy(ColorJava.gray(), 0.8f), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A wrong argument type fails here with ClassCastException before any drawing.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
