/*
 * Composable icon content that draws the outlined Delete vector with no content description,
 * skipping its group when the changed flags and the composer both allow it.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;

final class IconLambdaThree extends Lambda implements Function2 {
    public static final IconLambdaThree INSTANCE = new IconLambdaThree();

    IconLambdaThree() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // For example, i = 2 gives 2 & 11 = 2 and may skip, while i = 10 gives 10 and always
        // draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1249535693, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-7.<anonymous> (TasksScreen.kt:763)");
            }
            // The outlined set is used here, not the filled one. With 12 as the default mask, the
            // null modifier and 0L tint are replaced by Icon's defaults.
            IconKt.Icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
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
