/*
 * Draws the filled MoreVert icon with a null content description. NotesScreenComposables wraps
 * INSTANCE under key 1243392125 as noDescriptionIcon. Content either skips the group or emits the
 * icon, with trace calls around it only while tracing is in progress.
 */
package app.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

final class NoDescriptionIconLambda extends Lambda implements Function2 {
    public static final NoDescriptionIconLambda INSTANCE = new NoDescriptionIconLambda();

    NoDescriptionIconLambda() {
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
            ComposerKt.traceEventStart(1243392125, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NotesScreenKt.lambda-2.<anonymous> (NotesScreen.kt:456)");
        }
        // This passes null where the Add icons pass "Localized description"; the remaining
        // arguments match theirs.
        IconKt.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
