/*
 * A two-argument callback taking a filter state and a Section. It ignores both and does nothing.
 */
package app.tasks2

import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal object SectionMenuNoOpListener : (CallLogFilterState, Section) -> Unit {
    override fun invoke(actionBarMenuItem: CallLogFilterState, section: Section) { /* no-op */ }
}
