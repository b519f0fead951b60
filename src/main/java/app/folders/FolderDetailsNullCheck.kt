/*
 * Takes a FolderDetails and returns at once; the body is empty.
 */
package app.folders

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal object FolderDetailsNullCheck : (FolderDetails) -> Unit {
    override fun invoke(details: FolderDetails) {}
}
