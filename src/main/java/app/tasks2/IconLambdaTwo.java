/*
 * Composable icon content that draws the Menu vector from Icons.Default, which is the filled set,
 * with no content description, or skips when nothing changed.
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

final class IconLambdaTwo extends Lambda implements Function2 {
    public static final IconLambdaTwo INSTANCE = new IconLambdaTwo();

    IconLambdaTwo() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // Skipping requires both a masked value of 2 and composer.getSkipping(). For example, i =
        // 6 gives 6 & 11 = 2 and can skip, while i = 0 gives 0 and draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1036562196, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-3.<anonymous> (TasksScreen.kt:463)");
            }
            // The trailing 48 and 12 are the changed and default flag words; 12 makes Icon use its
            // default modifier and tint instead of the null and 0L.
            IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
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
