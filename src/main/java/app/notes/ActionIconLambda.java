package app.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;

/**
 * Draws an icon with no content description. It takes its image source from Icons.INSTANCE.getDefault(), unlike the
 * other icons, which read Icons.Filled.INSTANCE.
 */
final class ActionIconLambda extends Lambda implements Function2 {
    public static final ActionIconLambda INSTANCE = new ActionIconLambda();

    ActionIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Follows the same skip rule as the other icon lambdas. It has no parameters of its own, so
     * only the changed bits decide.
     */
    public final void Content(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1511588084, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NotesScreenKt.lambda-3.<anonymous> (NotesScreen.kt:460)");
        }
        IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
