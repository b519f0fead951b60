package app.notes

import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.client.models.sections.Section

// Menu item handler that does nothing
object SectionMenuItemCheck : ((CallLogFilterState, Section) -> Unit) {
    /**
     * Ignores both the filter state and the section.
     */
    override fun invoke(p1: CallLogFilterState, p2: Section) = Unit
}
