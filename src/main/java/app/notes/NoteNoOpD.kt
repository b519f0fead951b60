/*
 * A fourth note callback that takes a note and does nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpD : (Note) -> Unit {
    fun acceptLegacy(note: Note): Unit {
    }

    override fun invoke(p1: Note): Unit = this.acceptLegacy(p1)

}
