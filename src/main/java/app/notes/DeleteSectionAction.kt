/*
 * Opens the note edit screen for a section, passing its folderId as the section id and its own id
 * as the entity id.
 */
package app.notes

import android.content.Context
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.sections.Section
import x4.z_2

internal class DeleteSectionAction(
    private val section: Section,
    private val host: z_2,
    private val context: Context
) {
    fun deleteSection(): Unit {
        NavigationRoutes.openNoteEditScreen(
            host = host,
            sectionid = section.folderId,
            entityId = section.id,
            context = context
        )
    }
}
