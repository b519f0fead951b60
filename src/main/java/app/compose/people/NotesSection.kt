/*
 * Shows a person's cards as an embedded notes list, priced in the sync manager's currency format.
 * Adding a note opens the GUID picker for this person.
 */
package app.compose.people

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.notes.BuildNotesListDefault
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.toView
import x4.ScreenHost

class NotesSection(
    private val peopleApi: PeopleApi,
    private val model: MainViewModel,
    private val screenHost: ScreenHost,
    private val context: Context,
) {
    @Composable
    fun Content() {
        // A null cards value gives an empty list, so the notes list still renders.
        val cards = peopleApi.cards?.toView() ?: emptyList()
        BuildNotesListDefault(
            list = cards,
            isInsideCardsList = true,
            screenHost = screenHost,
            preferredCurrency = model.syncManager.currencyFormat(),
            onAddNoteClick = { showGuidPicker(screenHost, context, peopleApi) },
        )
    }
}
