/*
 * Zero-argument action that copies the edited title from the state into the held FolderDetails and
 * passes those details to onUpdated. The title state is then reset to an empty string.
 */
package app.folders

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal class FolderTitleUpdateAction(
    private val details: FolderDetails,
    private val onUpdated: (FolderDetails) -> Unit,
    private val titleState: MutableState<String>,
) : () -> Unit {
    override operator fun invoke() {
        if (details.guid.isBlank()) {
            details.title = readEditTitle(titleState)
        } else {
            details.title = readEditTitle(titleState)
        }
        onUpdated(details)

        // The reset comes after onUpdated, so the title has already been copied into the details
        // when the field empties.
        writeEditTitle(titleState, "")
    }
}
