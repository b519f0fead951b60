/*
 * A no-op note handler: calling handle with any note does nothing.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object IgnoreNoteHandler {
    fun handle(it: Note) {}
}
