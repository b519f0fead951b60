package app.branding

import app.res.StringRes

// The app-dependent texts the notes list (app.notes.NotesScreen) asks for by app. The apps of
// this project show their notes list with the same texts, so there is one app and one set of texts.
object AppResources {
    fun currentApp(): String = "notes"

    /** The list's title when no folder is open; it takes the notes count (FolderTitlesKt.buildFolderTitleFromId). */
    fun notesTitle(app: String): Int = StringRes.notes_title_all

    fun emptyNotesTitle(app: String): Int = StringRes.emptyList

    fun emptyNotesText(app: String): Int = StringRes.emptyListMessage
}
