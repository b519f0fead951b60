/*
 * Composable icon content, identical in output to LocalizedDescriptionLambda: the filled Add
 * vector with the "Localized description" label, under its own key 1600718205 so it forms a
 * separate group.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

final class LocalizedDescriptionLambdaTwo extends Lambda implements Function2 {
    public static final LocalizedDescriptionLambdaTwo INSTANCE = new LocalizedDescriptionLambdaTwo();

    LocalizedDescriptionLambdaTwo() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // The content is skipped only when i & 11 equals 2 and the composer allows skipping. For
        // example, i = 2 may skip, while i = 3 always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1600718205, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-6.<anonymous> (TasksScreen.kt:703)");
            }
            // The description string is passed as a literal, not a resource. Default mask 12 keeps
            // Icon's own modifier and tint in place of the null and 0L.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
