/*
 * A note callback with an empty body, so invoking it has no effect.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal data object NoteNoOpA: (Note) -> Unit {
    override fun invoke(p1: Note) {
    }
}
