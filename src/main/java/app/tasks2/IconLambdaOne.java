/*
 * Composable icon content that draws the filled MoreVert vector with no content description, or
 * skips its group when Compose reports nothing changed.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

final class IconLambdaOne extends Lambda implements Function2 {
    public static final IconLambdaOne INSTANCE = new IconLambdaOne();

    IconLambdaOne() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Mask 11 keeps bits 0, 1 and 3. The body is skipped only for a masked value of 2 while
        // the composer is skipping, so i = 3, with bit 0 set, always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(768366237, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-2.<anonymous> (TasksScreen.kt:459)");
            }
            // Default mask 12 sets bits 2 and 3, so Icon uses its own modifier and tint defaults
            // in place of the null and 0L passed here.
            IconKt.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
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
