/*
 * Callback whose x_2 argument is never read: it copies the edited title into the held
 * FolderDetails and hands the details to onUpdated.
 */
package app.folders

import androidx.compose.runtime.MutableState
import f0.x_2
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal class FolderTitleUpdater(
    private val details: FolderDetails,
    private val onUpdated: (FolderDetails) -> Unit,
    private val titleState: MutableState<String>,
) : (x_2) -> Unit {
    override operator fun invoke(updateSelectedFolderState: x_2) {
        if (details.guid.isBlank()) {
            details.title = readEditTitle(titleState)
        } else {
            details.title = readEditTitle(titleState)
        }
        onUpdated(details)

        // The state is cleared only after the callback has run, so the copied title reaches
        // onUpdated first.
        writeEditTitle(titleState, "")
    }
}
