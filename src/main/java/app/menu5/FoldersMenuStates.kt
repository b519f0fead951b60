/*
 * Reads and writes the current value of Compose state holders for a selected folder, a search text
 * and a checked flag. Assigning a value makes composables that read that state recompose.
 */
package app.menu5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

// FoldersMenuContent reads and writes the folders sheet's states through these.
internal fun readSelectedFolder(state: State<FolderDetails?>) = state.value
internal fun readSearchText(state: State<String>) = state.value
internal fun readChecked(state: State<Boolean>) = state.value
/**
 * Passing null clears the selected folder, which the nullable state type allows.
 */
internal fun writeSelectedFolder(state: MutableState<FolderDetails?>, value: FolderDetails?) { state.value = value }
internal fun writeSearchText(state: MutableState<String>, value: String) { state.value = value }
internal fun writeChecked(state: MutableState<Boolean>, value: Boolean) { state.value = value }
