/*
 * Callback that stores each title it is given in the held edit-title state through writeEditTitle.
 */
package app.folders

import androidx.compose.runtime.MutableState

internal class FolderTitleSetter(
    private val titleState: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(title: String) {
        writeEditTitle(titleState, title)
    }
}
