/*
 * Composable icon content that draws the filled Add vector labelled "Localized description" for
 * accessibility, or skips its group when Compose reports no change.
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

final class LocalizedDescriptionLambda extends Lambda implements Function2 {
    public static final LocalizedDescriptionLambda INSTANCE = new LocalizedDescriptionLambda();

    LocalizedDescriptionLambda() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // The mask is 11; the body is skipped only for a masked value of 2 while skipping is
        // allowed. For example, i = 2 may skip, and i = 1 always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1412781804, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-1.<anonymous> (TasksScreen.kt:178)");
            }
            // Unlike the other icons in this package, it passes a content description, so screen
            // readers announce the button. Default mask 12 still gives Icon's default modifier and
            // tint.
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
