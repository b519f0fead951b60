/*
 * Click action for a section entry. It stores the section id in the shared state, copies that id
 * to the note, and closes the dropdown.
 */
package app.notes

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * Выбирает раздел для заметки и закрывает список.
 * Пустой идентификатор раздела сохраняется как null.
 */
public class SectionSelectAction(
    private val section: Section,
    private val note: Note,
    private val expanded: MutableState<Boolean>,
    private val sectionState: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        selectSection()
    }

    private fun selectSection() {
        val id = section.id
        // A blank id, such as one made only of spaces, is stored as null, so the note gets no
        // section.
        setSectionState(sectionState, if (id.isBlank()) null else id)
        // The note reads the id back from the state, so both hold the same value.
        note.sectionId = getSectionState(sectionState)
        // The dropdown closes only after the choice has been recorded.
        expanded.value = false
    }
}
