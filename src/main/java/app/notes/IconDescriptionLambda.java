/*
 * Draws the filled Add icon with the content description "Localized description" as a Compose
 * content slot that takes a Composer and change flags. NotesScreenComposables wraps the single
 * shared INSTANCE as its iconDescription lambda. invoke unboxes both arguments and passes them to
 * Content, which either skips the group or emits the icon between trace start and end calls.
 */
package app.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

final class IconDescriptionLambda extends Lambda implements Function2 {
    public static final IconDescriptionLambda INSTANCE = new IconDescriptionLambda();

    IconDescriptionLambda() {
        // The arity 2 matches the two arguments invoke accepts.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one NotesScreenComposables passes to composableLambdaInstance for
            // this lambda.
            ComposerKt.traceEventStart(-171607669, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NotesScreenKt.lambda-1.<anonymous> (NotesScreen.kt:298)");
        }
        IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
