/*
 * Draws the filled Add icon described as "Localized description", the same output as
 * IconDescriptionLambda but under its own key, 1124870343, and held in
 * NotesScreenComposables.localizedIcon. invoke casts the Composer and boxed change flags and hands
 * them to Content. Content skips when allowed; otherwise it emits the icon, wrapped in trace calls
 * while tracing runs.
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

final class LocalizedIconLambda extends Lambda implements Function2 {
    public static final LocalizedIconLambda INSTANCE = new LocalizedIconLambda();

    LocalizedIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A flag argument that is not a Number fails here with ClassCastException.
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
            ComposerKt.traceEventStart(1124870343, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NotesScreenKt.lambda-5.<anonymous> (NotesScreen.kt:614)");
        }
        IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
