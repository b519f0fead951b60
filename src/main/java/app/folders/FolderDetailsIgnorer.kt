/*
 * Accepts a FolderDetails and discards it, returning Unit without reading it.
 */
package app.folders

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal object FolderDetailsIgnorer : (FolderDetails) -> Unit {
    override fun invoke(details: FolderDetails) = Unit
}
