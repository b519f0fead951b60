/*
 * Receives a FolderDetails and neither reads nor changes it when invoked.
 */
package app.folders

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal object FolderDetailsVerifier : (FolderDetails) -> Unit {
    override fun invoke(details: FolderDetails) {}
}
