/*
 * Shows the note's contacts in PeopleScreen with tags and statistics enabled. A click goes to
 * onContactClickPublic and a refresh goes to onContactLongClickPublic, each with the shared scope,
 * view model and screen host. Creating a contact does nothing, and back reopens the note through
 * noteOpen.
 */
package app.notes

import app.compose.people.PeopleScreen
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import app.navigation.ScreenHost

/**
 * Content for the contacts section of [buildNoteEditScreen].
 */
internal class ContactsSectionContent(
    private val note: Note,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost
) {
    @Composable
    fun content() {
        // Every callback captures the constructor fields, so showing a different note or host
        // needs a new instance.
        PeopleScreen(
            contacts = note.contacts,
            onContactClick = { person -> onContactClickPublic(scope, viewModel, person, screenHost) },
            onCreateContact = { _ -> },
            onRefreshContacts = { person -> onContactLongClickPublic(scope, viewModel, person, screenHost) },
            showTags = true,
            showStatistic = true,
            onClickBack = { noteOpen(screenHost, note) }
        )
    }
}
