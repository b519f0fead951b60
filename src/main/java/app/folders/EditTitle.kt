package app.folders

import androidx.compose.runtime.MutableState

// The folder editor's title field state that FolderTitleSetter and FolderTitleUpdateAction write
// and read.

/** The title typed into the folder editor. */
internal fun readEditTitle(titleState: MutableState<String>): String = titleState.value

/** Puts [title] into the folder editor's title field ("" clears it after a save). */
internal fun writeEditTitle(titleState: MutableState<String>, title: String) {
    titleState.value = title
}
