/*
 * Handles choosing a section: it stores the section's id in state, copies that state onto the
 * person, then clears the expanded flag.
 */
package app.compose.people

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.sections.Section

class SelectSectionAction(
    private val section: Section,
    private val person: PeopleApi,
    private val expanded: MutableState<Boolean>,
    private val sectionIdState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val it = section
        val id = it.id
        // A blank id clears the section
        val phoneText = if (id.isBlank()) null else id
        // State is written first because person.sectionId is read back from that same state on the
        // next line.
        setPhoneText(sectionIdState, phoneText)
        person.sectionId = getSectionIdText(sectionIdState)
        expanded.value = false
    }
}
